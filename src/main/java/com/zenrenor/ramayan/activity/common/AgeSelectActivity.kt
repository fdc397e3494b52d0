/*
 * Shows six age-group options as a single-choice screen and blocks moving on until one is tapped.
 * onCreate inflates the view binding and attaches one shared click listener to all six options.
 * The listener repaints the backgrounds so only the tapped option uses bg_selected, and it clears
 * the noAgeChosen flag. The Next button reads that flag: while it is still true, Next shows a
 * toast and stays on this screen; otherwise it opens CountrySelectActivity through
 * startAdsActivity and finishes this screen. Separately, onStart passes the adView container to
 * showBannerAds each time the activity becomes visible.
 */
package com.zenrenor.ramayan.activity.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.ActivityAgeSelectBinding

class AgeSelectActivity : CustomActivity() {
    private lateinit var binding: ActivityAgeSelectBinding
    /**
     * Starts true and is only ever set to false, so after the first tap the Next check passes for
     * the rest of this activity's life, whatever is tapped later.
     */
    private var noAgeChosen = true
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen calls showBannerAds again; the
        // container is found by id rather than through binding.
        showBannerAds(findViewById<LinearLayout>(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = "Select Age Group"
        binding.cevgBack.setOnClickListener { onBackPressed() }

        // One lambda serves all six options and branches on the clicked view's id. Each branch
        // sets all six backgrounds, so the option highlighted before is reset without the code
        // having to remember which one it was. An id outside the six matches no branch but still
        // clears noAgeChosen.
        val listener: (View) -> Unit = {
            noAgeChosen = false
            when (it.id) {
                R.id.tvLess18 -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_selected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_unselected)
                }

                R.id.tv18_29 -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_selected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_unselected)
                }

                // For example, tapping this option after tvLess18 paints tvLess18 back to
                // bg_unselected and tv3039 to bg_selected.
                R.id.tv30_39 -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_selected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_unselected)
                }

                R.id.tv40_49 -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_selected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_unselected)
                }

                R.id.tv50_59 -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_selected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_unselected)
                }

                R.id.tv60above -> {
                    binding.tvLess18.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv1829.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv3039.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv4049.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv5059.setBackgroundResource(R.drawable.bg_unselected)
                    binding.tv60above.setBackgroundResource(R.drawable.bg_selected)
                }
            }
        }

        // Only views registered here can clear noAgeChosen, so a new option needs both a line here
        // and its own branch above.
        binding.tvLess18.setOnClickListener(listener)
        binding.tv1829.setOnClickListener(listener)
        binding.tv3039.setOnClickListener(listener)
        binding.tv4049.setOnClickListener(listener)
        binding.tv5059.setOnClickListener(listener)
        binding.tv60above.setOnClickListener(listener)

        binding.tvNext.setOnClickListener {
            // Only the flag is checked here; which option was chosen is not read, and the Intent
            // below carries no extras.
            if (noAgeChosen) {
                Toast.makeText(this, "Please select your age group", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            startAdsActivity(Intent(this, CountrySelectActivity::class.java))
            // Finishing after starting the next screen removes this one from the back stack, so
            // going back from CountrySelectActivity does not return here.
            finish()
        }
    }
}
