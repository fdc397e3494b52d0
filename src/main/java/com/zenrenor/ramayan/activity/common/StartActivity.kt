/*
 * Ends onboarding and offers rating, feedback and sharing. onCreate inflates the view and gives
 * each of the four buttons an Intent to start, and onStart shows the native ad once binding
 * exists. Only Start changes shared state: the "isNew" flag in the "com.zenrenor.ramayan"
 * preferences, the same file and key that HomeTest sets to false before it runs the splash.
 */
package com.zenrenor.ramayan.activity.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.activity.MainActivity
import com.zenrenor.ramayan.databinding.ActivityStartBinding

/**
 * Last onboarding screen. Start opens Home and marks the onboarding done, so the next launch goes
 * from the splash straight to Home; the others rate, give feedback on and share the app.
 */
class StartActivity : CustomActivity() {
    private lateinit var binding: ActivityStartBinding

    override fun onStart() {
        super.onStart()
        showNativeAds(binding.nativeAdView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.start.setOnClickListener {
            // apply() writes the flag to disk in the background, but the in-memory value is
            // already false for any later read in this process.
            getSharedPreferences("com.zenrenor.ramayan", MODE_PRIVATE).edit().putBoolean("isNew", false).apply()
            startAdsActivity(Intent(this, MainActivity::class.java))
            // finishAffinity also closes the onboarding screens below this one in the task, so
            // Back from Home does not return to them.
            finishAffinity()
        }

        binding.rateUs.setOnClickListener {
            // The store app first, the store's web page when nothing handles market: links.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (ex: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }

        binding.sendFeedback.setOnClickListener {
            // A bare mailto: data URI with SENDTO leaves only email apps to pick from; no
            // recipient is set.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            startActivity(Intent.createChooser(intent, "Send Feedback"))
        }

        binding.share.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The text ends with the store page of this package, so the link points to the
            // installed app.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Install this app for download latest movies \n\n\nhttps://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }
}
