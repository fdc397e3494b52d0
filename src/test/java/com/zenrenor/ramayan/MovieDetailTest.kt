/*
 * Drives MovieDetailActivity under Robolectric against the local servers that startServers
 * launches. It checks that the details fill the screen, that a failed request closes it, and that
 * the wishlist controls toggle. Each test builds the screen with a movieId extra through start,
 * then waits with waitUntil, which idles the main looper until the title view has text, because
 * the answer is handled only when that looper runs. List rows are reached through itemAt, which
 * lays the RecyclerView out so view holders exist. Started intents are read back from the
 * activity's shadow in order, and each nextStartedActivity call consumes the intent started by the
 * click just before it.
 */
package com.zenrenor.ramayan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tapadoo.alerter.Alerter
import com.zenrenor.ramayan.activity.DownloadActivity
import com.zenrenor.ramayan.activity.MovieDetailActivity
import com.zenrenor.ramayan.activity.WallpaperActivity
import com.zenrenor.ramayan.dialog.LoadingDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {

    @Before
    fun setUp() {
        // Each test needs the servers running before any activity sends its first request.
        startServers()
    }

    /** The details screen as a list opens it, before its answer has arrived. */
    private fun start(movieId: String): MovieDetailActivity {
        // The movieId extra is what the screen requests details for.
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java)
        intent.putExtra("movieId", movieId)
        // setup() runs create, start, resume and visible, so the request has been sent when this
        // returns, but its answer is only handled once the main looper is idled.
        return Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
    }

    private fun open(movieId: String): MovieDetailActivity {
        val activity = start(movieId)
        val title = activity.findViewById<TextView>(R.id.tvMovieTitle)
        // An empty title means the answer has not been handled yet, and waitUntil fails after ten
        // seconds if it never fills.
        waitUntil("details of $movieId") { title.text.isNotEmpty() }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()



    @Test
    fun detailsFillTheScreenAndItsLinksOpenTrailersSimilarMoviesDownloadsAndWallpapers() {
        val activity = start("103")
        // Taken right after setup, so it is the dialog shown during creation rather than a later
        // one.
        val loading = ShadowDialog.getLatestDialog()
        // Shown in onCreate; the stand-in may answer while setup() still runs, so only its
        // closing after the details is checked.
        assertTrue(loading is LoadingDialog)
        waitUntil("details of 103") { text(activity, R.id.tvMovieTitle).isNotEmpty() }
        // The same dialog object is checked again, so this shows that the loading dialog closes
        // once the details arrive.
        assertFalse(loading.isShowing)

        // The header shows a shortened title: the first 22 characters of the full title, followed
        // by three dots.
        assertEquals("The Lighthouse Keeper'...", text(activity, R.id.tvTitle))
        assertEquals("The Lighthouse Keeper's Long Winter Night", text(activity, R.id.tvMovieTitle))
        assertEquals("8.1", text(activity, R.id.tvMovieRating))
        assertEquals("2016-11-25", text(activity, R.id.tvMovieReleasedDate))
        assertEquals("2 hr 22 mins", text(activity, R.id.tvMovieWatchTime))
        assertEquals("Drama", text(activity, R.id.tvMovieGenre))
        // The parsed genre list is checked as well as the text view, so the model and the screen
        // agree on id 18 named Drama.
        assertEquals(listOf("18" to "Drama"), activity.movieDetails.genreIds.map { it.id to it.getText() })
        assertEquals("Released", text(activity, R.id.tvMovieStatus))
        assertEquals("Copperline Films", text(activity, R.id.tvMovieProduction))

        // A trailer goes to the YouTube app, or to the web page when no app takes the app link.
        val shadow = shadowOf(activity)
        // With checkActivities on, startActivity throws when no activity resolves the intent,
        // which lets the screen's choice between the app link and the web page be exercised.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Only the web address resolves at this point, so the play button is expected to open it.
        handledByAnApp(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=vid103n1")))
        activity.findViewById<RecyclerView>(R.id.rvVideosList).itemAt(0).findViewById<View>(R.id.btnPlay).performClick()
        assertEquals("http://www.youtube.com/watch?v=vid103n1", shadow.nextStartedActivity.dataString)
        // Once the app link also resolves, clicking the thumbnail starts the app link instead.
        handledByAnApp(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:vid103n1")))
        activity.findViewById<RecyclerView>(R.id.rvVideosList).itemAt(0).findViewById<View>(R.id.ivVideo).performClick()
        val app = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, app.action)
        assertEquals("vnd.youtube:vid103n1", app.dataString)

        // The first similar Drama is 101, whose own details screen opens.
        activity.findViewById<RecyclerView>(R.id.rvSimilarMovies).itemAt(0).findViewById<View>(R.id.cevgParent).performClick()
        // Movie 101 is first because it is the first entry in the similar list; its intent must
        // target the details screen again.
        val similar = shadow.nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, similar.component!!.className)
        // The started intent is used unchanged, so its extras alone must carry the similar movie's
        // id for 101 to load.
        val next = Robolectric.buildActivity(MovieDetailActivity::class.java, similar).setup().get()
        waitUntil("details of 101") { text(next, R.id.tvMovieTitle) == "Silver Harbor" }

        val download = activity.findViewById<View>(R.id.sbtnMovieDownload)
        // The download button has to be visible for this movie before clicking it means anything.
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        val downloads = shadow.nextStartedActivity
        assertEquals(DownloadActivity::class.java.name, downloads.component!!.className)
        // The download screen gets the full title, not the shortened header text.
        assertEquals("The Lighthouse Keeper's Long Winter Night", downloads.getStringExtra("title"))

        activity.findViewById<View>(R.id.sbtnMovieWallpaper).performClick()
        val wallpapers = shadow.nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, wallpapers.component!!.className)
        assertEquals("The Lighthouse Keeper's Long Winter Night", wallpapers.getStringExtra("title"))
        // The wallpaper screen also gets the movie id, which it needs to fetch that movie's
        // images.
        assertEquals("103", wallpapers.getStringExtra("movieId"))
    }

    @Test
    fun failedRequestClosesTheScreenWithAMessageAndBackClosesALoadingDialogThenTheScreen() {
        // 999 is not in the catalogue, so the details request fails.
        val failed = start("999")
        // The loading dialog from creation; after the failure it must be closed rather than left
        // over a finishing screen.
        val dialog = ShadowDialog.getLatestDialog()
        // isFinishing turns true once the screen gives up, which is the sign that the request
        // failed.
        waitUntil("the failed details") { failed.isFinishing }
        assertFalse(dialog.isShowing)
        assertEquals("Error Occurred! Please try again later.", ShadowToast.getTextOfLatestToast())

        // A second screen that loads normally, used to check back-key handling.
        val activity = open("101")
        activity.showLoadingDialog("Loading ...")
        // Idling lets the dialog's show take effect before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val loading = ShadowDialog.getLatestDialog()
        // Both key down and key up are sent, because a dialog acts on back when the key is
        // released after a press it tracked.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            loading.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        assertFalse(loading.isShowing)
        // Back on the dialog closes only the dialog; the screen under it stays open until its own
        // back.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wishlistAddAndRemoveSwapTheButtonsAndShowAnAlert() {
        val activity = open("101")
        val add = activity.findViewById<View>(R.id.cevgAddToWishList)
        val remove = activity.findViewById<View>(R.id.pvgAddToWishList)
        // Alerter adds its Alert views to the window's decor view, and the last one found is the
        // newest alert.
        val decor = activity.window.decorView as ViewGroup
        fun alertText() = (0 until decor.childCount).map { decor.getChildAt(it) }
            .filterIsInstance<Alerter.Alert>().last().text.text.toString()
        assertEquals(View.VISIBLE, add.visibility)
        // Movie 101 starts outside the wishlist, so only the add control shows.
        assertEquals(View.GONE, remove.visibility)

        add.performClick()
        assertEquals("Silver Harbor added successfully to wishlist", alertText())
        assertEquals(View.GONE, add.visibility)
        assertEquals(View.VISIBLE, remove.visibility)
        // A listed movie opens with the remove control showing.
        assertEquals(View.VISIBLE, open("101").findViewById<View>(R.id.pvgAddToWishList).visibility)

        // The remove click goes to the first screen, whose controls still work after a second
        // screen was opened; a fresh open afterwards must show the add state, so the removal is
        // stored beyond the activity.
        remove.performClick()
        assertEquals("Silver Harbor removed successfully from wishlist", alertText())
        assertEquals(View.VISIBLE, add.visibility)
        assertEquals(View.GONE, open("101").findViewById<View>(R.id.pvgAddToWishList).visibility)
    }
}
