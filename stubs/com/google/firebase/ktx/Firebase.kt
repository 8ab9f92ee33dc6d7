// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX, not served here): the entry object
// that Firebase.auth extends.
package com.google.firebase.ktx

object Firebase
