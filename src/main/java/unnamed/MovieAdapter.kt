package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.filmebd.Display
import com.example.filmebd.R
import com.example.filmebd.movies

class MovieAdapter : RecyclerView.Adapter<MovieAdapter.MovieViewHolder>(){
    /**
     * After setsearchlist this refers to the caller's list, so setMovies then clears and refills
     * that list.
     */
    private var movies = mutableListOf<movies>()

    /**
     * Copies the given items rather than keeping the caller's list, so later changes to it do not
     * reach the adapter.
     */
    fun setMovies(newMovies: List<movies>) {
        movies.clear()
        movies.addAll(newMovies)
        notifyDataSetChanged() // Notify adapter that data has changed
    }

    // Create a new ViewHolder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie, parent, false)
        return MovieViewHolder(view)
    }

    // Return the number of items in the dataset
    override fun getItemCount(): Int = movies.size

    // Bind data to the views
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val movie = movies[position]
        holder.titleTextView.text = movie.nm
        holder.categoryTextView.text = movie.cat

        val imageUrl = movie.im
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .into(holder.image)

        // Set an OnClickListener on the item view
        val context = holder.itemView.context
        // Captures the movie bound at this position; a recycled holder gets a new listener on its
        // next bind.
        holder.itemView.setOnClickListener {
            // Create an explicit intent to start Display
            val intent = Intent(context, Display::class.java)
            // Pass the movie data to Display using intent extras
            intent.putExtra("movieimage", movie.im)
            intent.putExtra("MovieName", movie.nm)
            intent.putExtra("id", movie.id)

            // Start the activity
            context.startActivity(intent)

        }

    }
    /**
     * Keeps the passed list itself, not a copy; MovieFragment builds a new list on each call, so
     * nothing else mutates it.
     */
    fun setsearchlist(searchList : ArrayList<movies>){
        movies = searchList
        notifyDataSetChanged()
    }

    // ViewHolder class for holding the view elements
    class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.textView)
        val categoryTextView : TextView = itemView.findViewById(R.id.textView2)
        val image : ImageView = itemView.findViewById(R.id.imageView)

    }
}
