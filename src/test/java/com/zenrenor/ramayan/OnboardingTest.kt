/*
 * Walks the first-run path from the splash screen through the help, age, country, name and start
 * screens to Home. It also checks the splash's failure path, the country filter and the start
 * screen's outgoing intents. Each step clicks a control, then next takes the intent the screen
 * started from its shadow, checks its target class and builds that screen from the same intent, so
 * extras travel along the chain as the app sends them. launchSplash waits until the splash starts
 * its next screen after the genre request is answered. The isNew preference cleared by the start
 * screen decides that a later splash goes straight to Home.
 */
package com.zenrenor.ramayan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenrenor.ramayan.activity.MainActivity
import com.zenrenor.ramayan.activity.SplashActivity
import com.zenrenor.ramayan.activity.common.AgeSelectActivity
import com.zenrenor.ramayan.activity.common.CountrySelectActivity
import com.zenrenor.ramayan.activity.common.EnterNameActivity
import com.zenrenor.ramayan.activity.common.HelpViewPagerActivity
import com.zenrenor.ramayan.activity.common.StartActivity
import com.zenrenor.ramayan.model.Genre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class OnboardingTest {

    @Before
    fun setUp() = startServers()

    /** The intent [from] started, checked to open [to], then that screen built from it. */
    private fun <T : Activity> next(from: Activity, to: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // is taken only once.
        val intent = shadowOf(from).nextStartedActivity
        // The ?. calls turn a missing intent into a failed assertion showing null rather than an
        // exception.
        assertEquals(to.name, intent?.component?.className)
        return Robolectric.buildActivity(to, intent).setup().get()
    }

    private fun launchSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so the caller's next can still take
        // it.
        waitUntil("the splash to hand over") { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        return splash
    }

    private fun countries(activity: CountrySelectActivity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rvCountries)
        // The countries load asynchronously; a null adapter counts as zero until one is set.
        waitUntil("the country list") { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    private fun tapCountry(rv: RecyclerView, name: String) {
        // RecyclerView only creates children for rows inside its bounds, so the 4000-pixel height
        // gives each of the 13 countries a child view to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCountryName).text == name }
        row.findViewById<View>(R.id.llCountryItem).performClick()
    }

    @Test
    fun newInstallWalksHelpAgeCountryNameStartToHomeAndTheNextLaunchGoesHome() {
        // genresList is filled by the splash from the genre request, in the order checked here.
        val help = next(launchSplash(), HelpViewPagerActivity::class.java)
        assertEquals(listOf("Action", "Comedy", "Drama", "Science Fiction", "Horror", "Documentary"),
            SplashActivity.genresList.map { it.name })

        // Help: next pages forward, back pages back, next on the last page opens the age choice.
        val pager = help.findViewById<ViewPager>(R.id.view_pager)
        // The starting page is recorded first, so each click then adds the page it leads to.
        val pages = mutableListOf(pager.currentItem)
        for (button in listOf(R.id.btnBack, R.id.btnNext, R.id.btnNext, R.id.btnBack, R.id.btnNext)) {
            help.findViewById<View>(button).performClick()
            pages += pager.currentItem
        }
        // Back on page 0 stays at 0, next goes 0 to 1 to 2, back returns to 1 and next to 2 again,
        // where the following next leaves the pager.
        assertEquals(listOf(0, 0, 1, 2, 1, 2), pages)
        // Paging within the help screen starts no activity.
        assertNull(shadowOf(help).peekNextStartedActivity())
        help.findViewById<View>(R.id.btnNext).performClick()
        assertTrue(help.isFinishing)
        val age = next(help, AgeSelectActivity::class.java)

        // Next without an age choice shows a toast and stays put.
        age.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("Please select your age group", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(age).peekNextStartedActivity())
        age.findViewById<View>(R.id.tv30_39).performClick()
        age.findViewById<View>(R.id.tvNext).performClick()
        val country = next(age, CountrySelectActivity::class.java)

        tapCountry(countries(country), "Nepal")
        country.findViewById<View>(R.id.tvNext).performClick()
        val name = next(country, EnterNameActivity::class.java)

        // A name made only of spaces counts as no name.
        name.findViewById<EditText>(R.id.etName).setText("   ")
        name.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(name).peekNextStartedActivity())
        name.findViewById<EditText>(R.id.etName).setText("Asha")
        name.findViewById<View>(R.id.tvNext).performClick()
        val start = next(name, StartActivity::class.java)
        // The entered name travels to the start screen as its name extra.
        assertEquals("Asha", start.intent.getStringExtra("name"))

        start.findViewById<View>(R.id.start).performClick()
        // The default of true makes a missing key fail this check, so the start button must have
        // written false into the app's private preferences.
        assertFalse(start.getSharedPreferences("com.zenrenor.ramayan", Context.MODE_PRIVATE).getBoolean("isNew", true))
        // Home must stay open after creation.
        assertFalse(next(start, MainActivity::class.java).isFinishing)

        // A second launch, with isNew now false, skips onboarding and goes straight to Home.
        next(launchSplash(), MainActivity::class.java)
    }

    @Test
    fun failedGenreRequestTellsTheUserAndClosesTheSplash() {
        // The catalogue refuses a revoked key, so the genre request fails.
        withSetting("KEY", "revoked") {
            // withSetting changes the key only inside this block and restores it afterwards, so
            // the other tests keep the working one.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            waitUntil("the splash to close") { splash.isFinishing }
            assertEquals("Error Occurred! Please try again later.", ShadowToast.getTextOfLatestToast())
            // The splash closes without starting any next screen.
            assertNull(shadowOf(splash).peekNextStartedActivity())
        }
    }

    @Test
    fun countrySearchFiltersByNameAndOnlyOneCountryStaysChosen() {
        val activity = Robolectric.buildActivity(CountrySelectActivity::class.java).setup().get()
        val rv = countries(activity)
        // 13 countries in the full list.
        assertEquals(13, rv.adapter!!.itemCount)
        // India is chosen first, so the later choice can be seen to replace it.
        tapCountry(rv, "India")

        val search = activity.findViewById<EditText>(R.id.etSearch)
        // Upper-case LAND still matches lower-case text, so the filter ignores case.
        search.setText("LAND")
        assertEquals(2, rv.adapter!!.itemCount) // iceland, New Zealand
        tapCountry(rv, "Iceland")
        // Clearing the search restores all 13 rows, and the choice made in the filtered view
        // carries over.
        search.setText("")
        assertEquals(13, rv.adapter!!.itemCount)
        // Only one model stays selected; the row reads Iceland while the model's name is iceland,
        // so shown text and stored name differ in case.
        assertEquals(listOf("iceland"), activity.countryModelList.filter { it.isSelected }.map { it.name })
    }

    @Test
    fun startRatesInTheStoreOrOnTheWebAndSendsFeedbackAndSharesLikeHome() {
        val app = RuntimeEnvironment.getApplication()
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        start.findViewById<View>(R.id.share).performClick()
        val share = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // Home reads its genres from SplashActivity.genresList, so the list is set before Home is
        // built without a splash having run.
        SplashActivity.genresList = arrayListOf(Genre("18", "Drama"))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.sbShareApp).performClick()
        val homeShared = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The start screen and Home send the same share text.
        assertEquals(homeShared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT))

        start.findViewById<View>(R.id.send_feedback).performClick()
        val feedback = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        val mail = feedback.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // ACTION_SENDTO with a mailto: URI is the standard way to reach mail apps; no recipient is
        // given in the URI.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Ramayan", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // Rate us: the web page when nothing handles market: links, the store when something does.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenrenor.ramayan"))
        val web = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.zenrenor.ramayan"))
        // Gives the package manager a resolve entry for the intent, so that starting it no longer
        // throws while activity checking is on.
        fun handledBy(intent: Intent, name: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
            intent, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = name; this.name = name } })
        // With checking on, starting an intent that nothing handles throws, which is what drives
        // the rate button to its web fallback.
        shadowOf(app).checkActivities(true)
        handledBy(web, "browser")
        // Only the web link resolves here, so the web page opens.
        start.findViewById<View>(R.id.rate_us).performClick()
        assertEquals(web.data, shadowOf(start).nextStartedActivity.data)
        handledBy(market, "store")
        // Now the market link resolves as well and is the one started.
        start.findViewById<View>(R.id.rate_us).performClick()
        assertEquals(market.data, shadowOf(start).nextStartedActivity.data)
    }
}
