/*
 * Checks paging in MoviesListActivity for a genre list and for a search list, against the local
 * servers. open builds the screen with any extras, count reads the adapter size, and scrollToEnd
 * gives the scroll view a phone-sized layout, scrolls to its bottom and delivers the scroll
 * notification that, as these tests show, leads the screen to request the next page. A page
 * request shows the pvgLoader view until its answer is handled, so the loader's visibility tells
 * whether a request is in flight.
 */
package com.zenrenor.ramayan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zenrenor.ramayan.activity.MoviesListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MoviesListTest {

    @Before
    fun setUp() = startServers()

    private fun open(vararg extras: Pair<String, java.io.Serializable>): MoviesListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoviesListActivity::class.java)
        // Each pair becomes one extra; the values are Serializable, so both strings and ArrayLists
        // fit putExtra.
        for ((key, value) in extras) intent.putExtra(key, value)
        return Robolectric.buildActivity(MoviesListActivity::class.java, intent).setup().get()
    }

    private fun count(list: MoviesListActivity) = list.findViewById<RecyclerView>(R.id.rvMain).adapter!!.itemCount

    /** Lays the list out at phone size, scrolls it to its end and reports the scroll, as a fling would. */
    private fun scrollToEnd(list: MoviesListActivity) {
        val nsv = list.findViewById<NestedScrollView>(R.id.nsvMain)
        // An exact 1080 by 1920 size gives the scroll view's content a laid-out bottom to scroll
        // to.
        nsv.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        nsv.layout(0, 0, 1080, 1920)
        nsv.scrollTo(0, nsv.getChildAt(0).bottom)
        // dispatchOnScrollChanged is not public API, so it is reached by reflection to deliver the
        // scroll to the view tree's scroll-changed listeners at once.
        ReflectionHelpers.callInstanceMethod<Unit>(nsv.viewTreeObserver, "dispatchOnScrollChanged")
    }

    @Test
    fun genreAndSearchListsLoadTheNextPageAtTheEndUntilTheLastPage() {
        val drama = open("genre" to "18", "genre_name" to "Drama")
        val loader = drama.findViewById<View>(R.id.pvgLoader)
        assertEquals("Drama", drama.findViewById<TextView>(R.id.tvTitle).text.toString())
        // 20 is one full first page.
        waitUntil("Drama's first page") { count(drama) == 20 }
        assertEquals(View.GONE, loader.visibility)

        scrollToEnd(drama)
        // The loader shows as soon as the second page is asked for, before its answer is handled.
        assertEquals(View.VISIBLE, loader.visibility)
        // 25 means the second page added five movies.
        waitUntil("Drama's second page") { count(drama) == 25 }
        assertEquals(View.GONE, loader.visibility)
        // Position 20 is the first movie of the second page.
        assertEquals("Cobalt Letters", drama.findViewById<RecyclerView>(R.id.rvMain).itemAt(20)
            .findViewById<TextView>(R.id.tvMovieName).text.toString())

        // Drama has two pages: the end of the second asks for no third (a request would show the loader).
        scrollToEnd(drama)
        assertEquals(View.GONE, loader.visibility)

        // "a" is in 41 titles: pages of 20.
        val search = open("query" to "a", "genres" to arrayListOf<String>())
        // After two pages, 40 of the 41 matches are listed.
        waitUntil("the first page of results") { count(search) == 20 }
        scrollToEnd(search)
        waitUntil("the second page of results") { count(search) == 40 }
    }
}
