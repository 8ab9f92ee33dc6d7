/*
 * Stores the chosen language and region in KvStore, and getLocale reads them back as a Locale. An
 * empty language means no choice. apply changes a context's resources in place, and wrap returns a
 * new context. Both use a copy of the context's configuration with the locale set, and both do
 * nothing without a choice.
 */
package helper

import android.content.Context
import android.content.res.Configuration
import storage.KvStore
import java.util.Locale

/**
 * The language the user picked in the settings (language code plus optional region, e.g. "zh"
 * with "HK", or "en"). Without a choice the system language applies.
 */
object LanguageHelper {

    /**
     * An empty stored value stands for "no choice", and getLocale then returns null.
     */
    private const val KEY_LANGUAGE = "app_language"
    private const val KEY_COUNTRY = "app_country"

    /** Stores the choice; screens built afterwards (the app restarts its task) use it. */
    @JvmStatic
    fun saveLanguage(context: Context?, language: String?, country: String?) {
        val kv = KvStore.mmkv()
        // Null is stored as "", so passing null clears the choice.
        kv.encode(KEY_LANGUAGE, language ?: "")
        kv.encode(KEY_COUNTRY, country ?: "")
        // The default locale changes only when a choice exists; clearing the choice leaves it as
        // it was.
        Locale.setDefault(getLocale() ?: return)
    }

    /** The chosen locale, or null when the user never chose one. */
    @JvmStatic
    fun getLocale(): Locale? {
        val kv = KvStore.mmkv()
        val language = kv.decodeString(KEY_LANGUAGE, "") ?: ""
        if (language.isEmpty()) return null
        // An empty country gives a locale with no region, such as plain "en".
        return Locale(language, kv.decodeString(KEY_COUNTRY, "") ?: "")
    }

    /** The context's configuration in the chosen language, or null when the user never chose one. */
    private fun chosenConfiguration(context: Context): Configuration? {
        val locale = getLocale() ?: return null
        // Copies the configuration, so the context's own configuration object is not changed here.
        return Configuration(context.resources.configuration).apply { setLocale(locale) }
    }

    /** Makes the context's own resources (a screen's) speak the chosen language; nothing without a choice. */
    @JvmStatic
    fun apply(context: Context) {
        val config = chosenConfiguration(context) ?: return
        // Changes these resources in place, so strings loaded from them afterwards use the chosen
        // language.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /** A context whose resources speak the chosen language (the context itself without a choice). */
    @JvmStatic
    fun wrap(context: Context): Context {
        val config = chosenConfiguration(context) ?: return context
        // Returns a new context; the one passed in keeps its language.
        return context.createConfigurationContext(config)
    }
}
