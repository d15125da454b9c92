/*
 * Feeds MyFirebaseMessagingService one data message and checks the notification it posts: its
 * channel, its title and text taken from the data keys, its icon, its auto-cancel flag and the
 * MainActivity intent it opens.
 */
package com.example.filmebd

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun pushMessagePostsANotificationThatOpensTheMainScreen() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // RemoteMessage builds its data map from this Bundle, so title and body arrive as data
        // entries.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New film")
            putString("body", "Out today")
        }))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("default_channel_id"))
        // The notification must be posted under id 0.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("default_channel_id", notification.channelId)
        assertEquals("New film", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Out today", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.loading_image, notification.smallIcon.resId)
        // Masking keeps only the auto-cancel bit, so any other flags set on the notification do
        // not affect the check.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
