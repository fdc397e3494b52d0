package com.zenrenor.ramayan

import android.app.Application
import com.adsutils.AppOpenManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.onesignal.OneSignal

class MyApplication : Application() {
    /**
     * Runs once per process before any activity, so these libraries are ready before the first
     * screen.
     */
    override fun onCreate() {
        super.onCreate()

        //fresco library for decode images
        Fresco.initialize(this)

        // OneSignal Initialization
        OneSignal.initWithContext(this, "ONESIGNAL_APP_ID")

        // app open ads
        AppOpenManager(this)
    }

}
