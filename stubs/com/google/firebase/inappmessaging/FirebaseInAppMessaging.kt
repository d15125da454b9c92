// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging-display),
// which no registry here serves: it shows no messages and only holds its data collection setting.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    var isAutomaticDataCollectionEnabled = false

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
