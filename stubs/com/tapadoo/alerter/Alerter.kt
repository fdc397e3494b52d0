// Local stand-in for the Alerter library: shows an icon and a text in a bar over the top of the
// activity, which goes away after a few seconds.
package com.tapadoo.alerter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class Alerter private constructor(private val activity: Activity) {

    private val alert = Alert(activity)

    fun setText(text: CharSequence): Alerter = apply { alert.text.text = text }

    fun setIcon(iconId: Int): Alerter = apply { alert.icon.setImageResource(iconId) }

    fun setBackgroundColorRes(colorId: Int): Alerter =
        apply { alert.setBackgroundColor(activity.getColor(colorId)) }

    fun setIconColorFilter(color: Int): Alerter = apply { alert.icon.setColorFilter(color) }

    /** Puts the bar over the top of the activity and takes it away after DURATION ms. */
    fun show(): Alert? {
        val decor = activity.window.decorView as ViewGroup
        decor.addView(alert, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        alert.postDelayed({ decor.removeView(alert) }, DURATION)
        return alert
    }

    class Alert(activity: Activity) : LinearLayout(activity) {
        val icon = ImageView(activity)
        val text = TextView(activity)

        init {
            gravity = Gravity.CENTER_VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(icon)
            addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        }
    }

    companion object {
        const val DURATION = 3000L

        /**
         * The library clears any alert still on screen when a new one is created. Here earlier
         * bars stay until their own delay ends, so two can stack.
         */
        fun create(activity: Activity): Alerter = Alerter(activity)
    }
}
