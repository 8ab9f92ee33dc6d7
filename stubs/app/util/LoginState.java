// Stand-in for the PayPal auth SDK's LoginState (used unimported by app/util/AuthUtils.kt, so it
// sits in package app.util): the session state mapped to auth.LoginType by toLoginType().
package app.util;

public enum LoginState {
    LoggedIn,
    LoggedOut
}
