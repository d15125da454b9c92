package com.example.filmebd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command, not part of the test run: does the host's part in starting the app
 * under Robolectric, from the launcher activity that the manifest names, lets the splash pass and
 * prints what the main screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * The launch intent names its class only as a string, so the class is loaded by name and the
     * cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val splash = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // Three seconds lets the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Robolectric records started intents instead of launching them, so the next activity is
        // built here by hand.
        val main = start(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        println("Tabs: " + (0 until tabs.tabCount).joinToString { tabs.getTabAt(it)!!.text!! })
        // The first R.id.recycl in the tree is taken, which is the selected tab's grid after
        // idling.
        val grid = main.findViewById<RecyclerView>(R.id.recycl)
        println(tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString() + ": " +
            (0 until grid.childCount).joinToString { grid.getChildAt(it).findViewById<TextView>(R.id.textView).text })
    }
}
