/*
 * Collects a call's own parameters in order. build() then lays down the service and common fields
 * first and copies the call's parameters over them, reading the user and the time at that moment.
 */
package api

import com.selrolia.play.MyApplication
import com.selrolia.play.R
import user.UserLogin

/**
 * Builds the parameters of one backend call: RequestBuilder.request("App.X.Y").add(k, v).build().
 * The service goes out in `s`, every value is a plain string. build() adds the common fields:
 * the user's id and token (empty for a guest), os_type, the user's language (lang_type) and the
 * time (timestamp, epoch seconds). The result is the form that every ApiService method sends.
 */
object RequestBuilder {

    fun request(service: String): Builder = Builder(service)

    class Builder internal constructor(private val service: String) {

        private val params = LinkedHashMap<String, String>()

        /** Adds (or replaces) one parameter; the builder itself is changed and returned. */
        fun add(key: String, value: String): Builder {
            // A repeated key keeps its first place in the order but takes the new value.
            params[key] = value
            return this
        }

        fun build(): Map<String, String> {
            val form = LinkedHashMap<String, String>()
            form["s"] = service
            // The user is read when build() runs, so a map built before login carries the guest
            // values.
            form["user_id"] = UserLogin.getUserId()
            form["token"] = UserLogin.getToken()
            form["os_type"] = "android"
            form["lang_type"] = languageType()
            // Integer division truncates, so for example 1234999 ms gives "1234".
            form["timestamp"] = (System.currentTimeMillis() / 1000).toString()
            // The call's own parameters come last and win over a common field of the same name.
            form.putAll(params)
            return form
        }

        // Only IllegalStateException falls back to the default, and any other exception from the
        // lookup reaches the caller of build().
        private fun languageType(): String = try {
            MyApplication.getInstance().getLocaleContext().getString(R.string.lang_type)
        } catch (e: IllegalStateException) {
            // No application yet (e.g. a plain unit test): the default language of the app.
            "en"
        }
    }
}
