// Stand-in for Firebase's FirebaseApp (the real one needs the Google services config and servers):
// initialising only records the application context the other stand-ins use. Like the real one's start-up
// provider, it initialises itself with the running application when it is asked for before initializeApp.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        /**
         * Never gives null here, unlike Firebase without config.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            instance = instance ?: FirebaseApp(context.applicationContext)
            return instance
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: checkNotNull(initializeApp(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        ))
    }
}
