/*
 * Drives DownloadActivity against the servers started before each test. A title search fills the
 * torrent list. Tapping a row either resolves a torrent page to its magnet behind a LoadingDialog
 * or opens TorrentOptionDialog directly, and that dialog's buttons copy, open, share and close.
 * Results are read through the views, the clipboard, ShadowToast and the Intents that Robolectric
 * records.
 */
package com.zenrenor.ramayan

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.zenrenor.ramayan.activity.DownloadActivity
import com.zenrenor.ramayan.adapter.TorrentAdapter
import com.zenrenor.ramayan.dialog.LoadingDialog
import com.zenrenor.ramayan.dialog.TorrentOptionDialog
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
class DownloadTest {

    /** Row 1 of "Silver Harbor" has a torrent page; its page gives this magnet. */
    private val pageMagnet =
        "magnet:?xt=urn:btih:391f904ae48279968a2845ac2afaa2f6434a7ba8&dn=Silver+Harbor+%282019%29+1080p+WEB"

    /** Row 2 of "Silver Harbor" carries its magnet itself. */
    private val rowMagnet =
        "magnet:?xt=urn:btih:5455dda5b3932b6f1c102384f0039f38c01851d8&dn=Silver+Harbor+%282019%29+720p+WEB"

    @Before
    fun setUp() {
        startServers()
    }

