// Stand-in for com.firebase.ui.auth.AuthUI (FirebaseUI Auth; its AAR needs firebase-auth, which is
// not served here). signOut/delete act on the FirebaseAuth stand-in and answer an already completed
// Play services Task, as the real calls answer once their work is done.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /** Signs the current user out of Firebase. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /** Deletes the current Firebase account; the user is signed out afterwards. */
    public Task<Void> delete(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
