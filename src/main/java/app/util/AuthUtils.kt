/*
 * Helpers that turn strings and auth-library values into the forms the sign-in code uses. The JSON
 * readers and the URL reader catch parse failures and return a fixed or generated fallback
 * instead.
 */
package app.util

import android.content.Context
import com.paypal.openid.b_2
import auth.AuthResult
import auth.LoginType
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import org.json.JSONObject

/**
 * A missing "app_guid" key yields an empty string, not a UUID; a random UUID is returned only when
 * the string is not valid JSON.
 */
internal fun String.extractAppGuid(): String = try {
    JSONObject(this).optString("app_guid")
} catch (e: Exception) {
    // Each failed parse creates a new random UUID, so repeated calls on the same bad string give
    // different results.
    UUID.randomUUID().toString()
}

/**
 * A missing "app_id" key yields an empty string; the package name is used only when the string is
 * not valid JSON.
 */
internal fun String.extractAppId(context: Context): String = try {
    JSONObject(this).optString("app_id")
} catch (e: Exception) {
    context.packageName
}

/**
 * Every state other than LoggedIn maps to Remembered.
 */
internal fun LoginState.toLoginType(): LoginType = when (this) {
    LoginState.LoggedIn -> LoginType.LoggedIn
    else -> LoginType.Remembered
}


/**
 * The same message fills summary, details and exception; the result carries no state.
 */
internal fun b_2.toAuthResult(): AuthResult {
    // errorType is always UnknownError, whatever the message says.
    return AuthResult.Failure(
        summary = message,
        details = message,
        state = "",
        exception = message,
        errorType = AuthResult.ErrorType.UnknownError
    )
}


/**
 * Only the protocol and host are kept. Port, path and query are all dropped, so a URL with an
 * explicit port loses it too.
 */
internal fun String.getBaseUrl(): String {
    return try {
        val url = URL(this)
        "${url.protocol}://${url.host}"
    } catch (e: MalformedURLException) {
        // Only a malformed URL falls back here; other exceptions propagate.
        return "https://api.paypal.com"
    }
}
