// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication SDK, not served here):
// the signed-in Firebase account. Only what the app reads: the account's uid.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    /**
     * The SDK's FirebaseUser is abstract.
     */
    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** The Firebase account id (Kotlin: user.uid). */
    public String getUid() {
        return uid;
    }
}
