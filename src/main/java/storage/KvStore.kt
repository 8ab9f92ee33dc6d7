package storage

import com.tencent.mmkv.MMKV
import toast.ToastUtil

/**
 * The app's key-value store: a thin wrapper over the default MMKV instance (which the Application
 * initialises). mmkv(), defaultMmkv() and store() all answer the same store. The one-letter
 * members are the short names some screens call: f/g read a flag, I writes one, o reads an int.
 */
class KvStore private constructor(private val kv: MMKV) {

    fun decodeBool(key: String, def: Boolean): Boolean = kv.decodeBool(key, def)

    fun decodeInt(key: String, def: Int): Int = kv.decodeInt(key, def)

    fun decodeLong(key: String, def: Long): Long = kv.decodeLong(key, def)

    fun decodeString(key: String, def: String?): String? = kv.decodeString(key, def)

    fun encode(key: String, value: Boolean): Boolean = kv.encode(key, value)

    fun encode(key: String, value: Int): Boolean = kv.encode(key, value)

    fun encode(key: String, value: Long): Boolean = kv.encode(key, value)

    /** A null value removes the key. */
    fun encode(key: String, value: String?): Boolean = kv.encode(key, value)

    fun getString(key: String, def: String?): String? = kv.getString(key, def)

    fun putString(key: String, value: String?) {
        kv.putString(key, value)
    }

    fun getInt(key: String, def: Int): Int = kv.decodeInt(key, def)

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun putBool(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun remove(key: String) {
        kv.remove(key)
    }

    /** Reads a flag, false when absent. */
    fun f(key: String): Boolean = decodeBool(key, false)

    /** Writes a flag. */
    fun I(key: String, value: Boolean) {
        encode(key, value)
    }

    /** Reads a flag with a default. */
    fun g(key: String, def: Boolean): Boolean = decodeBool(key, def)

    /** Reads an int with a default. */
    fun o(key: String, def: Int): Int = decodeInt(key, def)

    companion object {

        @JvmStatic
        fun mmkv(): KvStore = KvStore(MMKV.defaultMMKV())

        @JvmStatic
        fun defaultMmkv(): KvStore = mmkv()

        @JvmStatic
        fun store(): KvStore = mmkv()

        /** Short message to the user (same as ToastUtil.showToast). */
        @JvmStatic
        fun showToast(msg: String?) = ToastUtil.showToast(msg)

        @JvmStatic
        fun showTip(msg: String?) = ToastUtil.showToast(msg)
    }
}
