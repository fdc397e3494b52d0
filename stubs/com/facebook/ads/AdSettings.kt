// Local stand-in for the Audience Network SDK's AdSettings: the served SDK lacks this call.
package com.facebook.ads

object AdSettings {
    /**
     * Ignores the options, which the Audience Network SDK keeps and sends with its ad requests.
     */
    fun setDataProcessingOptions(options: Array<String>) {}
}
