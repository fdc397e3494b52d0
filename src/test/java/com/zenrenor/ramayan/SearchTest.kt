/*
 * Checks the search dialog opened from Home: the genre chips toggle, the query and chosen genres
 * go into the intent that starts MoviesListActivity, and that list shows the expected titles. Each
 * chip has two faces, an elevated one and a pressed one, and exactly one of them is visible; tap
 * clicks whichever shows, and chosen reads the state while asserting that the two faces agree.
 * search fills the text, presses the dialog's search button and takes the intent Home started.
 * listed builds the list from it, waits for the loader to hide and reads every row through itemAt.
 */
package com.zenrenor.ramayan

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adroitandroid.chipcloud.ChipCloud
import com.zenrenor.ramayan.activity.MainActivity
import com.zenrenor.ramayan.activity.MoviesListActivity
import com.zenrenor.ramayan.dialog.SearchDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() = startServers()

    /** Opens the search dialog from Home's search button. */
    private fun openSearch(home: MainActivity): SearchDialog {
        home.findViewById<View>(R.id.cevgSearch).performClick()
        // The cast fails if the latest dialog is not a search dialog.
        val dialog = ShadowDialog.getLatestDialog() as SearchDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    /** The chip of the genre called [name]; the user taps its visible part. */
    private fun chip(dialog: SearchDialog, name: String): View {
        val chips = dialog.findViewById<ChipCloud>(R.id.ccGenres)
        return (0 until chips.childCount).map { chips.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitleElevated).text.toString() == name }
    }

    private fun tap(chip: View) {
        // A user can only tap the face that shows, so the visible one is clicked.
        val elevated = chip.findViewById<View>(R.id.elevatedParent)
        (if (elevated.visibility == View.VISIBLE) elevated else chip.findViewById(R.id.pitParent)).performClick()
    }

    private fun chosen(chip: View): Boolean {
        val pressed = chip.findViewById<View>(R.id.pitParent).visibility == View.VISIBLE
        // The faces must be opposite: the pressed face visible exactly when the elevated one is
        // not.
        assertEquals(pressed, chip.findViewById<View>(R.id.elevatedParent).visibility != View.VISIBLE)
        return pressed
    }

    /** Types [query], presses Search and returns the intent Home starts. */
    private fun search(home: MainActivity, dialog: SearchDialog, query: String): Intent {
        dialog.findViewById<EditText>(R.id.etSearch).setText(query)
        dialog.findViewById<View>(R.id.cevgSearch).performClick()
        // The dialog closes itself when search is pressed.
        assertFalse(dialog.isShowing)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MoviesListActivity::class.java.name, intent.component?.className)
        return intent
    }

    /** Opens the list the search started and returns the listed titles. */
    private fun listed(intent: Intent): List<String> {
        val list = Robolectric.buildActivity(MoviesListActivity::class.java, intent).setup().get()
        assertEquals("Search Result", list.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A hidden loader means the result page has been handled.
        waitUntil("the results") { list.findViewById<View>(R.id.pvgLoader).visibility == View.GONE }
        val rv = list.findViewById<RecyclerView>(R.id.rvMain)
        // itemAt scrolls to each position, so rows below the first screen get bound too.
        return (0 until rv.adapter!!.itemCount).map {
            rv.itemAt(it).findViewById<TextView>(R.id.tvMovieName).text.toString()
        }
    }

    @Test
    fun queryWithChosenGenresListsMatchesOfThoseGenresAndNoQueryListsTheGenresMovies() {
        val home = openHome()

        var dialog = openSearch(home)
        // Six chips, one for each fetched genre.
        assertEquals(6, dialog.findViewById<ChipCloud>(R.id.ccGenres).childCount)
        for (name in listOf("Comedy", "Horror")) {
            val chip = chip(dialog, name)
            assertFalse(chosen(chip))
            tap(chip)
            assertTrue(chosen(chip))
        }
        var intent = search(home, dialog, "the")
        // The genre ids go out in tap order: Comedy as 35, then Horror as 27.
        assertEquals(arrayListOf("35", "27"), intent.getSerializableExtra("genres"))
        // "the" titles that are comedy or horror; the drama, action and documentary ones are left out.
        assertEquals(
            listOf(
                "Whistle in the Quarry", "Neon Goatherd", "The Ashen Carousel", "The Borrowed Summer",
                "The Moth Archive"
            ),
            listed(intent)
        )

        // The chips keep their choice: a second tap puts them back up.
        dialog = openSearch(home)
        for (name in listOf("Comedy", "Horror")) {
            val chip = chip(dialog, name)
            assertTrue(chosen(chip))
            tap(chip)
            assertFalse(chosen(chip))
        }
        intent = search(home, dialog, "silver harbor")
        // The query goes out as typed, in lower case.
        assertEquals("silver harbor", intent.getStringExtra("query"))
        assertEquals(listOf("Silver Harbor", "Return to Silver Harbor"), listed(intent))

        // No query: the list of the movies having all chosen genres.
        dialog = openSearch(home)
        tap(chip(dialog, "Action"))
        tap(chip(dialog, "Drama"))
        intent = search(home, dialog, "")
        // With an empty query the genres go out as one comma-joined string in tap order, Action 28
        // then Drama 18, together with the is_search flag.
        assertEquals("28,18", intent.getStringExtra("genre"))
        assertTrue(intent.getBooleanExtra("is_search", false))
        assertEquals(
            listOf("Silver Harbor", "Return to Silver Harbor", "Iron Orchard", "Crimson Abacus", "Tin Crown", "Ember Kite"),
            listed(intent)
        )
    }
}
