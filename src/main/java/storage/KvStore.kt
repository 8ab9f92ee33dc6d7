/*
 * Forwards each typed read and write to MMKV unchanged. The caller supplies the defaults, and each
 * encode returns MMKV's result.
 */
package storage

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: a thin wrapper over the default MMKV instance (which the Application
 * initialises); mmkv() answers it.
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

    fun remove(key: String) {
        kv.remove(key)
    }

    companion object {

        /**
         * Each call wraps the default MMKV instance in a new KvStore. MMKV.defaultMMKV fails if
         * MMKV was not initialised first, so no call may run before the Application does that.
         */
        @JvmStatic
        fun mmkv(): KvStore = KvStore(MMKV.defaultMMKV())
    }
}
