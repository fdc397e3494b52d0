/*
 * Runs the app's launch path as a test and prints what it sees instead of asserting. It asks the
 * package manager for the activity that handles the launcher intent, builds it with that intent,
 * and waits until it starts its next screen. It then prints the genres held in
 * SplashActivity.genresList, builds the next screen from the started intent, and prints every
 * shown, non-blank text under its decor view.
 */
package com.zenrenor.ramayan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrenor.ramayan.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command: `mvn -q -B test -Dtest=StartApp`. Starts the app as the launcher would, with
 * the stand-in servers, and prints the screen the splash opens, its texts and the fetched genres.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * asSubclass throws at once if the named class is not an Activity.
     */
    private fun activityClass(name: String) = Class.forName(name).asSubclass(Activity::class.java)

    private fun printTexts(view: View) {
        // Shown and on screen: a pager's neighbouring page is laid out but off to the side.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        // Children are visited depth first, so texts print in view-tree order.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    @Test
    fun start() {
        startServers()
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when no activity answers the launcher intent.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        println("Launcher: $launcher")
        // setClassName makes the launch intent explicit, and the built activity receives it as its
        // own intent.
        val splash = Robolectric.buildActivity(activityClass(launcher), launch.setClassName(app, launcher)).setup().get()
        waitUntil("the launcher screen to hand over") { shadowOf(splash).peekNextStartedActivity() != null }
        println("Genres: " + SplashActivity.genresList.joinToString { "${it.id} ${it.name}" })

        val next = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        // Idling runs any work posted during setup before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        println("Opened: ${screen.javaClass.name}")
        printTexts(screen.window.decorView)
    }
}
