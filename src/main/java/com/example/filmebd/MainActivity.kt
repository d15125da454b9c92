/*
 * Hosts the category pager, a ViewPager2 fed by CategoryPagerAdapter, with a TabLayout kept in
 * sync by TabLayoutMediator.
 */
package com.example.filmebd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import unnamed.CategoryPagerAdapter

class MainActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val viewPager = findViewById<ViewPager2>(R.id.ViewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)


        changeStatusBarColor()



        // The adapter is set before attach() because TabLayoutMediator throws if the ViewPager2
        // has no adapter when attached.
        viewPager.adapter = CategoryPagerAdapter(this)


        TabLayoutMediator(tabLayout, viewPager) { tab, position ->

            tab.text = when (position) {
                0 -> "NEW_MOVIE"
                1 -> "SOUTH_HINDI"
                2 -> "UPCOMING"
                3 -> "HOLLYWOOD"
                4 -> "WEB_SERIES"
                5 -> "ANIME_MOVIE"
                6 -> "[18+]_MOVIE"
                7 -> "KOREAN_DRAMA"
                8 -> "FANTASY_MOVIE"




                else -> null
            }
        }.attach()
        // Turns on automatic data collection for Firebase In-App Messaging once the screen is
        // created.
        FirebaseInAppMessaging.getInstance().isAutomaticDataCollectionEnabled = true


    }



    private fun changeStatusBarColor() {
        window.statusBarColor = getColor(R.color.your_status_bar_color)
    }
}
