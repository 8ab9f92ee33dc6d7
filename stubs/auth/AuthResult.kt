// Stand-in for the PayPal auth SDK's AuthResult (imported here as auth.AuthResult): the outcome of
// an authentication, built by app.util's toAuthResult() with named arguments (hence Kotlin).
package auth

sealed class AuthResult {

    data class Failure(
        val summary: String?,
        val details: String?,
        val state: String,
        val exception: String?,
        val errorType: ErrorType
    ) : AuthResult()

    enum class ErrorType {
        UnknownError
    }
}
