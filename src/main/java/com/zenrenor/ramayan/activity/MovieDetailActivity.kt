/*
 * Shows the details of one movie, whose id arrives in the launching intent, and lets the user keep
 * it in a wishlist stored on the device. onCreate binds the views in init, then requests the
 * details through ApiCall; setMovieData fills the screen when they arrive, or the screen closes on
 * error. The wishlist is a JSON array under one key in the "data" preferences. getWishListData
 * reads it and saveWishListData rewrites it whole, and the add, remove and check steps all go
 * through these two. The field movieDetails ties the steps together: the button handlers and
 * wishlist methods read it after setMovieData has assigned it.
 */
package com.zenrenor.ramayan.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adsutils.GetData
import com.custom.CustomActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.adapter.SimilarMovieAdapter
import com.zenrenor.ramayan.adapter.VideoAdapter
import com.zenrenor.ramayan.dialog.LoadingDialog
import com.zenrenor.ramayan.model.Movie
import com.zenrenor.ramayan.model.MovieDetails
import com.zenrenor.ramayan.utils.ApiCall
import com.tapadoo.alerter.Alerter

import org.json.JSONArray

class MovieDetailActivity : CustomActivity() {

    lateinit var ivBanner: SimpleDraweeView
    lateinit var tvTitle: TextView
    /**
     * cevgAddToWishList is shown while the movie is not in the wishlist and pvgAddToWishList while
     * it is. Every place that changes one of them also changes the other, so exactly one of the
     * pair is visible.
     */
    private lateinit var cevgBack: LinearLayout
    private lateinit var cevgAddToWishList: LinearLayout
    private lateinit var pvgAddToWishList: LinearLayout
    private lateinit var tvMovieTitle: TextView
    private lateinit var tvMovieRating: TextView
    private lateinit var tvMovieReleasedDate: TextView
    private lateinit var tvMovieWatchTime: TextView
    private lateinit var tvMovieGenre: TextView
    private lateinit var tvMovieDescription: TextView
    private lateinit var tvMovieStatus: TextView
    private lateinit var tvMovieProduction: TextView
    private lateinit var rvVideosList: RecyclerView
    private lateinit var rvSimilarMovies: RecyclerView
    private lateinit var sbtnMovieDownload: Button
    private lateinit var sbtnMovieWallpaper: Button

    lateinit var movieDetails: MovieDetails
    /**
     * Holds the id from the intent. The wallpaper button also passes it on to the next screen.
     */
    var movieId = ""

    lateinit var loadingDialog: LoadingDialog

    /**
     * Runs on every start, so coming back to this screen calls both ad helpers again.
     */
    override fun onStart() {
        super.onStart()
        // Show Banner Ads
        showBannerAds(findViewById(R.id.adView))
        // Show Native Ads
        showNativeAds(findViewById(R.id.nativeAdView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_detail)
        // The dialog is opened before the request and closed at the end of setMovieData, after all
        // views are filled, or when the request fails.
        showLoadingDialog("Loading ...")
        // Views must be bound before the request starts, because the callbacks write to them.
        init()
        // Get MovieId of Clicked Movie
        movieId = intent.getStringExtra("movieId").toString()

        // Get Movie Details From API
        val api = ApiCall(this)
        api.getMovieDetails(movieId, object : ApiCall.MovieDetailsListener {
            override fun movieDetailsResponse(movieDetails: MovieDetails) {
                // Set Movie Data
                setMovieData(movieDetails)
            }

            override fun onError(error: Exception) {
                stopLoadingDialog()
                Toast.makeText(this@MovieDetailActivity, "Error Occurred! Please try again later.", Toast.LENGTH_SHORT).show()
                // Without details the buttons have nothing to act on, so the screen closes.
                finish()
            }
        })
    }

    private fun setMovieData(movieDetails: MovieDetails) {
        this.movieDetails = movieDetails // Movie Details

        // Set Banner Image
        ivBanner.setImageURI(movieDetails.backdropPath)
        // Set Header Title
        var title = movieDetails.title
        // Shortens only the header and keeps the full title in tvMovieTitle below. For example, a
        // 30-character title becomes its first 22 characters plus "...", 25 characters in all,
        // while a title of exactly 22 characters stays unchanged.
        if (movieDetails.title.length > 22) title = movieDetails.title.substring(0, 22) + "..."
        tvTitle.text = title
        // Set Movie Title
        tvMovieTitle.text = movieDetails.title
        // Movie Rating
        tvMovieRating.text = movieDetails.voteAverage
        // Movie Release Date
        tvMovieReleasedDate.text = movieDetails.releaseDate
        // Movie Duration
        tvMovieWatchTime.text = movieDetails.getRunTime()
        // Movie Description
        tvMovieDescription.text = movieDetails.overview
        // Movie Release Status
        tvMovieStatus.text = movieDetails.status
        // Movie Production Company
        tvMovieProduction.text = movieDetails.productionCompanies
        // Movie Genre
        tvMovieGenre.text = movieDetails.genres
        // Check Movie is WishListed
        if (isWishListed()) {
            cevgAddToWishList.visibility = View.GONE
            pvgAddToWishList.visibility = View.VISIBLE
        } else {
            cevgAddToWishList.visibility = View.VISIBLE
            pvgAddToWishList.visibility = View.GONE
        }
        val videoAdapter =
            VideoAdapter(movieDetails.ytVideos, object : VideoAdapter.OnVideoClickListener {
                override fun onVideoClick(videoId: String) {
                    // Tries the YouTube app scheme first. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the same video opens as a
                    // web page instead.
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=$videoId")
                    )
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        startActivity(webIntent)
                    }
                }
            })
        rvVideosList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvVideosList.adapter = videoAdapter

