/*
 * Keeps the session in three store keys plus a cached profile. Writes and profile reads from the
 * store run under the object's lock. getUserInfo trusts the cache or the stored JSON only when its
 * id equals the stored user id, so a stale or foreign profile reads as an empty UserInfo.
 * saveUserInfo writes the token, id and profile together and updates the cache. clearUserInfo
 * removes all three keys and caches an empty profile.
 */
package user

import com.google.gson.Gson
import com.selrolia.play.UserInfo
import storage.KvStore

/**
 * The login session: who is logged in (id and token) and his last known profile. The id, token
 * and profile are kept in the key-value store, so the session survives a restart. Logged out,
 * the user is an empty UserInfo (id ""). The id also prefixes the per-user keys of the store.
 */
object UserLogin {

    private const val KEY_USER_ID = "login_user_id"
    private const val KEY_TOKEN = "login_user_token"
    private const val KEY_PROFILE = "login_user_info"

    private val gson = Gson()

    /**
     * Volatile so that the unlocked fast path in getUserInfo sees the latest profile a locked
     * write stored.
     */
    @Volatile
    private var cached: UserInfo? = null

    @JvmStatic
    fun isLogin(): Boolean = getUserId().isNotEmpty()

    /** The logged-in user's id, "" when logged out. */
    @JvmStatic
    fun getUserId(): String = KvStore.mmkv().decodeString(KEY_USER_ID, "") ?: ""

    /** The session token, "" when logged out. */
    @JvmStatic
    fun getToken(): String = KvStore.mmkv().decodeString(KEY_TOKEN, "") ?: ""

    /** The last saved profile; an empty UserInfo when logged out. */
    @JvmStatic
    fun getUserInfo(): UserInfo {
        val id = getUserId()
        // The memory copy counts only while it is the stored session's (the store may be reset).
        cached?.takeIf { it.id == id }?.let { return it }
        // A missing, empty or unparsable JSON all end as an empty UserInfo below.
        synchronized(this) {
            val json = KvStore.mmkv().decodeString(KEY_PROFILE, null)
            var info: UserInfo? = null
            if (!json.isNullOrEmpty()) {
                try {
                    info = gson.fromJson(json, UserInfo::class.java)
                } catch (e: RuntimeException) {
                    info = null
                }
            }
            // The profile belongs to the session only if it is the stored id's.
            if (info == null || info.id != id) {
                // Example: a stored id "17" with a profile of id "9" gives UserInfo(). When logged
                // out, the id "" matches an empty profile, and that empty profile is what gets
                // cached.
                info = UserInfo()
            }
            cached = info
            return info
        }
    }

    /**
     * Stores info as the session's user: it logs the user in (or keeps him logged in) under
     * info.id. A profile without a token (a plain profile refresh) keeps the stored token.
     */
    @JvmStatic
    fun saveUserInfo(info: UserInfo?) {
        if (info == null) return
        synchronized(this) {
            val kv = KvStore.mmkv()
            // Example: a refresh for the same id "17" with token "" keeps the stored token. A
            // profile for id "9" replaces the token even when its own token is "".
            if (info.token.isNotEmpty() || info.id != getUserId()) {
                kv.encode(KEY_TOKEN, info.token)
            }
            kv.encode(KEY_USER_ID, info.id)
            kv.encode(KEY_PROFILE, gson.toJson(info))
            cached = info
        }
    }

    /** Ends the session: id, token and profile are forgotten. */
    @JvmStatic
    fun clearUserInfo() {
        synchronized(this) {
            val kv = KvStore.mmkv()
            kv.remove(KEY_USER_ID)
            kv.remove(KEY_TOKEN)
            kv.remove(KEY_PROFILE)
            // Caching the empty profile lets getUserInfo answer from memory, since its id ""
            // matches the cleared user id.
            cached = UserInfo()
        }
    }
}
