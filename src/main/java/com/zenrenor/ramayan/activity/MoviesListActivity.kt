/*
 * Shows a paged list of movies taken from one of three sources chosen by intent extras: the
 * wishlist saved in shared preferences, a search query with genres, or a single genre. For search
 * and genre, onCreate asks ApiCall for page 1, and the listener callbacks append each page through
 * setMovies and record maxPage. A scroll listener asks for the next page when the bottom is
 * reached, using the loader's visibility as an in-flight guard, and onError rolls page back.
 * Wishlist mode skips the network and reloads from preferences on every onResume.
 */
package com.zenrenor.ramayan.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.adapter.MovieListAdapter
import com.zenrenor.ramayan.model.Movie
import com.zenrenor.ramayan.utils.ApiCall

import org.json.JSONArray

class MoviesListActivity : CustomActivity() {

    /**
     * Stays 0 until a response reports it, so before then page 1 < 0 is false and scrolling
     * requests nothing more.
     */
    private var maxPage = 0

    lateinit var cevgBack: LinearLayout
    lateinit var pvgLoader: LinearLayout
    lateinit var rvMain: RecyclerView
    lateinit var nsvMain: NestedScrollView

    lateinit var tvTitle: TextView
    lateinit var tvNoResult: TextView

    lateinit var movieListAdapter: MovieListAdapter

    /**
     * The same instance is handed to the adapter, so appending here and then notifying is what
     * updates the rows.
     */
    private val movies = ArrayList<Movie>()
    private val genres = ArrayList<String>()

    /**
     * Set once from the intent extras in onCreate and reused for every page request of that
     * source.
     */
    var genre: String = ""
    var query: String = ""

    /**
     * One-based page number sent with each request; it is raised before a request and lowered
     * again in onError, so a failed page is asked for again on the next scroll.
     */
    private var page = 1

