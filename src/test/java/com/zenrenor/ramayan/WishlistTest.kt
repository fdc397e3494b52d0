/*
 * Runs the wishlist round trip under Robolectric. A movie is added on its detail screen and shows
 * up as the only row of the wishlist screen reached from home. It is then removed from a second
 * detail screen opened through that row, after which the wishlist shows its empty state. Each
 * screen is built from the intent the one before it started, so the clicks and lifecycle calls
 * must come in this order.
 */
package com.zenrenor.ramayan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrenor.ramayan.activity.MovieDetailActivity
import com.zenrenor.ramayan.activity.MoviesListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    @Before
    fun setUp() = startServers()

    private fun openDetails(intent: Intent): MovieDetailActivity {
        // The title is polled rather than read once, so the checks that follow run only after the
        // details screen shows Silver Harbor, the movie both callers open.
        val details = Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
        waitUntil("the details") {
            details.findViewById<TextView>(R.id.tvMovieTitle).text.toString() == "Silver Harbor"
        }
        return details
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun movieAddedFromDetailsIsListedAndGoneFromTheWishlistOnceRemoved() {
        val details = openDetails(
            Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java).putExtra("movieId", "101")
        )
        details.findViewById<View>(R.id.cevgAddToWishList).performClick()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.pvgAddToWishList).visibility)

        val home = openHome()
        home.findViewById<View>(R.id.sbWishList).performClick()
        // Built from the intent the wishlist button started, so this screen gets whatever extras
        // home put into it.
        val wishlist = Robolectric.buildActivity(MoviesListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val list = wishlist.get()
        assertEquals("Wishlist", text(list.window.decorView, R.id.tvTitle))
        val rv = list.findViewById<RecyclerView>(R.id.rvMain)
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.itemAt(0)
        assertEquals("Silver Harbor", text(row, R.id.tvMovieName))
        assertEquals("7.6", text(row, R.id.tvRating))
        assertEquals("2019-05-17", text(row, R.id.tvMovieReleasedDate))
        assertEquals(View.GONE, list.findViewById<View>(R.id.tvNoResult).visibility)

        row.findViewById<View>(R.id.cevgParent).performClick()
        // The wishlist is paused and stopped as if the details screen covered it. The later
        // restart, start and resume bring it back to show the emptied list.
        wishlist.pause().stop()
        val again = openDetails(shadowOf(list).nextStartedActivity)
        val remove = again.findViewById<View>(R.id.pvgAddToWishList)
        assertEquals(View.VISIBLE, remove.visibility)
        remove.performClick()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.cevgAddToWishList).visibility)
        again.finish()

        wishlist.restart().start().resume()
        // The same adapter and views are checked again, now with no movie saved: zero rows, the
        // list hidden and the no-result text shown.
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.GONE, rv.visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoResult).visibility)
    }
}
