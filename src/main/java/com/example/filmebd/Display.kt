/*
 * Shows one movie's detail screen. The poster and name come from the launching intent's extras.
 * Three images and three links come from a Firestore subcollection, and three fixed links open in
 * Custom Tabs. onCreate binds every view first, then fills the poster and name, then assigns db
 * before starting the query. The query runs asynchronously, and its result reaches displayData
 * only through the success callback.
 */
package com.example.filmebd

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

import com.bumptech.glide.Glide
import com.example.filmebd.Data.good
import com.google.firebase.firestore.FirebaseFirestore

class Display : AppCompatActivity() {

    private lateinit var Movie_Image : ImageView
    private lateinit var Movie_Name : TextView
    private lateinit var Mimage1 : ImageView
    private lateinit var Mimage2 : ImageView
    private lateinit var Mimage3 : ImageView
    private lateinit var db: FirebaseFirestore
    private lateinit var mega1 : LinearLayout
    private lateinit var mega2 : LinearLayout
    private lateinit var mega3 : LinearLayout

    private lateinit var prosess : TextView

    private lateinit var facebook : ImageView

    private lateinit var telegram : ImageView




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display)

        Movie_Image = findViewById(R.id.imageView5)
        Movie_Name = findViewById(R.id.textView8)
        Mimage1 = findViewById(R.id.imageView8)
        Mimage2 = findViewById(R.id.imageView9)
        Mimage3 = findViewById(R.id.imageView10)
        prosess = findViewById(R.id.textView10)
        mega1 = findViewById(R.id.mega1)
        mega2 = findViewById(R.id.mega2)
        mega3 = findViewById(R.id.mega3)
        facebook = findViewById(R.id.imageView19)
        telegram = findViewById(R.id.imageView20)
        showIntentExtras()
        // db is a lateinit property read by fetchMovieDetails, so it must be assigned before that
        // call; otherwise an UninitializedPropertyAccessException is thrown.
        db = FirebaseFirestore.getInstance()
        fetchMovieDetails()


        setSocialLinks()


        window.statusBarColor = getColor(R.color.your_status_bar_color)

    }

    private fun setSocialLinks() {



        // Each of the three fixed listeners builds a new default CustomTabsIntent per tap and
        // opens a hard-coded address.
        prosess.setOnClickListener {


            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(this, Uri.parse("https://blog.example/2023/11/blog-post.html"))
        }

        //Telegram
        telegram.setOnClickListener {


            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(this, Uri.parse("https://t.me/example_channel"))
        }

        //Facebook
        facebook.setOnClickListener {


            val builder = CustomTabsIntent.Builder().build()
            builder.launchUrl(this, Uri.parse("https://www.facebook.com/profile.php?id=000000000000000"))
        }



    }

    private fun fetchMovieDetails() {

        val id = intent.getStringExtra("id")

        // The !! throws a NullPointerException when the intent lacks an "id" string extra.
        // Otherwise the query reads every document under movies/{id}/mov.
        val collectionRef = db.collection("movies").document(id!!).collection("mov")


        // Only success is handled, and the callback runs after onCreate has returned, so the views
        // hold their layout content until then.
        collectionRef.get().addOnSuccessListener { querySnapshot ->
            val documentDataList = mutableListOf<good>()
            for (document in querySnapshot.documents) {
                val im1 = document.getString("im1")
                val im2 = document.getString("im2")
                val im3 = document.getString("im3")
                val ul1 = document.getString("ul1")
                val ul2 = document.getString("ul2")
                val ul3 = document.getString("ul3")

                // A document missing any one of the six fields is dropped, so the list can be
                // shorter than the snapshot or empty.
                if (im1 != null && im2 != null && im3 != null && ul1 != null && ul2 != null && ul3 != null) {
                    documentDataList.add(
                        good(im1, im2, im3, ul1, ul2, ul3)

                    )

                }

            }
            displayData(documentDataList)
        }
    }

    private fun displayData(documentDataList: List<good>){
        // Each pass overwrites the same three images and three listeners, so with two complete
        // documents the screen ends up showing the second one's images and links. With an empty
        // list nothing is loaded and the mega layouts get no click listener.
        for (data in documentDataList){



            // The anime drawable shows while each image loads.
            Glide.with(this).load(data.image)
                .placeholder(R.drawable.anime).into(Mimage1)

            Glide.with(this).load(data.image2)
                .placeholder(R.drawable.anime).into(Mimage2)

            Glide.with(this).load(data.image3)
                .placeholder(R.drawable.anime).into(Mimage3)


            // The lambda captures this iteration's data, and setting a listener replaces any one
            // set on an earlier pass.
            mega1.setOnClickListener {

                val builder = CustomTabsIntent.Builder().build()
                builder.launchUrl(this, Uri.parse(data.btn))
            }
            mega2.setOnClickListener {
                val builder2 = CustomTabsIntent.Builder().build()
                builder2.launchUrl(this, Uri.parse(data.btn2))


            }
            mega3.setOnClickListener {
                val builder3 = CustomTabsIntent.Builder().build()
                builder3.launchUrl(this, Uri.parse(data.btn3))
            }
        }

    }
    private fun showIntentExtras() {
        // The !! throws when the intent carries no extras at all; a missing key only yields a null
        // string.
        val bundle = intent.extras!!

        val imageUrl = bundle.getString("movieimage")
        val name = bundle.getString("MovieName")

        Glide.with(this).load(imageUrl).into(Movie_Image)
        Movie_Name.text=name

    }

}
