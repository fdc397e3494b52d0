/*
 * Builds the home screen: a vertical list of genre rows, each holding a horizontal movie carousel,
 * with native ad rows placed between them, plus a search button and a side drawer menu. onCreate
 * inflates the layout. init then creates a shimmering placeholder row for each genre and wires the
 * click handlers. fetchAndSetMoviesData requests movies for every genre and fills the matching row
 * when its response arrives. The genres, views and shimmer lists run in parallel, so index a in
 * each refers to the same genre, which is how each asynchronous callback finds its own row.
 */
package com.zenrenor.ramayan.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adsutils.GetData
import com.custom.CustomActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.adapter.HomeMovieAdapter
import com.zenrenor.ramayan.dialog.SearchDialog
import com.zenrenor.ramayan.model.Genre
import com.zenrenor.ramayan.model.Movie
import com.zenrenor.ramayan.utils.ApiCall

class MainActivity : CustomActivity() {

    lateinit var llMain: LinearLayout
    lateinit var cevgSearch: LinearLayout

    lateinit var cevgMenu: LinearLayout

    lateinit var dLayout: DrawerLayout
    lateinit var sbHome: Button
    lateinit var sbWishList: Button
    lateinit var sbShareApp: Button
    lateinit var sbPrivacyPolicy: Button

    /**
     * genres, views and shimmer are filled in init; views and shimmer get entries only for genre
     * rows, never for ad rows, so their indices line up with genres.
     */
    val genres = ArrayList<Genre>()
    val views = ArrayList<View>()
    val shimmer = ArrayList<ShimmerFrameLayout>()

    private fun init() {
        llMain = findViewById(R.id.llMain)
        cevgSearch = findViewById(R.id.cevgSearch)
        cevgMenu = findViewById(R.id.cevgMenu)

        dLayout = findViewById(R.id.dLayout)
        sbHome = findViewById(R.id.sbHome)
        sbWishList = findViewById(R.id.sbWishList)
        sbShareApp = findViewById(R.id.sbShareApp)
        sbPrivacyPolicy = findViewById(R.id.sbPrivacyPolicy)

        // addAll copies the current elements into this activity's own list, so later changes to
        // SplashActivity.genresList's contents do not alter it.
        genres.addAll(SplashActivity.genresList)

        // A native ad row goes at every third position, starting from 1
        val nativePosition = ArrayList<Int>()
        // Example: 5 genres give 5/2 = 2 ad slots, at 1 and 4. The loop below runs over 7 slots,
        // so slots 0, 2, 3, 5 and 6 become the five genre rows. n + n/2 slots minus n/2 ad slots
        // always leaves exactly n genre rows.
        for (a in 0 until genres.size / 2) nativePosition.add(a * 3 + 1)
        // j counts genre rows only, so views[j] and shimmer[j] stay aligned with genres[j] despite
        // the ad rows in between.
        var j = 0
        for (a in 0 until genres.size + genres.size / 2) {
            if (nativePosition.contains(a)) {
                val viewNative: View =
                    layoutInflater.inflate(R.layout.list_admob_native, llMain, false)
                val adView = viewNative.findViewById<LinearLayout>(R.id.nativeAdView)
                showNativeAds(adView)
                llMain.addView(viewNative)
            } else {
                views.add(layoutInflater.inflate(R.layout.home_category, llMain, false))
                llMain.addView(views[j])
                val shimmerView: ShimmerFrameLayout =
                    views[j].findViewById(R.id.shimmer_view_container)
                // The placeholder animation keeps running until this genre's response stops it in
                // fetchAndSetMoviesData.
                shimmerView.startShimmer()
                shimmer.add(shimmerView)
                j++
            }
        }

        cevgSearch.setOnClickListener {
            SearchDialog(
                this,
                genres,
                object : SearchDialog.SetOnDialogCloseListener {
                    // Free text plus a list of genres are handed to the list screen as extras.
                    override fun onDialogCloseListenerWithText(
                        query: String?,
                        genres: ArrayList<String>?
                    ) {
                        val intent = Intent(this@MainActivity, MoviesListActivity::class.java)
                        intent.putExtra("query", query)
                        intent.putExtra("genres", genres)
                        startAdsActivity(intent)
                    }

                    // Without text only a single genre is passed, marked with is_search, which the
                    // "more" links further down do not set.
                    override fun onDialogCloseListenerWithoutText(genre: String) {
                        val intent = Intent(this@MainActivity, MoviesListActivity::class.java)
                        intent.putExtra("genre", genre)
                        intent.putExtra("is_search", true)
                        startAdsActivity(intent)
                    }
                }
            ).show()
        }

        cevgMenu.setOnClickListener { dLayout.openDrawer(GravityCompat.START) }

        sbHome.setOnClickListener { dLayout.closeDrawer(GravityCompat.START) }

        // The wish list reuses the movie list screen, selected by the wish_list extra.
        sbWishList.setOnClickListener {
            val intent = Intent(this, MoviesListActivity::class.java)
            intent.putExtra("wish_list", true)
            startAdsActivity(intent)
            dLayout.closeDrawer(GravityCompat.START)
        }

        // The shared text builds a store link from this app's own packageName.
        sbShareApp.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Install this app for download latest movies \n\n\nhttps://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(Intent.createChooser(shareIntent, "Share"))
            dLayout.closeDrawer(GravityCompat.START)
        }

        sbPrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GetData.POLICY)))
            dLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * The banner is requested on every onStart, so again each time the activity comes back to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        val adView = findViewById<LinearLayout>(R.id.adView)
        showBannerAds(adView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // init must run first, because fetchAndSetMoviesData indexes views and shimmer, which init
        // fills.
        init()
        fetchAndSetMoviesData()
    }

    private fun fetchAndSetMoviesData() {
        // One request per genre. Each callback captures its own a, so responses can arrive in any
        // order and each one still fills only its own row.
        for (a in genres.indices) {
            ApiCall(this).getHomeMovieListByGenre(
                genres[a].id,
                object : ApiCall.MovieListResponseListener {
                    override fun movieListResponse(movieList: ArrayList<Movie>) {
                        // The row title is set only once this genre's data has arrived.
                        views[a].findViewById<TextView>(R.id.tvGenre).text = genres[a].name

                        views[a].findViewById<TextView>(R.id.tvMore).setOnClickListener {
                            val intent = Intent(
                                this@MainActivity,
                                MoviesListActivity::class.java
                            )
                            intent.putExtra("genre", genres[a].id)
                            intent.putExtra("genre_name", genres[a].name)
                            startAdsActivity(intent)
                        }

                        val rvMain: RecyclerView = views[a].findViewById(R.id.rvMain)
                        rvMain.layoutManager =
                            LinearLayoutManager(
                                this@MainActivity,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )

                        val homeMovieAdapter =
                            HomeMovieAdapter(object : HomeMovieAdapter.OnMovieClickListener {
                                override fun onMovieClick(movie: Movie) {
                                    val intent = Intent(
                                        this@MainActivity,
                                        MovieDetailActivity::class.java
                                    )
                                    intent.putExtra("movieId", movie.id)
                                    startAdsActivity(intent)
                                }

                                // Reached from inside the carousel; it opens the same genre list
                                // as the "more" link above.
                                override fun onNoMovieClick() {
                                    val intent = Intent(
                                        this@MainActivity,
                                        MoviesListActivity::class.java
                                    )
                                    intent.putExtra("genre", genres[a].id)
                                    intent.putExtra("genre_name", genres[a].name)
                                    startAdsActivity(intent)
                                }
                            })
                        rvMain.adapter = homeMovieAdapter
                        // A new adapter is built for each response and attached before the items
                        // are handed to it.
                        homeMovieAdapter.updateItems(movieList)
                        homeMovieAdapter.notifyDataSetChanged()

                        // This llMain is looked up inside the row, not the activity's llMain.
                        // Showing it and hiding llPreLoader swaps the placeholder for the
                        // carousel.
                        views[a].findViewById<LinearLayout>(R.id.llMain).visibility = View.VISIBLE
                        views[a].findViewById<LinearLayout>(R.id.llPreLoader).visibility =
                            View.GONE

                        shimmer[a].stopShimmer()
                    }

                    // Errors are only printed, so that row keeps its preloader visible and its
                    // shimmer running.
                    override fun onError(error: Exception) {
                        error.printStackTrace()
                    }

                }
            )
        }

    }

    /**
     * Back first closes an open drawer; the activity is finished only when the drawer is already
     * shut.
     */
    override fun onBackPressed() {
        if (dLayout.isDrawerOpen(GravityCompat.START)) dLayout.closeDrawer(
            GravityCompat.START
        )
        else finish()
    }
}
