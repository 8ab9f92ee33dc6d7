// Stand-in for the Firebase Auth KTX extension (`Firebase.auth`, imported here as
// authext.FirebaseHelper.auth(holder)): answers the FirebaseAuth instance.
package authext;

import auth.FirebaseAuthHolder;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseHelper {

    private FirebaseHelper() {
    }

    public static FirebaseAuth auth(FirebaseAuthHolder holder) {
        return FirebaseAuth.getInstance();
    }
}
