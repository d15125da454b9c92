// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry
// here serves: a Service whose onMessageReceived the messaging host calls with each message that
// arrives. Nothing here receives or sends messages.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}

/** A message as the host builds it, from a Bundle of its data. */
class RemoteMessage(bundle: Bundle) {
    /**
     * Unlike the real class, reserved keys stay in data.
     */
    val data: Map<String, String> = bundle.keySet().associateWith { bundle.getString(it).orEmpty() }
}
