/*
 * Reads and writes the three start-up settings as separate keys in the key-value store.
 * ServiceConfigHandler saves what the server sends. Readers get a fresh AppConfig built from the
 * store on each getConfig call, so the object itself holds no live state.
 */
package manager

import storage.KvStore

/**
 * The server's start-up settings as the app last received them (kept in the key-value store, so
 * they apply from the next start on even before the server answers).
 */
class AppConfig(
    /** The settings screen hides the language choice. */
    val isCloseLanguageSwitch: Boolean,
    /** The "mine" screen hides the download entry. */
    val isDownloadHidden: Boolean,
    /** The home popup banner shows on every start (0) or at most once every N days. */
    val homePopupFrequency: Int
) {

    companion object {
        private const val KEY_CLOSE_LANGUAGE = "config_close_language_switch"
        private const val KEY_HIDE_DOWNLOAD = "config_hide_download"
        private const val KEY_POPUP_FREQUENCY = "config_home_popup_frequency"

        @JvmStatic
        fun getConfig(): AppConfig {
            val kv = KvStore.mmkv()
            // Keys never written read as false, false and 0, which are the values in effect until
            // the server's first answer is saved.
            return AppConfig(
                kv.decodeBool(KEY_CLOSE_LANGUAGE, false),
                kv.decodeBool(KEY_HIDE_DOWNLOAD, false),
                kv.decodeInt(KEY_POPUP_FREQUENCY, 0)
            )
        }

        @JvmStatic
        fun save(config: AppConfig) {
            val kv = KvStore.mmkv()
            kv.encode(KEY_CLOSE_LANGUAGE, config.isCloseLanguageSwitch)
            kv.encode(KEY_HIDE_DOWNLOAD, config.isDownloadHidden)
            kv.encode(KEY_POPUP_FREQUENCY, config.homePopupFrequency)
        }
    }
}
