package com.example.filmebd

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

class Filash_Screen : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filash_screen)


        // Posted to the main looper so that after 3000 ms (3 s) the next screen starts on the UI
        // thread, unless the splash is destroyed first.
        handler.postDelayed({

            startActivity(Intent(this,MainActivity::class.java))
            // Finishing removes the splash from the back stack, so Back from the main screen never
            // returns to it.
            finish()
        }, 3000)
        changeStatusBarColor()





    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun changeStatusBarColor() {
        window.statusBarColor = getColor(R.color.your_status_bar_color)
    }
}
