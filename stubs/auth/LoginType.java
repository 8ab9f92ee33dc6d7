// Stand-in for the PayPal auth SDK's LoginType (imported here as auth.LoginType): how the user came
// to be logged in.
package auth;

public enum LoginType {
    LoggedIn,
    Remembered
}
