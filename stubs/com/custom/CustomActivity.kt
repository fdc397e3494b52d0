// Local stand-in for the ad library's base activity (com.custom.CustomActivity). No ad is shown:
// banner and native slots stay empty, adapters are handed back as they are, a rewarded ad reports
// its reward at once and startAdsActivity just starts the screen. The config load reads the
// settings file through GetData and then tells the listener.
package com.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.adsutils.AdsManager
import com.adsutils.GetData

open class CustomActivity() : AppCompatActivity() {

    /** How many ad slots the real library would fill; unused without ads. */
    var adsCount = 0

    constructor(adsCount: Int) : this() {
        this.adsCount = adsCount
    }

    interface OnFetchDataListener {
        fun onDataLoadSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GetData.load()
    }

    /** Tells the listener once the settings are loaded, on the main thread as a real load would. */
    fun setOnFetchDataListener(listener: OnFetchDataListener) {
        GetData.load()
        Handler(Looper.getMainLooper()).post { listener.onDataLoadSuccess() }
    }

    fun showBannerAds(adView: ViewGroup?) {}

    fun showNativeAds(adView: ViewGroup?) {}

    fun startAdsActivity(intent: Intent) {
        startActivity(intent)
    }

    fun <T : RecyclerView.Adapter<*>> setAdsToAdapter(adapter: T): T = adapter

    fun <T : RecyclerView.Adapter<*>> setSmallAdsToAdapter(adapter: T): T = adapter

    fun showRewardAds(activity: Activity, listener: AdsManager.OnRewardAdsListener) {
        listener.onRewardEarned()
    }
}
