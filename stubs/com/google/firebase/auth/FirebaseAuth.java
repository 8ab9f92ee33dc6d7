// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication SDK, not served here).
// It holds the signed-in Firebase user in memory for the process. Nothing signs in on its own: the
// app's sign-in code sets the user with updateCurrentUser(user) (the SDK's own setter), signOut()
// and FirebaseUI's AuthUI.signOut/delete clear it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Held in memory only, so a restart signs out; the Firebase SDK keeps the signed-in user
     * across restarts.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody is signed in (Kotlin: auth.currentUser). */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes the given user the signed-in user; called by the code that signs in. */
    public synchronized Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
