// Local stand-in for the Audience Network SDK's MediaView: a plain empty view.
package com.facebook.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
