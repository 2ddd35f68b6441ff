// Stand-in for Firebase Installations (no Firebase servers here): the installation token is made on this
// device, kept for the process and renewed when a refresh is forced.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private var current: InstallationTokenResult? = null

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> {
        // A random UUID, not a server-issued token.
        val token = current?.takeIf { !forceRefresh } ?: InstallationTokenResult(UUID.randomUUID().toString())
        current = token
        return Tasks.forResult(token)
    }

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance() = shared
    }
}

class InstallationTokenResult(val token: String)