    /** DownloadActivity as the details screen opens it, once its search answer is shown. */
    private fun open(title: String): DownloadActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DownloadActivity::class.java)
        intent.putExtra("title", title)
        // setup() runs create, start and resume, so the search has begun and its LoadingDialog is
        // the latest dialog by the time it returns.
        val activity = Robolectric.buildActivity(DownloadActivity::class.java, intent).setup().get()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog)
        // Waiting on the dialog rather than on the list lets the same helper serve the failing
        // search too, where no rows ever come.
        waitUntil("downloads for $title") { !loading.isShowing }
        return activity
    }


    private fun magnetOf(dialog: Dialog, activity: DownloadActivity): String {
        // The options dialog keeps the magnet in a private field, so Copy and the clipboard are
        // the way to read it.
        dialog.findViewById<View>(R.id.cevgCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }


    @Test
    fun titleWithEntriesListsItsRowsAndTitleWithoutShowsNoResult() {
        val found = open("Silver Harbor")
        assertEquals(3, found.rvResult.adapter!!.itemCount)
        val first = found.rvResult.itemAt(0)
        assertEquals("Silver Harbor (2019) 1080p WEB", first.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("2.1 GB", first.findViewById<TextView>(R.id.tvSize).text)
        assertEquals("845", first.findViewById<TextView>(R.id.tvSeeds).text)
        assertEquals("120", first.findViewById<TextView>(R.id.tvLeeches).text)
        assertEquals(View.GONE, found.findViewById<View>(R.id.tvNoResult).visibility)

        val none = open("Clockwork Peninsula")
        assertEquals(0, none.rvResult.adapter!!.itemCount)
        // With no rows the list itself is hidden and the no-result text is shown in its place.
        assertEquals(View.GONE, none.rvResult.visibility)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.tvNoResult).visibility)
    }

    @Test
    fun failedSearchOrMagnetLookupClosesTheLoadingDialogWithAMessage() {
        // No network for the search service: open() returns once the dialog has closed.
        withSetting("URL", "https://downloads.invalid/search/") { open("Silver Harbor") }
        // The .invalid domain never resolves, so the search fails and only the error toast remains
        // once the dialog closes.
        assertEquals("Error Occurred! Please try again later.", ShadowToast.getTextOfLatestToast())

        // A torrent page that is gone gives no magnet.
        ShadowToast.reset()
        // Toasts were reset just before, so the check below can only pass on a toast from this
        // lookup.
        val activity = open("Silver Harbor")
        (activity.rvResult.adapter as TorrentAdapter).torrents[0].url = "https://downloads.example/torrent/999"
        // Before the tap, the row's url was changed to a page the server does not have, so the
        // lookup for it fails.
        activity.rvResult.itemAt(0).findViewById<View>(R.id.cevgParent).performClick()
        val resolving = ShadowDialog.getLatestDialog()
        waitUntil("the failed magnet lookup") { !resolving.isShowing }
        assertEquals("Error Occurred! Please try again later.", ShadowToast.getTextOfLatestToast())
        // The latest dialog is still the loading one, so no TorrentOptionDialog opened after the
        // failure.
        assertTrue(ShadowDialog.getLatestDialog() === resolving)
    }

    @Test
    fun pageRowIsResolvedToItsMagnetAndMagnetRowOpensDirectly() {
        val activity = open("Silver Harbor")

        activity.rvResult.itemAt(0).findViewById<View>(R.id.cevgParent).performClick()
        val resolving = ShadowDialog.getLatestDialog()
        // Row 0 holds a page URL, so the tap first shows a LoadingDialog while the page is
        // fetched.
        assertTrue(resolving is LoadingDialog && resolving.isShowing)
        waitUntil("the magnet of row 1") { ShadowDialog.getLatestDialog() is TorrentOptionDialog }
        assertFalse(resolving.isShowing)
        assertEquals(pageMagnet, magnetOf(ShadowDialog.getLatestDialog(), activity))

        activity.rvResult.itemAt(1).findViewById<View>(R.id.cevgParent).performClick()
        val direct = ShadowDialog.getLatestDialog()
        // Row 1 already has its magnet, so its options dialog opens at once with no loading step.
        assertTrue(direct is TorrentOptionDialog && direct.isShowing)
        assertEquals(rowMagnet, magnetOf(direct, activity))
    }

    @Test
    fun optionsCopyOpenWithOrWithoutAnAppShareAndClose() {
        val activity = open("Silver Harbor")
        // Intents started from the dialogs below are read from this shadow of the activity.
        val shadow = shadowOf(activity)
        activity.rvResult.itemAt(1).findViewById<View>(R.id.cevgParent).performClick()
        val options = ShadowDialog.getLatestDialog()

        assertEquals(rowMagnet, magnetOf(options, activity))
        assertEquals("Magnet link copied", ShadowToast.getTextOfLatestToast())

        // No app takes the magnet: the guide offers the store's search for a torrent app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With activity checks on, only Intents that something resolves can start; here only the
        // store search does, so opening the magnet throws and the guide appears.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=torrent&c=apps"))
        handledByAnApp(store)
        options.findViewById<View>(R.id.cevgDownload).performClick()
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide !== options && guide.isShowing)
        assertTrue(guide.findViewById<TextView>(R.id.tvMessage).text.isNotEmpty())
        guide.findViewById<View>(R.id.cevgInstall).performClick()
        // Install starts the market: search because a handler for it exists, so the web fallback
        // is not used.
        assertEquals(store.data, shadow.nextStartedActivity.data)
        assertFalse(guide.isShowing)

        // With a torrent app installed the magnet opens in it.
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(rowMagnet))
        // Now the magnet resolves too, so Download starts it instead of opening a second guide.
        handledByAnApp(open)
        options.findViewById<View>(R.id.cevgDownload).performClick()
        val started = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(rowMagnet, started.dataString)
        // No new dialog came up: the latest is still the guide from before.
        assertTrue(ShadowDialog.getLatestDialog() === guide)

        // Checks are turned off again so the share chooser starts without a registered handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        options.findViewById<View>(R.id.cevgShare).performClick()
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(rowMagnet, send.getStringExtra(Intent.EXTRA_TEXT))

        // Copy, Download and Share left the options dialog up; only Close dismisses it.
        assertTrue(options.isShowing)
        options.findViewById<View>(R.id.cevgClose).performClick()
        assertFalse(options.isShowing)
    }
}
