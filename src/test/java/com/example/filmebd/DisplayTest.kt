/*
 * Opens Display with the extras that BrowseTest's tap sends, then checks its title, its four Glide
 * images, its three quality links and its fixed social links. display() picks the movie by
 * document id and idles so the queries for it finish. opens() clicks a view and returns the URI of
 * the ACTION_VIEW intent that the click starts.
 */
package com.example.filmebd

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayTest {
    private fun display(id: String): Display {
        val intent = Intent(RuntimeEnvironment.getApplication(), Display::class.java)
            .putExtra("movieimage", "stubs/img/poster.png").putExtra("MovieName", "Sky Harbor").putExtra("id", id)
        val display = Robolectric.buildActivity(Display::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return display
    }

    /** Whether Glide replaces the view's placeholder with a loaded image within 5 s. */
    private fun loaded(view: ImageView): Boolean {
        // Glide decodes off the main thread, so each of up to 500 rounds idles the looper to
        // deliver its callback, then really sleeps 10 ms, giving 5 s in all; a drawable not made
        // from R.drawable.anime counts as loaded.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.drawable != null && shadowOf(view.drawable).createdFromResId != R.drawable.anime) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun opens(display: Display, view: Int): Uri {
        display.findViewById<View>(view).performClick()
        // nextStartedActivity is the start that the click recorded, so a click that starts nothing
        // fails on the next line.
        val intent = shadowOf(display).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data!!
    }

    @Test
    fun showsTheMovieAndItsLinks() {
        val display = display("m1")
        assertEquals("Sky Harbor", display.findViewById<TextView>(R.id.textView8).text.toString())
        for (image in listOf(R.id.imageView5, R.id.imageView8, R.id.imageView9, R.id.imageView10)) {
            assertTrue(loaded(display.findViewById(image)))
        }
        // m1's 480, 720 and 1080 links go to mega1, mega2 and mega3 in that order.
        assertEquals(Uri.parse("https://example.com/m1/480"), opens(display, R.id.mega1))
        assertEquals(Uri.parse("https://example.com/m1/720"), opens(display, R.id.mega2))
        assertEquals(Uri.parse("https://example.com/m1/1080"), opens(display, R.id.mega3))
    }

    @Test
    fun documentLackingAFieldIsSkipped() {
        // m2's data lacks a field the rows need, so none of the three rows gets a click listener.
        val display = display("m2")
        for (row in listOf(R.id.mega1, R.id.mega2, R.id.mega3)) {
            assertFalse(display.findViewById<View>(row).hasOnClickListeners())
        }
    }

    @Test
    fun socialLinksOpen() {
        val display = display("m1")
        assertEquals(Uri.parse("https://blog.example/2023/11/blog-post.html"), opens(display, R.id.textView10))
        assertEquals(Uri.parse("https://t.me/example_channel"), opens(display, R.id.imageView20))
        assertEquals(Uri.parse("https://www.facebook.com/profile.php?id=000000000000000"), opens(display, R.id.imageView19))
    }
}
