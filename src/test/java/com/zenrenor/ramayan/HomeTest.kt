/*
 * Tests Home as a returning user reaches it: openHome writes the onboarding flag, runs the splash
 * until it finishes and builds MainActivity from the Intent the splash started. The first test
 * checks the genre rows, the ad rows between them and where their taps lead. The second opens and
 * closes the navigation drawer by hand and checks each item's Intent and the two-step Back.
 */
package com.zenrenor.ramayan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.adsutils.GetData
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenrenor.ramayan.activity.MainActivity
import com.zenrenor.ramayan.activity.MovieDetailActivity
import com.zenrenor.ramayan.activity.MoviesListActivity
import com.zenrenor.ramayan.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the splash of a returning user (it loads the genre list from the stand-in server) and opens
 * Home from the intent the splash starts.
 */
fun openHome(): MainActivity {
    // commit() writes the flag before the splash is built, so the splash reads false and goes to
    // Home rather than to onboarding.
    RuntimeEnvironment.getApplication().getSharedPreferences("com.zenrenor.ramayan", Context.MODE_PRIVATE)
        .edit().putBoolean("isNew", false).commit()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // The splash finishes once it has started the next screen, so finishing means the Intent has
    // been recorded.
    waitUntil("the splash to load the genres") { splash.isFinishing }
    val intent = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, intent.component?.className)
    // Building from the recorded Intent passes on whatever extras the splash put in it.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = startServers()

    @Test
    fun rowsPerGenreWithAdRowsBetweenAndTheirTapsOpenDetailsAndGenreList() {
        val home = openHome()
        val rows = home.findViewById<LinearLayout>(R.id.llMain)
        val genres = SplashActivity.genresList
        // genresList is filled by the splash and read here after it, so openHome must run first.
        assertEquals(6, genres.size)
        // Six genres and three native-ad rows, at 1, 4 and 7.
        assertEquals(9, rows.childCount)
        // The remaining rows, 0, 2, 3, 5, 6 and 8, are the genre rows, in the order of genres.
        val genreRows = (0 until 9).filter { it !in listOf(1, 4, 7) }.map { rows.getChildAt(it) }
        for (a in listOf(1, 4, 7)) assertTrue(rows.getChildAt(a).findViewById<View>(R.id.nativeAdView) != null)

        waitUntil("every row to load") {
            // A row counts as loaded when its preloader is gone.
            genreRows.all { it.findViewById<View>(R.id.llPreLoader).visibility == View.GONE }
        }
        for ((j, row) in genreRows.withIndex()) {
            assertEquals(genres[j].name, row.findViewById<TextView>(R.id.tvGenre).text.toString())
            assertFalse(row.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).isShimmerStarted)
            // Up to 10 popular movies plus the "more" tile; Documentary has a single movie.
            val expected = if (genres[j].name == "Documentary") 2 else 11
            assertEquals(genres[j].name, expected, row.findViewById<RecyclerView>(R.id.rvMain).adapter!!.itemCount)
        }

        // Drama is found by its id, 18, not by its position.
        val drama = genreRows[genres.indexOfFirst { it.id == "18" }]
        val rv = drama.findViewById<RecyclerView>(R.id.rvMain)
        val first = rv.itemAt(0)
        assertEquals("Silver Harbor", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        first.findViewById<View>(R.id.cevgParent).performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, details.component?.className)
        // Drama's first tile is Silver Harbor, whose id the details Intent must carry.
        assertEquals("101", details.getStringExtra("movieId"))

        // Index 10 follows the ten movies at 0 to 9; the same item layout shows llMore and hides
        // cevgParent for this tile.
        val moreTile = rv.itemAt(10)
        assertEquals(View.VISIBLE, moreTile.findViewById<View>(R.id.llMore).visibility)
        assertEquals(View.GONE, moreTile.findViewById<View>(R.id.cevgParent).visibility)
        // The tile's button and the row header's More both open the list for Drama with its id and
        // name.
        for (more in listOf(moreTile.findViewById<View>(R.id.sibMore), drama.findViewById<View>(R.id.tvMore))) {
            more.performClick()
            val list = shadowOf(home).nextStartedActivity
            assertEquals(MoviesListActivity::class.java.name, list.component?.className)
            assertEquals("18", list.getStringExtra("genre"))
            assertEquals("Drama", list.getStringExtra("genre_name"))
        }
    }

    @Test
    fun drawerItemsAndBackClosingTheDrawerFirst() {
        val home = openHome()
        val drawer = home.findViewById<DrawerLayout>(R.id.dLayout)
        // The drawer slides in and out on animation frames, which are never drawn here: step its
        // scroll by hand until it settles.
        fun settle() = repeat(40) {
            // Forty steps of 20 ms give 800 ms of main-looper time, with computeScroll advancing
            // the drawer's slide after each step.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            drawer.computeScroll()
        }
        // Every tap is followed by settle, so the drawer has finished moving before it is checked.
        fun tap(id: Int) {
            home.findViewById<View>(id).performClick()
            settle()
        }

        tap(R.id.cevgMenu)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        tap(R.id.sbHome)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Home only closes the drawer and starts no screen.
        assertEquals(null, shadowOf(home).nextStartedActivity)

        tap(R.id.sbWishList)
        val wishList = shadowOf(home).nextStartedActivity
        assertEquals(MoviesListActivity::class.java.name, wishList.component?.className)
        assertTrue(wishList.getBooleanExtra("wish_list", false))

        tap(R.id.sbShareApp)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The link names this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.zenrenor.ramayan"))

        tap(R.id.sbPrivacyPolicy)
        val policy = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertTrue(GetData.POLICY.isNotEmpty())
        // The privacy link from GetData is opened as the Intent's data.
        assertEquals(Uri.parse(GetData.POLICY), policy.data)

        tap(R.id.cevgMenu)
        // With the drawer open, Back only closes it.
        home.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // With the drawer closed, Back finishes Home.
        assertTrue(home.isFinishing)
    }
}