        val similarMovieAdapter = SimilarMovieAdapter(
            movieDetails.similarMovies,
            object : SimilarMovieAdapter.OnMovieClickListener {
                override fun onMovieClick(movie: Movie) {
                    // Opens another copy of this screen for the chosen movie, so each tap on a
                    // similar movie adds one more detail screen to the back stack.
                    val intent = Intent(this@MovieDetailActivity, MovieDetailActivity::class.java)
                    intent.putExtra("movieId", movie.id)
                    startAdsActivity(intent)
                }
            })
        rvSimilarMovies.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        rvSimilarMovies.adapter = similarMovieAdapter
        // Closes the dialog only after both lists have their adapters.
        stopLoadingDialog()
    }

    private fun init() {
        ivBanner = findViewById(R.id.ivBanner)
        tvTitle = findViewById(R.id.tvTitle)
        cevgBack = findViewById(R.id.cevgBack)
        cevgAddToWishList = findViewById(R.id.cevgAddToWishList)
        pvgAddToWishList = findViewById(R.id.pvgAddToWishList)
        tvMovieTitle = findViewById(R.id.tvMovieTitle)
        tvMovieRating = findViewById(R.id.tvMovieRating)
        tvMovieReleasedDate = findViewById(R.id.tvMovieReleasedDate)
        tvMovieWatchTime = findViewById(R.id.tvMovieWatchTime)
        tvMovieGenre = findViewById(R.id.tvMovieGenre)
        tvMovieDescription = findViewById(R.id.tvMovieDescription)
        tvMovieStatus = findViewById(R.id.tvMovieStatus)
        tvMovieProduction = findViewById(R.id.tvMovieProduction)
        rvVideosList = findViewById(R.id.rvVideosList)
        rvSimilarMovies = findViewById(R.id.rvSimilarMovies)
        sbtnMovieDownload = findViewById(R.id.sbtnMovieDownload)
        sbtnMovieWallpaper = findViewById(R.id.sbtnMovieWallpaper)

        // The download button stays hidden unless the "download_btn" flag is present and true,
        // because false is the default.
        val downloadOption = GetData.EXTRA.optBoolean("download_btn", false)
        if (downloadOption) sbtnMovieDownload.visibility = View.VISIBLE
        else sbtnMovieDownload.visibility = View.GONE

        cevgBack.setOnClickListener { onBackPressed() }

        // Adding does not check for an existing entry. It is reached only through this view, which
        // is visible only while the movie is not wishlisted.
        cevgAddToWishList.setOnClickListener {
            // Add to Wishlist
            addToWishList()
            pvgAddToWishList.visibility = View.VISIBLE
            cevgAddToWishList.visibility = View.GONE
            // Alert Message
            val alert = Alerter.create(this).setText(
                movieDetails.title + " added successfully to wishlist"
            ).setIcon(R.drawable.ic_add).setBackgroundColorRes(
                R.color.synth_color
            ).setIconColorFilter(0).show()
            // Recolors the alert's text after show, using the returned view's text field.
            alert!!.text.setTextColor(getColor(R.color.synth_color_font))
        }

        pvgAddToWishList.setOnClickListener {
            // Remove From Wishlist
            removeFromWishList()
            pvgAddToWishList.visibility = View.GONE
            cevgAddToWishList.visibility = View.VISIBLE
            // Alert Message
            val alert = Alerter.create(this).setText(
                movieDetails.title + " removed successfully from wishlist"
            ).setIcon(R.drawable.ic_remove).setBackgroundColorRes(
                R.color.synth_color
            ).setIconColorFilter(0).show()
            alert!!.text.setTextColor(getColor(R.color.synth_color_font))
        }

        // Both screen buttons below pass only the title, plus the id for wallpapers, so the next
        // screen has to look up anything else itself.
        sbtnMovieDownload.setOnClickListener {
            // Go To Download Activity
            val intent = Intent(this, DownloadActivity::class.java)
            intent.putExtra("title", movieDetails.title)
            startAdsActivity(intent)
        }

        sbtnMovieWallpaper.setOnClickListener {
            // Go To Wallpaper Activity
            val intent = Intent(this, WallpaperActivity::class.java)
            intent.putExtra("title", movieDetails.title)
            intent.putExtra("movieId", movieId)
            startAdsActivity(intent)
        }
    }

    /**
     * Keeps every entry whose id differs from this movie, so any duplicates with the same id are
     * removed together. If the stored list is empty, an empty list is saved.
     */
    private fun removeFromWishList() {
        val movies = getWishListData()
        val wishListedMovies = ArrayList<Movie>()
        for (movie in movies) if (movie.id != movieDetails.id) wishListedMovies.add(
            movie
        )
        saveWishListData(wishListedMovies)
    }

    /**
     * Copies the fields a wishlist entry needs from the loaded details into a Movie, appends it
     * and saves the whole list.
     */
    private fun addToWishList() {
        val movies = getWishListData()
        movies.add(
            Movie(
                movieDetails.genreIdArray,
                movieDetails.id,
                movieDetails.posterPath,
                movieDetails.title,
                movieDetails.voteAverage,
                movieDetails.overview,
                movieDetails.releaseDate
            )
        )
        saveWishListData(movies)
    }

    /**
     * Parses the JSON that saveWishListData wrote. The default "[]" yields an empty list when
     * nothing has been saved yet.
     */
    private fun getWishListData(): ArrayList<Movie> {
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val movies = ArrayList<Movie>()
        val movieData = sharedPreferences.getString("wishlist_data", "[]")
        val arr = JSONArray(movieData)
        var i = 0
        val size = arr.length()
        while (i < size) {
            val obj = arr.getJSONObject(i)
            // Each entry is expected to hold genreIdArray as an object whose "values" key is the
            // genre array, which is the shape Gson produces for the Movie field. getJSONObject and
            // getJSONArray throw if that shape is missing, so one bad entry stops the whole read.
            val genre = obj.getJSONObject("genreIdArray")
            val jsonArray = genre.getJSONArray("values")
            // Missing text fields come back as empty strings instead of failing.
            val id = obj.optString("id", "")
            val posterPath = obj.optString("posterPath", "")
            val title = obj.optString("title", "")
            val voteAverage = obj.optString("voteAverage", "")
            val overview = obj.optString("overview", "")
            val releaseDate = obj.optString("releaseDate", "")
            movies.add(
                Movie(
                    jsonArray,
                    id,
                    posterPath,
                    title,
                    voteAverage,
                    overview,
                    releaseDate
                )
            )
            i++
        }
        return movies
    }

    /**
     * Serializes the complete list with Gson and replaces the stored value under the same "data"
     * file and "wishlist_data" key that getWishListData reads.
     */
    private fun saveWishListData(movies: ArrayList<Movie>) {
        val gson = Gson()
        val myJson = gson.toJson(movies)
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("wishlist_data", myJson)
        editor.commit()
        editor.apply()
    }

    /**
     * Matches on id alone and returns on the first hit. An empty wishlist gives false.
     */
    private fun isWishListed(): Boolean {
        for (movie in getWishListData()) if (movie.id == movieDetails.id) return true
        return false
    }

    /**
     * Keeps the dialog in a field so stopLoadingDialog can close it later. It must run before
     * stopLoadingDialog, which reads the field.
     */
    fun showLoadingDialog(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    fun stopLoadingDialog() {
        // Checking isShowing first lets both the success and the error path call this without
        // dismissing a dialog that is already closed.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }
}
