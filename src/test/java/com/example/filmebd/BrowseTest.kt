/*
 * Drives MainActivity under Robolectric and checks one category page of its ViewPager2: the grid
 * of movie names, the progress bar, search filtering, a failed fetch and the tap that opens
 * Display. page() sets up the activity, switches the pager and idles the main looper so the posted
 * query finishes. grid() and names() then read the rows the RecyclerView has laid out. Movies come
 * from the JSON file named by the firestore.data property, so a test that changes it relies on
 * restoreData to clear it.
 */
package com.example.filmebd

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun restoreData() {
        // Without this, the missing file set by failedFetchHidesTheProgressBarAndSaysSo would stay
        // set and make later tests' fetches fail too.
        System.clearProperty("firestore.data")
    }

    /** The view of the main screen's page at this position, once its query has ended. */
    private fun page(position: Int): View {
        val activity = main.setup().get()
        // false skips the smooth scroll so the page is made at once, and the idle then runs the
        // fragment's creation and the query callbacks posted to the main looper.
        activity.findViewById<ViewPager2>(R.id.ViewPager).setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        // FragmentStateAdapter tags each fragment "f" plus its item id, which here equals the
        // position.
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun grid(page: View): List<View> {
        // Idling first lets pending text-change filtering and layout reach the grid, and
        // childCount counts only rows laid out, not the whole list.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = page.findViewById<RecyclerView>(R.id.recycl)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun names(page: View) = grid(page).map { it.findViewById<TextView>(R.id.textView).text.toString() }

    private fun assertProgressHidden(page: View) {
        assertEquals(View.GONE, page.findViewById<ProgressBar>(R.id.customProgressBar).visibility)
        assertEquals(View.GONE, page.findViewById<TextView>(R.id.customProgressText).visibility)
    }

    @Test
    fun pageShowsItsCategoryInThreeColumnsAfterTheProgressBar() {
        val page = page(0)
        assertProgressHidden(page)
        assertEquals(listOf("Sky Harbor", "Night Train"), names(page))
        assertEquals("new", grid(page)[0].findViewById<TextView>(R.id.textView2).text.toString())
        assertEquals(3, (page.findViewById<RecyclerView>(R.id.recycl).layoutManager as GridLayoutManager).spanCount)
        // Advances the paused main looper's clock by 500 ms, running timed callbacks, and the
        // hidden bar's progress must then read 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(10, page.findViewById<ProgressBar>(R.id.customProgressBar).progress)
    }

    @Test
    fun categoryWithoutMoviesShowsAnEmptyGrid() {
        assertEquals(listOf<String>(), names(page(8)))
    }

    @Test
    fun failedFetchHidesTheProgressBarAndSaysSo() {
        // A missing file makes the query's file read throw, so the fetch ends in its failure
        // listener.
        System.setProperty("firestore.data", "target/no-such-file.json")
        val page = page(0)
        assertProgressHidden(page)
        assertEquals(listOf<String>(), names(page))
        assertEquals("Could not load movies", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchKeepsMatchingNamesAndClearingShowsAll() {
        val page = page(0)
        val search = page.findViewById<EditText>(R.id.editTextView)
        search.setText("HARB")
        assertEquals(listOf("Sky Harbor"), names(page))
        search.setText("")
        assertEquals(listOf("Sky Harbor", "Night Train"), names(page))
        // Text typed before a fetch ends, here restored with the recreated page, still filters it.
        search.setText("HARB")
        // recreate rebuilds the activity, and the EditText's saved text comes back with the new
        // page before its fresh fetch ends; names() idles until that fetch has filtered.
        val again = main.recreate().get().supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals(listOf("Sky Harbor"), names(again))
    }

    @Test
    fun tappingAMovieOpensItsDetails() {
        grid(page(0))[1].performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(Display::class.java.name, intent.component!!.className)
        assertEquals("stubs/img/poster.png", intent.getStringExtra("movieimage"))
        assertEquals("Night Train", intent.getStringExtra("MovieName"))
        assertEquals("m2", intent.getStringExtra("id"))
    }
}
