/*
 * Supplies a pager with nine pages, each a MovieFragment for one category key, with positions 0 to
 * 8 mapped to the keys in a fixed order.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must equal the number of branches in createFragment, or the pager asks for a position that
     * throws.
     */
    override fun getItemCount(): Int = 9 // Number of fragments

    /**
     * MovieFragment stores the key as an argument and loads only the movies whose "cat" field
     * equals it.
     */
    override fun createFragment(position: Int): Fragment {
        // Create a new fragment instance for each position
        return when (position) {
            0 -> MovieFragment.newInstance("new")
            1 -> MovieFragment.newInstance("hindi")
            2 -> MovieFragment.newInstance("com")
            3 -> MovieFragment.newInstance("holly")
            4 -> MovieFragment.newInstance("wab")
            5 -> MovieFragment.newInstance("anime")
            6 -> MovieFragment.newInstance("18+")
            7 -> MovieFragment.newInstance("korea")
            8 -> MovieFragment.newInstance("fan")
            else -> throw IllegalArgumentException("Invalid category position: $position")
        }
    }
}
