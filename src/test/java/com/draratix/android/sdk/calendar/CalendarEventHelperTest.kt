/*
 * Checks CalendarEventHelper in two ways: addToCalendar through the Intent that Robolectric
 * records instead of starting, and toEventMap directly for time parsing, availability and the
 * rrule text built from the recurrence. The helpers at the end wrap a start time and a raw
 * recurrence into event JSON and pick out the map's "rrule" value.
 */
package com.draratix.android.sdk.calendar

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The plain Application keeps the app's own Application class, and its SDK setup, out of these tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarEventHelperTest {

    private val helper = CalendarEventHelper()

    @Test
    fun addToCalendarStartsInsertIntentCarryingTheEvent() {
        val application = RuntimeEnvironment.getApplication()
        val json = """
            {"summary": "Team sync", "start": "2024-03-04T09:00:00Z", "end": "2024-03-04T10:30:00Z",
             "location": "Room 4", "description": "Planning", "transparency": "transparent",
             "recurrence": {"frequency": "weekly", "interval": 2, "daysInWeek": ["MO", "WE"],
                            "until": "2024-06-30T23:59:59Z"}}
        """.trimIndent()

        assertTrue(helper.addToCalendar(application, json))

        // nextStartedActivity takes the oldest Intent the shadow recorded and returns null when
        // there is none.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("vnd.android.cursor.item/event", intent.type)
        assertEquals("Team sync", intent.getStringExtra("title"))
        // getLongExtra gives the default for an Int extra, so these also check the Long type.
        assertEquals(1709542800000L, intent.getLongExtra("beginTime", -1L))
        // End is 10:30 UTC, 5,400,000 ms after the 09:00 begin of 1709542800000.
        assertEquals(1709548200000L, intent.getLongExtra("endTime", -1L))
        assertEquals("Room 4", intent.getStringExtra("eventLocation"))
        assertEquals("Planning", intent.getStringExtra("description"))
        // transparent maps to 1, CalendarContract's AVAILABILITY_FREE; getIntExtra returns the
        // default for a Long extra, so this also checks the Int type.
        assertEquals(1, intent.getIntExtra("availability", -1))
        // Interval, days and until appear in that order, each ending in ";", and the until text
        // loses its dashes and colons: 2024-06-30T23:59:59Z becomes 20240630T235959Z.
        assertEquals(
            "FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;UNTIL=20240630T235959Z;",
            intent.getStringExtra("rrule")
        )
    }

    @Test
    fun addToCalendarWithoutStartReturnsFalseAndStartsNothing() {
        val application = RuntimeEnvironment.getApplication()

        // Without a start the event is refused by a false return, not by an exception.
        assertFalse(helper.addToCalendar(application, """{"summary": "Team sync"}"""))
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun offsetInTheTextWinsAndTextWithoutOneIsReadAsUtc() {
        // The default zone is JVM-wide, so it is saved here and put back in finally to keep it
        // from leaking into later tests.
        val deviceZone = TimeZone.getDefault()
        // A device zone away from UTC, so reading zone-less text in device time would show.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The offsets are applied, not dropped: 03:30 at -0500 and 10:30 at +0200 both land on
        // 08:30 UTC.
        try {
            // All name 2024-03-04 08:30 UTC.
            listOf(
                "2024-03-04T10:30:00.000+02:00",
                "2024-03-04T10:30+0200",
                "20240304T03:30:00-0500",
                "20240304T0830Z",
                "2024-03-04T08:30:00",
                "2024-03-04T0830",
                "20240304T08:30:00.000"
            ).forEach { start ->
                assertEquals(start, 1709541000000L, helper.toEventMap(event(start))["beginTime"])
            }
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun startThatNoFormatReadsIsRejected() {
        // Text that none of the formats above matches makes toEventMap throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { helper.toEventMap(event("4 March 2024")) }
    }

    @Test
    fun dailyRuleWritesIntervalOnlyWhenPositive() {
        assertEquals("FREQ=DAILY;INTERVAL=3;", rrule("""{"frequency": "daily", "interval": 3}"""))
        // An interval of 0 is treated like a missing one, which the repeat rule also reads as 0.
        assertEquals("FREQ=DAILY;", rrule("""{"frequency": "daily", "interval": 0}"""))
    }

    @Test
    fun monthlyRuleListsItsDaysOfTheMonth() {
        assertEquals(
            "FREQ=MONTHLY;INTERVAL=2;BYMONTHDAY=1,15;",
            rrule("""{"frequency": "monthly", "interval": 2, "daysInMonth": [1, 15]}""")
        )
    }

    @Test
    fun yearlyRuleWritesDaysAndMonthsOnlyWhenGiven() {
        assertEquals(
            "FREQ=YEARLY;BYYEARDAY=100,200;BYMONTH=3,9;",
            rrule("""{"frequency": "yearly", "daysInYear": [100, 200], "monthsInYear": [3, 9]}""")
        )
        // Absent lists are empty, and an empty list adds no BY part.
        assertEquals("FREQ=YEARLY;", rrule("""{"frequency": "yearly"}"""))
    }

    @Test
    fun weeklyRuleWithoutDaysAndUnknownFrequencyAreRejected() {
        // Weekly needs daysInWeek, and a frequency the helper does not know, such as hourly, is
        // refused too.
        assertThrows(IllegalArgumentException::class.java) { rrule("""{"frequency": "weekly"}""") }
        assertThrows(IllegalArgumentException::class.java) { rrule("""{"frequency": "hourly"}""") }
    }

    @Test
    fun recurrenceThatIsNotAnObjectRejectsTheEvent() {
        assertThrows(IllegalArgumentException::class.java) {
            // The recurrence here is a JSON string, which CalendarRepeatRule.fromJson cannot read
            // as an object.
            helper.toEventMap(event("2024-03-04T08:30:00Z", recurrence = "\"every week\""))
        }
        val application = RuntimeEnvironment.getApplication()
        // An array fails the same way, and addToCalendar turns that into false with no Intent
        // started.
        assertFalse(helper.addToCalendar(application, event("2024-03-04T08:30:00Z", recurrence = "[1, 2]")))
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun transparencyOtherThanTransparentIsBusy() {
        val json = """{"summary": "Team sync", "start": "2024-03-04T08:30:00Z", "transparency": "opaque"}"""

        // 0 is CalendarContract's AVAILABILITY_BUSY.
        assertEquals(0, helper.toEventMap(json)["availability"])
    }

    /** An event JSON with a title, [start] and, when given, [recurrence] as raw JSON. */
    private fun event(start: String, recurrence: String? = null): String =
        """{"summary": "Team sync", "start": "$start"""" +
            (recurrence?.let { """, "recurrence": $it""" } ?: "") + "}"

    /**
     * Every event starts at 08:30 UTC on 2024-03-04, so only the recurrence varies; the return
     * type is Any? because the map also holds Long and Int values.
     */
    private fun rrule(recurrence: String): Any? =
        helper.toEventMap(event("2024-03-04T08:30:00Z", recurrence))["rrule"]
}
