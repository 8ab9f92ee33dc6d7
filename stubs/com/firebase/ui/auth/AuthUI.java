// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth; its AAR needs firebase-auth, which is
// not served here). The sign-in intent opens the stand-in's SignInActivity; signOut/delete act on the
// FirebaseAuth stand-in and answer an already completed Play services Task, as the real calls answer
// once their work is done.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Builds the intent of the sign-in flow, to be started for a result (RESULT_OK once signed in). */
    public static class SignInIntentBuilder {
        public Intent build() {
            return new Intent(SignInActivity.ACTION);
        }
    }

    /** Signs the current user out of Firebase. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /** Deletes the current Firebase account; the user is signed out afterwards. */
    public Task<Void> delete(Context context) {
        // Only signs out here; FirebaseUI's delete also removes the account from Firebase
        // Authentication.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
