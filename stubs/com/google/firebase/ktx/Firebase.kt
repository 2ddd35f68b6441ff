// Stand-in for Firebase's Kotlin entry object `Firebase`, which the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
