/*
 * Shows one wallpaper image and lets the user apply it as the device wallpaper after a reward ad.
 * onCreate inflates the layout, then init binds the views and builds the full image URL from an
 * intent extra, so init must run after setContentView. Glide loads the URL as a bitmap into the
 * shared bitmap field and the image view. The set button's reward callback reads that field,
 * converts it to a JPEG stream through bitmap2InputStream and hands it to WallpaperManager.
 */
package com.zenrenor.ramayan.activity

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.adsutils.AdsManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.utils.ApiCall

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class WallpaperSetActivity : CustomActivity() {

    lateinit var ivWallpaper:ImageView
    lateinit var btnSetWallpaper: RelativeLayout
    lateinit var tvTitle: TextView

    /**
     * Stays uninitialized until Glide delivers the image, which is why the reward callback checks
     * isInitialized before using it.
     */
    lateinit var bitmap: Bitmap

    lateinit var wallpaperUrl:String

    fun init() {
        // A missing extra is appended as the text "null", so the URL then ends in "null" instead
        // of failing here.
        wallpaperUrl = ApiCall.IMAGE_ORIGINAL_URL + intent.getStringExtra("wallpaperUrl")
        btnSetWallpaper = findViewById(R.id.btnSetWallpaper)
        ivWallpaper = findViewById(R.id.ivWallpaper)

        tvTitle = findViewById(R.id.tvTitle)
        // toString turns a missing title into the text "null", so the shortening below never sees
        // a null.
        var title = intent.getStringExtra("title").toString()

        // Shorten long titles to 22 characters with an ellipsis
        if (title.length > 22) {
            title = title.substring(0, 22) + "..."
        }

        tvTitle.text = title
        findViewById<LinearLayout>(R.id.cevgBack).setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible again, so the banner is requested on
        // every return, not just on creation.
        showBannerAds(findViewById<LinearLayout>(R.id.adView))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_set)
        init()

        Glide.with(this)
            .asBitmap()
            .load(wallpaperUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmap = resource
                    ivWallpaper.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })


        // Fetched once and captured by the click listener, so every tap reuses the same manager.
        val wallpaperManager = WallpaperManager.getInstance(this)
        btnSetWallpaper.setOnClickListener {
            showRewardAds(this, object : AdsManager.OnRewardAdsListener{
                // The wallpaper is applied only after a reward is earned. A failed reward ad, or a
                // reward earned before the image has arrived, shows an error and leaves the wallpaper
                // unchanged.
                override fun onRewardEarned() {
                    if (!::bitmap.isInitialized) return onRewardedError()
                    wallpaperManager
                        .setStream(bitmap2InputStream(bitmap))
                    val toast =
                        Toast.makeText(this@WallpaperSetActivity, "Wallpaper Set Successfully", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

                override fun onRewardedError() {
                    val toast =
                        Toast.makeText(this@WallpaperSetActivity, "Error Occurred! Please try again later.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

            })
        }
    }

    fun bitmap2InputStream(bm: Bitmap): InputStream {
        val baos = ByteArrayOutputStream()
        // JPEG drops any alpha channel; quality 100 keeps compression loss lowest. The full
        // encoded image is held in memory, and toByteArray copies it once more before wrapping.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return ByteArrayInputStream(baos.toByteArray())
    }

}
