/*
 * Asks for a name and, once it is non-blank after trimming, opens StartActivity with the trimmed
 * text under the extra key "name". This screen is not finished after navigating, so back returns
 * to it with the text still entered.
 */
package com.zenrenor.ramayan.activity.common

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.ActivityEnterNameBinding

class EnterNameActivity : CustomActivity() {
    private lateinit var binding: ActivityEnterNameBinding

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate has set the layout, so the adView lookup succeeds; it
        // repeats whenever the screen is shown again.
        showBannerAds(findViewById<LinearLayout>(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cevgBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvTitle.text = "Enter Name"

        binding.tvNext.setOnClickListener {
            // Trimming means input made only of spaces counts as empty and only shows the toast.
            if(binding.etName.text.toString().trim().isEmpty()){
                Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show()
            }else{
                val bundle = Bundle()
                bundle.putString("name", binding.etName.text.toString().trim())
                startAdsActivity(Intent(this, StartActivity::class.java).putExtras(bundle))
            }
        }
    }
}
