/*
 * Exercises WallpaperActivity, the poster grid for one movie, and WallpaperSetActivity, which
 * shows one image full size and sets it as the system wallpaper. open builds the grid with the
 * title and movieId extras that the details screen sends, and laidOut gives the grid a phone-sized
 * layout so that item views exist. The tests follow the path from the grid's request to a tile
 * click, then to the set screen's extras, its image load and the wallpaper manager. They also
 * cover the cases of no posters, a failed request and an image that has not arrived, through the
 * no-result view, the toasts and the wallpaper manager's shadow.
 */
package com.zenrenor.ramayan

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkDispatcher
import com.zenrenor.ramayan.activity.WallpaperActivity
import com.zenrenor.ramayan.activity.WallpaperSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    @Before
    fun setUp() {
        startServers()
    }

    /** WallpaperActivity as the details screen opens it. */
    private fun open(title: String, movieId: String): WallpaperActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("movieId", movieId)
        return Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun postersFillTheGridAndOneIsSetAsTheWallpaperAfterTheRewardedAd() {
        // Opening more wallpaper screens starts no more request threads.
        fun dispatchers() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher }
        val grid = open("Silver Harbor", "101")
        val threads = dispatchers()
        repeat(2) { open("Silver Harbor", "101") }
        // Allowing fewer covers dispatchers that end between the two counts.
        assertTrue(dispatchers() <= threads)
        // Movie 101 has four posters.
        waitUntil("posters of 101") { grid.rvMain.adapter?.itemCount == 4 }
        assertEquals(View.GONE, grid.findViewById<View>(R.id.tvNoResult).visibility)
        val tile = laidOut(grid.rvMain).findViewHolderForAdapterPosition(0)!!.itemView
        val thumb = tile.findViewById<ImageView>(R.id.ivWallpaper)
        // The thumbnail has a drawable only after its image has loaded.
        waitUntil("the first poster image") { thumb.drawable != null }

        tile.performClick()
        val next = shadowOf(grid).nextStartedActivity
        assertEquals(WallpaperSetActivity::class.java.name, next.component!!.className)
        assertEquals("Silver Harbor", next.getStringExtra("title"))
        // The tile passes only the relative path; the set screen adds the image host and size, as
        // the next checks show.
        assertEquals("/wall-101-1.jpg", next.getStringExtra("wallpaperUrl"))

        val set = Robolectric.buildActivity(WallpaperSetActivity::class.java, next).setup().get()
        assertEquals("Silver Harbor", set.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("http://image.tmdb.org/t/p/original/wall-101-1.jpg", set.wallpaperUrl)
        waitUntil("the full poster") { set.ivWallpaper.drawable != null }

        val wallpaperManager = WallpaperManager.getInstance(set)
        // There is no system wallpaper before the click, so the bitmap found afterwards was set by
        // this click.
        assertNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM))
        set.findViewById<View>(R.id.btnSetWallpaper).performClick()
        // Read with no looper idling in between, so the wallpaper is set during the click itself.
        assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast())

        // Back at the top left leaves the set screen, then the grid.
        set.findViewById<View>(R.id.cevgBack).performClick()
        assertTrue(set.isFinishing)
        grid.findViewById<View>(R.id.cevgBack).performClick()
        assertTrue(grid.isFinishing)
    }

    @Test
    fun movieWithoutPostersAndFailedRequestShowNoResultAndToast() {
        // 148 has no posters; 999 is not in the catalogue, so its request fails.
        for (movieId in listOf("148", "999")) {
            // Resetting makes the toast read below belong to this movie, not to the previous pass
            // of the loop.
            ShadowToast.reset()
            val activity = open("Clockwork Peninsula", movieId)
            val noResult = activity.findViewById<View>(R.id.tvNoResult)
            waitUntil("no-result for $movieId") { noResult.visibility == View.VISIBLE }
            // The grid is hidden whenever the no-result view shows.
            assertEquals(View.GONE, activity.rvMain.visibility)
            assertEquals("No any wallpaper available this time,\nSorry!", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun settingBeforeTheImageHasArrivedShowsAnErrorAndKeepsTheWallpaper() {
        // "/gone" is no image, so it never arrives.
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperSetActivity::class.java)
            .putExtra("title", "Silver Harbor").putExtra("wallpaperUrl", "/gone")
        val set = Robolectric.buildActivity(WallpaperSetActivity::class.java, intent).setup().get()
        // Clicked straight after setup, while no image is shown.
        set.findViewById<View>(R.id.btnSetWallpaper).performClick()
        assertEquals("Error Occurred! Please try again later.", ShadowToast.getTextOfLatestToast())
        // The system wallpaper stays unset.
        assertNull(shadowOf(WallpaperManager.getInstance(set)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
