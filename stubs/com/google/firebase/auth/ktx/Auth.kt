// Stand-in for Firebase Auth KTX's `Firebase.auth` (not served here): answers the FirebaseAuth
// instance.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
