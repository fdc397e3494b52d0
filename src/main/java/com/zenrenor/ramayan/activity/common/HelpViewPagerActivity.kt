/*
 * Runs the help pager: onCreate inflates the layout, gives the pager its adapter and dot indicator
 * and sets up the two buttons, and onStart loads the banner ad.
 */
package com.zenrenor.ramayan.activity.common

import android.content.Intent
import android.os.Bundle
import com.custom.CustomActivity
import com.zenrenor.ramayan.adapter.HelpViewPagerAdapter
import com.zenrenor.ramayan.databinding.ActivityHelpViewPagerBinding

/**
 * First onboarding screen: the help pages with their dots. Next goes to the following page and,
 * on the last, on to the age choice; back goes to the previous page.
 */
class HelpViewPagerActivity : CustomActivity() {
    private lateinit var binding: ActivityHelpViewPagerBinding

    /**
     * Runs after onCreate, so binding is already set; the banner is requested again each time the
     * screen comes back to the front.
     */
    override fun onStart() {
        super.onStart()
        showBannerAds(binding.adView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = HelpViewPagerAdapter()
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPager)

        binding.btnNext.setOnClickListener {
            val page = binding.viewPager.currentItem
            // count - 1 is the last index: with three pages, Next on pages 0 and 1 moves on, and
            // on page 2 it leaves.
            if (page < adapter.count - 1) {
                binding.viewPager.currentItem = page + 1
            } else {
                // finish() so that Back from the age screen does not come here again.
                startAdsActivity(Intent(this, AgeSelectActivity::class.java))
                finish()
            }
        }

        binding.btnBack.setOnClickListener {
            // Back on the first page does nothing.
            if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem -= 1
        }
    }
}
