// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase, imported here as
// auth.FirebaseAuthHolder): the value passed to FirebaseHelper.auth(...) to get the FirebaseAuth.
package auth

object FirebaseAuthHolder
