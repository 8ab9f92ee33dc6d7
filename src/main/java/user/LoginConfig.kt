package user

import manager.AppConfig

/** Settings of the account area that come from the server's start-up settings. */
object LoginConfig {

    /** Whether the download entry of the "mine" screen is hidden. */
    @JvmStatic
    fun isDownloadHidden(): Boolean = AppConfig.getConfig().isDownloadHidden
}
