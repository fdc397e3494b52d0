/*
 * Both methods go straight to android.util.Log; e mirrors d, writing at error level and also
 * turning a null message into "null".
 */
package com.draratix.android.sdk.utility

import android.util.Log

/** SDK logging through android.util.Log under one fixed tag. */
object DraraTixLog {

    private const val TAG = "DraraTix"

    @JvmStatic
    fun d(msg: String?) {
        // Log rejects a null message, so it is written as "null".
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
