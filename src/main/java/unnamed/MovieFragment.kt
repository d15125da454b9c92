package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.filmebd.R
import com.example.filmebd.movies
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

class MovieFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var movieAdapter: MovieAdapter
    private lateinit var searchEditText: EditText
    private val firestore = FirebaseFirestore.getInstance()
    private val moviesCollection: CollectionReference = firestore.collection("movies")
    /**
     * Full result of the last fetch; searches filter this list, so clearing the search restores
     * every movie.
     */
    private var list: ArrayList<movies> = ArrayList()

    private lateinit var customProgressBar: ProgressBar
    private lateinit var customProgressText: TextView
    /**
     * Counts up in steps of 10 toward 100 while a fetch runs.
     */
    private var loadingProgress = 0

    // Handler to drive the progress increment
    private val progressHandler = Handler()

    companion object {
        private const val ARG_CATEGORY = "cat"

        // Factory method to create an instance of the fragment with arguments
        fun newInstance(category: String): MovieFragment {
            val fragment = MovieFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_movie, container, false)

        // Initialize RecyclerView and other UI components
        recyclerView = view.findViewById(R.id.recycl)
        searchEditText = view.findViewById(R.id.editTextView)

        // Initialize progress views
        customProgressBar = view.findViewById(R.id.customProgressBar)
        customProgressText = view.findViewById(R.id.customProgressText)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve category from arguments
        val category = arguments?.getString(ARG_CATEGORY) ?: ""

        // Initialize adapter and set it to RecyclerView
        movieAdapter = MovieAdapter()

        // Three columns, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3,  GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = movieAdapter
        searchEditText.clearFocus()

        // TextWatcher to handle search functionality
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed for this implementation
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not needed for this implementation
            }

            // Runs on every edit, including deletions, so the grid always reflects the current
            // text.
            override fun afterTextChanged(editable: Editable?) {
                searchList(editable.toString())
            }
        })

        // Fetch movies from Firestore based on the category
        fetchMovies(category)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchList(text: String) {
        val searchList = ArrayList<movies>()
        for (movie in list) {
            // Perform search based on name
            if (movie.nm?.lowercase()?.contains(text.lowercase()) == true) {
                searchList.add(movie)
            }
        }
        movieAdapter.setsearchlist(searchList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fetchMovies(category: String) {
        // The try only covers building and starting the query; errors raised later reach the
        // failure listener.
        try {
            // Start the custom progress bar
            startLoadingProgress()

            val query = moviesCollection.whereEqualTo("cat", category)
            query.get()
                .addOnSuccessListener { documents ->
                    val fetchedList = ArrayList<movies>()
                    for (document in documents) {
                        val movie = document.toObject(movies::class.java)
                        fetchedList.add(movie)
                    }
                    // Replaced only after the fetch succeeds, so a failed fetch keeps the previous
                    // results.
                    list.clear()
                    list.addAll(fetchedList)  // Populate the local list with fetched movies
                    // The adapter copies list, so later searches do not change it.
                    movieAdapter.setMovies(list)
                    // Search text typed or restored before the fetch ended filters the new list too.
                    if (searchEditText.text.isNotEmpty()) searchList(searchEditText.text.toString())

                    // Stop the loading progress after movies are successfully fetched
                    stopLoadingProgress()
                }
                .addOnFailureListener { exception ->
                    exception.printStackTrace()
                    // Handle error scenario: tell the user, log the error and stop loading progress
                    Toast.makeText(recyclerView.context, "Could not load movies", Toast.LENGTH_SHORT).show()
                    stopLoadingProgress()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Handle unexpected error scenario: Log the error and stop loading progress
            stopLoadingProgress()
        }
    }

    /**
     * The increment runnable is not cancelled here, so it may still advance the bar until it
     * reaches 100.
     */
    private fun stopLoadingProgress() {
        // Hide the progress bar and text
        customProgressBar.visibility = View.GONE
        customProgressText.visibility = View.GONE
    }

    private fun startLoadingProgress() {
        // Start the progress with initial progress
        loadingProgress = 0
        customProgressBar.progress = loadingProgress
        customProgressBar.visibility = View.VISIBLE
        customProgressText.visibility = View.VISIBLE

        // Start a runnable to increment progress after every 500ms
        val progressIncrementRunnable = object : Runnable {
            override fun run() {
                // Ten steps of 500 ms make the bar reach 100 after about 5 seconds, whether or not
                // the fetch has finished.
                loadingProgress += 10
                customProgressBar.progress = loadingProgress

                // At 100 the bar hides itself even if the data is still loading.
                if (loadingProgress < 100) {
                    // Continue increasing progress if less than 100
                    progressHandler.postDelayed(this, 500)
                } else {
                    // Hide the progress when it completes
                    customProgressBar.visibility = View.GONE
                    customProgressText.visibility = View.GONE
                }
            }
        }

        // Each call posts a new runnable without removing earlier ones, so overlapping fetches
        // advance the bar faster.
        progressHandler.postDelayed(progressIncrementRunnable, 500)
    }
}
