/*
 * Turns the server's ServiceConfig into an AppConfig and saves it. Only the value 1 turns a flag
 * on, and 0 or any other number leaves it off. The popup frequency is copied as sent.
 */
package manager

import android.app.Activity
import com.selrolia.play.entity.ServiceConfig

/** Applies the start-up settings the server sent: stores them for the screens that read them. */
object ServiceConfigHandler {

    @JvmStatic
    fun handle(config: ServiceConfig, activity: Activity) {
        AppConfig.save(
            AppConfig(
                isCloseLanguageSwitch = config.close_language_switch == 1,
                isDownloadHidden = config.hide_download == 1,
                homePopupFrequency = config.home_popup_frequency
            )
        )
    }
}