    private fun init() {
        cevgBack = findViewById(R.id.cevgBack)
        pvgLoader = findViewById(R.id.pvgLoader)
        rvMain = findViewById(R.id.rvMain)
        nsvMain = findViewById(R.id.nsvMain)
        tvTitle = findViewById(R.id.tvTitle)
        tvNoResult = findViewById(R.id.tvNoResult)

        cevgBack.setOnClickListener {
            onBackPressed()
        }

        movieListAdapter = MovieListAdapter(this, movies, object : MovieListAdapter.OnMovieClickListener {
            override fun onMovieClick(movie: Movie) {
                val intent = Intent(this@MoviesListActivity, MovieDetailActivity::class.java)
                intent.putExtra("movieId", movie.id)
                startAdsActivity(intent)
            }
        })
        // The RecyclerView gets whatever setSmallAdsToAdapter returns, while setMovies notifies
        // movieListAdapter directly.
        rvMain.adapter = setSmallAdsToAdapter(movieListAdapter)
        rvMain.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Appends rather than replaces, so each page adds to the rows already shown; hiding the loader
     * also clears the scroll guard for the next page.
     */
    fun setMovies(moviesList: ArrayList<Movie>) {
        movies.addAll(moviesList)

        movieListAdapter.notifyDataSetChanged()
        pvgLoader.visibility = View.GONE
    }

    /**
     * Reads a JSON array from "wishlist_data", defaulting to "[]" so nothing stored gives an empty
     * list; getJSONObject throws JSONException if an entry lacks a genreIdArray object with a
     * values array, while the other fields fall back to empty strings.
     */
    private fun getWishListData(): ArrayList<Movie> {
        val sharedPref = getSharedPreferences("data", Context.MODE_PRIVATE)
        val movieList = ArrayList<Movie>()
        val data = sharedPref.getString("wishlist_data", "[]")
        val jsonArray = JSONArray(data)

        // With a length of 0 this range is empty and no movie is added.
        for (i in 0..(jsonArray.length() - 1)) {
            val jsonObject = jsonArray.getJSONObject(i)

            val genreIdArray = jsonObject.getJSONObject("genreIdArray") .getJSONArray("values")
            val id: String = jsonObject.optString("id", "")
            val posterPath: String = jsonObject.optString("posterPath", "")
            val title: String = jsonObject.optString("title", "")
            val voteAverage: String = jsonObject.optString("voteAverage", "")
            val overview: String = jsonObject.optString("overview", "")
            val release: String = jsonObject.optString("releaseDate", "")

            movieList.add(
                Movie(genreIdArray, id, posterPath, title, voteAverage, overview, release)
            )
        }

        return movieList
    }

    /**
     * Runs on every resume, so changes made to the wishlist in another screen show on return;
     * clearing first keeps the reload from duplicating rows.
     */
    override fun onResume() {
        if (intent.hasExtra("wish_list")) {
            movies.clear()
            if (getWishListData().size == 0) {
                rvMain.visibility = View.GONE
                tvNoResult.visibility = View.VISIBLE
            }
            setMovies(getWishListData())
            tvTitle.text = "Wishlist"
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        showBannerAds(findViewById(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movies_list)

        init()

        // The wishlist is loaded in onResume, so this branch and the paging listener apply only to
        // search and genre lists.
        if (!(intent.hasExtra("wish_list"))) {
            if (intent.hasExtra("query")) {
                query = intent.getStringExtra("query").toString()
                // The genres extra is cast to ArrayList<String> without a check, so a missing or
                // differently typed extra fails here.
                genres.addAll(intent.getSerializableExtra("genres") as ArrayList<String>)

                callForMoviesBySearch()
                tvTitle.text = "Search Result"
            } else {
                genre = intent.getStringExtra("genre").toString()
                callForMoviesByGenre()

                if (intent.hasExtra("is_search")) {
                    tvTitle.text = "Search Result"
                } else {
                    tvTitle.text = intent.getStringExtra("genre_name").toString()
                }
            }

            // Load the next page once the list is scrolled to the bottom
            nsvMain.viewTreeObserver.addOnScrollChangedListener {
                // diff is the gap between the content's bottom and the visible bottom; for
                // example, a child bottom of 2000 with height 800 and scrollY 1200 gives 0,
                // meaning the end is reached.
                val view: View = nsvMain.getChildAt(nsvMain.childCount - 1)

                val diff: Int = (view.bottom - (nsvMain.height + nsvMain.scrollY))
                // The loader shows while a page is on its way, so a repeated event asks for no other.
                if (diff == 0 && pvgLoader.visibility != View.VISIBLE) {
                    // With page 3 and maxPage 3 nothing is requested and the loader stays hidden.
                    if (page < maxPage) {
                        pvgLoader.visibility = View.VISIBLE
                        page++

                        if (intent.hasExtra("query")) {
                            callForMoviesBySearch()
                        } else {
                            callForMoviesByGenre()
                        }
                    } else {
                        pvgLoader.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends the current genres, page and query; the result is appended, maxPage is stored, and an
     * error undoes the page increment.
     */
    private fun callForMoviesBySearch() {
        ApiCall(this).getSearchMovieList(genres, object : ApiCall.MovieListResponseListener {
            override fun movieListResponse(movies: ArrayList<Movie>) {
                setMovies(movies)
            }

            override fun maxPage(maxPage: Int) {
                this@MoviesListActivity.maxPage = maxPage
            }

            override fun onError(error: Exception) {
                pvgLoader.visibility = View.GONE
                page--
            }
        }, page, query)
    }

    private fun callForMoviesByGenre() {
        ApiCall(this).getMovieListByGenre(genre, object : ApiCall.MovieListResponseListener {
            override fun movieListResponse(movies: ArrayList<Movie>) {
                setMovies(movies)
            }

            override fun maxPage(maxPage: Int) {
                this@MoviesListActivity.maxPage = maxPage
            }

            override fun onError(error: Exception) {
                pvgLoader.visibility = View.GONE
                page--
            }
        }, page)
    }
}
