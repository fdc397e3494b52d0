// Local stand-in for the ad library's app-open ad manager: no ad is loaded or shown.
package com.adsutils

import android.app.Application

class AppOpenManager(val application: Application)
