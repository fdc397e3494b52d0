/*
 * Splash screen that waits for CustomActivity to report loaded data, then fetches the genre list
 * before opening the app. The order is onCreate registering this as the fetch listener, then
 * onDataLoadSuccess, handleStartApp, getGenres and finally startApp. The genres are kept in the
 * companion's genresList for other screens, and startApp picks the help pager or MainActivity from
 * a saved flag.
 */
package com.zenrenor.ramayan.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.custom.CustomActivity
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.activity.common.HelpViewPagerActivity
import com.zenrenor.ramayan.model.Genre
import com.zenrenor.ramayan.utils.ApiCall

import org.json.JSONException

class SplashActivity : CustomActivity(10), CustomActivity.OnFetchDataListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Without this registration onDataLoadSuccess is never called and the splash never moves
        // on.
        super.setOnFetchDataListener(this)

        AdSettings.setDataProcessingOptions(emptyArray())
        MobileAds.initialize(this)
    }

    /**
     * The default of true makes a missing "isNew" key count as a first run, which opens the help
     * pager.
     */
    private fun startApp() {
        startActivity(
            if (getSharedPreferences("com.zenrenor.ramayan", MODE_PRIVATE).getBoolean("isNew", true))
                Intent(this, HelpViewPagerActivity::class.java)
            else
                Intent(this, MainActivity::class.java)
        )

        // Finishing removes the splash from the back stack, so back does not return to it.
        finish()
    }

    @Throws(JSONException::class)
    private fun handleStartApp() {
        ApiCall(this).getGenres(object : ApiCall.GenresResponseListener {
            override fun genresResponse(genres: ArrayList<Genre>) {
                genresList = genres

                startApp() // start app here
            }

            // On failure startApp is never called; the user is told and the splash closes.
            override fun onError(error: Exception) {
                error.printStackTrace()
                Toast.makeText(this@SplashActivity, "Error Occurred! Please try again later.", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    @Throws(JSONException::class)
    override fun onDataLoadSuccess() {
        handleStartApp()
    }

    companion object {
        /**
         * Reading this before genresResponse has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var genresList: ArrayList<Genre>
    }
}
