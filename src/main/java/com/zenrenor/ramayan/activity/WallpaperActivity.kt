/*
 * Shows the wallpapers of one movie in a four-column grid. init reads the title and movieId extras
 * and binds the views, then onCreate asks ApiCall for the wallpaper URLs. An empty list and an
 * error both lead to the no-result view, otherwise setWallpapers builds the grid. Tapping a
 * wallpaper opens WallpaperSetActivity with the shown title and that URL.
 */
package com.zenrenor.ramayan.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.adapter.WallpaperAdapter
import com.zenrenor.ramayan.utils.ApiCall

class WallpaperActivity : CustomActivity() {

    var movieId: String = ""

    lateinit var rvMain: RecyclerView

    lateinit var tvTitle: TextView
    lateinit var tvNoResult: TextView

    private fun init() {
        tvTitle = findViewById(R.id.tvTitle)

        // Calling toString on a missing extra yields the text "null" rather than an empty string.
        var title: String = intent.getStringExtra("title").toString()
        // A 30-character title is cut to its first 22 characters plus "...", giving 25; a title of
        // exactly 22 is shown unchanged.
        if (title.length > 22) {
            title = title.substring(0, 22)
            tvTitle.text = "$title..."
        } else {
            tvTitle.text = title
        }

        movieId = intent.getStringExtra("movieId").toString()

        rvMain = findViewById(R.id.rvMain)

        tvNoResult = findViewById(R.id.tvNoResult)
        findViewById<View>(R.id.cevgBack).setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        showBannerAds(findViewById(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper)

        init()

        ApiCall(this).getMovieWallpapers(movieId, object : ApiCall.MovieWallpaperListener {
            override fun movieWallpaperResponse(wallpapers: ArrayList<String>) {
                // An empty result is handled the same way as a failed request.
                if (wallpapers.size == 0) {
                    noWallpapers()
                } else {
                    setWallpapers(wallpapers)
                }
            }

            override fun onError(error: Exception) {
                noWallpapers()
            }
        })
    }

    /**
     * Hides the grid, shows the no-result text and a toast; it can be called before any adapter is
     * set.
     */
    private fun noWallpapers() {
        rvMain.visibility = View.GONE
        tvNoResult.visibility = View.VISIBLE
        Toast.makeText(this, "No any wallpaper available this time,\nSorry!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call sets a new GridLayoutManager with 4 columns and a new adapter, and makes the grid
     * visible again in place of the no-result text.
     */
    fun setWallpapers(wallpapers: ArrayList<String>) {
        rvMain.visibility = View.VISIBLE
        tvNoResult.visibility = View.GONE

        rvMain.layoutManager = GridLayoutManager(this, 4)
        val adapter = WallpaperAdapter(this, wallpapers, object : WallpaperAdapter.OnWallpaperClickListener {
            override fun onWallpaperClick(wallpaper: String) {
                val intent = Intent(this@WallpaperActivity, WallpaperSetActivity::class.java)
                // Passes the displayed title, which may already be cut to 22 characters with "..."
                // added.
                intent.putExtra("title", tvTitle.text)
                intent.putExtra("wallpaperUrl", wallpaper)
                startAdsActivity(intent)
            }
        })
        rvMain.adapter = adapter
    }
}
