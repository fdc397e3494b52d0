// Local stand-in for the ad library's ad manager: only the rewarded-ad callback the app uses.
package com.adsutils

class AdsManager {
    interface OnRewardAdsListener {
        fun onRewardEarned()
        fun onRewardedError()
    }
}
