package com.zenrenor.ramayan

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.StubServers

/** Starts the local stand-in servers that the app's fixed addresses reach in tests. */
fun startServers() = StubServers.start()

/**
 * Runs the main looper until done() holds, so that network answers reach their listeners; fails
 * after ten seconds.
 */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
