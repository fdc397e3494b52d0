// Local stand-in for the ad library's remote config (com.adsutils.GetData): no ad server here.
// The values come from the settings file /ads-config.json (stubs/ads-config.json), which points
// the app at the local stand-in servers.
package com.adsutils

import org.json.JSONObject

object GetData {
    /** The app's remote settings: KEY, WALLPAPER_API, URL, download_btn. */
    var EXTRA = JSONObject()

    /** The privacy policy address. */
    var POLICY = ""

    /** Reads the settings file once; later calls keep what was read. */
    fun load() {
        if (EXTRA.length() != 0) return
        val settings = JSONObject(GetData::class.java.getResource("/ads-config.json")!!.readText())
        POLICY = settings.getString("POLICY")
        EXTRA = settings.getJSONObject("EXTRA")
    }
}
