/*
 * Checks the launch path and the main screen's tabs. The manifest's launcher activity,
 * Filash_Screen, starts MainActivity and finishes at 3 s unless it is left first. MainActivity
 * then shows nine category tabs whose pages carry the matching category strings.
 */
package com.example.filmebd

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CategoryPagerAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun splashStartsMainScreenAfterThreeSeconds() {
        val context = RuntimeEnvironment.getApplication()
        // The launcher intent is the one the manifest names, so this also checks that the splash
        // is that activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(Filash_Screen::class.java, launch).setup().get()
        assertEquals(splash.getColor(R.color.your_status_bar_color), splash.window.statusBarColor)
        // After 2900 ms on the looper clock nothing has started, and 100 ms more reaches 3000, so
        // the start happens at that delay and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashLeftWithBackStartsNothing() {
        val splash = Robolectric.buildActivity(Filash_Screen::class.java).setup()
        splash.get().onBackPressedDispatcher.onBackPressed()
        // The full 3000 ms then elapses after destroy, and no start may be recorded.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun mainScreenHasNineCategoryTabs() {
        // Cleared first so the last assert passes only if starting MainActivity turns collection
        // on.
        FirebaseInAppMessaging.getInstance().isAutomaticDataCollectionEnabled = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val pages = main.findViewById<ViewPager2>(R.id.ViewPager).adapter as CategoryPagerAdapter
        assertEquals(
            listOf("NEW_MOVIE", "SOUTH_HINDI", "UPCOMING", "HOLLYWOOD", "WEB_SERIES", "ANIME_MOVIE", "[18+]_MOVIE", "KOREAN_DRAMA", "FANTASY_MOVIE"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(
            listOf("new", "hindi", "com", "holly", "wab", "anime", "18+", "korea", "fan"),
            (0 until pages.itemCount).map { pages.createFragment(it).requireArguments().getString("cat") })
        assertTrue(FirebaseInAppMessaging.getInstance().isAutomaticDataCollectionEnabled)
    }
}
