/*
 * Shared helpers for the Robolectric tests. They start the local servers, pump the main looper
 * until a condition holds, lay out a RecyclerView to reach one of its items, change a remote
 * setting in GetData.EXTRA for the length of a block, and register an app for an intent.
 */
package com.zenrenor.ramayan

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.adsutils.GetData
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServers

/** Starts the local stand-in servers that the app's fixed addresses reach in tests. */
fun startServers() = StubServers.start()

/**
 * Runs the main looper until done() holds, so that network answers reach their listeners; fails
 * after ten seconds.
 */
fun waitUntil(what: String, done: () -> Boolean) {
    // The condition is checked before each idle, so one that already holds returns without idling
    // at all.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        // Answers are handled on the main looper, so idling it runs their listeners; the short
        // sleep gives background work time to post them.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The item view at [position] of a list, after scrolling to it and laying the list out at phone size. */
fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position)
    measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, 1080, 1920)
    // !! fails when the position was not laid out, for example when it is past the adapter's end.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Runs [block] with the app's remote setting [name] changed to [value], then puts it back. */
fun withSetting(name: String, value: String, block: () -> Unit) {
    GetData.load()
    // The old value is kept so that the finally block puts it back even when block throws.
    val old = GetData.EXTRA.getString(name)
    GetData.EXTRA.put(name, value)
    try {
        block()
    } finally {
        GetData.EXTRA.put(name, old)
    }
}

/** Makes an installed app handle [intent], as one would on a phone. */
fun handledByAnApp(intent: Intent) {
    // Any resolve entry lets startActivity succeed for this intent while checkActivities is on.
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
        intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "x"; name = "X" } })
}
