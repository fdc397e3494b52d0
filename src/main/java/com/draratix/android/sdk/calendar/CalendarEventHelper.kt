/*
 * Turns a JSON calendar event string into calendar insert extras, then opens the device's calendar
 * insert screen with them. addToCalendar calls toEventMap. toEventMap reads the JSON into a
 * CalendarEvent and checks the required fields. It converts the start and end through DateParser
 * into epoch milliseconds, and turns the repeat rule into an RRULE string whose UNTIL time also
 * goes through DateParser. DateParser walks the companion's dateFormats list in order, so that
 * list's order decides which pattern wins. Failures in toEventMap surface as exceptions, which
 * addToCalendar turns into a false return.
 */
package com.draratix.android.sdk.calendar

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.draratix.android.sdk.api.data.CalendarEvent
import com.draratix.android.sdk.api.data.CalendarRepeatRule
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.JsonUtils
import com.draratix.android.sdk.utility.Result
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarEventHelper {

    // tries each accepted format in UTC and returns the first successful parse
    object DateParser {
        /**
         * Patterns without an offset read the time as UTC, and patterns with an offset keep the
         * offset they parse. SimpleDateFormat.parse(String) does not need to consume the whole
         * input, so a pattern can succeed on just the start of a longer string.
         */
        @JvmStatic
        fun parseDate(dateOrTimeStr: String): Date? {
            // Shared with yieldDate below. It stays null until a pattern parses, because parse
            // throws on failure instead of returning null. foundFmt records the winning pattern
            // only for the log line.
            var date: Date? = null
            var foundFmt: String? = null
            fun yieldDate(fmt: String): Date? {
                try {
                    // A new formatter is built for each attempt and keeps SimpleDateFormat's
                    // default lenient mode.
                    date = SimpleDateFormat(fmt, Locale.US).run {
                        timeZone = TimeZone.getTimeZone("UTC")
                        parse(dateOrTimeStr)
                    }
                    if (date != null) {
                        foundFmt = fmt
                    }
                } catch (_: IllegalArgumentException) {
                } catch (_: ParseException) {
                }
                return date
            }

            // all the formats we'll accept
            dateFormats.any { yieldDate(it) != null }
            DraraTixLog.d(
                date?.run { "$dateOrTimeStr parsed with $foundFmt" } ?: "No parser for $dateOrTimeStr"
            )
            return date
        }
    }

    @Throws(IOException::class)
    fun toEventMap(calEventString: String): HashMap<String, Any> {
        // Wrapping the parse in a Result lets the JSON and recurrence failures leave the block
        // early with return@run and be handled in one place below.
        val eventResult: Result<CalendarEvent> = run {
            try {
                val json = JSONObject(calEventString)
                // The id and status values are read but not kept.
                JsonUtils.getStringOrNull("id", json)
                val description = JsonUtils.getStringOrNull("description", json)
                val location = JsonUtils.getStringOrNull("location", json)
                val summary = JsonUtils.getStringOrNull("summary", json)
                val start = JsonUtils.getStringOrNull("start", json)
                val end = JsonUtils.getStringOrNull("end", json)
                JsonUtils.getStringOrNull("status", json)
                val transparency = JsonUtils.getStringOrNull("transparency", json)
                val repeatRule = if (json.has("recurrence")) {
                    val repeatRuleResult = CalendarRepeatRule.fromJson(JsonUtils.getStringOrNull("recurrence", json))
                    if (repeatRuleResult is Result.Failure) {
                        // A recurrence that is present but fails to parse rejects the whole event
                        // instead of being dropped.
                        return@run Result.Failure("Exception parsing repeat rule.", 0, null)
                    }
                    (repeatRuleResult as Result.Success<CalendarRepeatRule>).value
                } else {
                    null
                }
                Result.Success(CalendarEvent(description, location, summary, start, end, transparency, repeatRule))
            } catch (e: JSONException) {
                Result.Failure("Exception parsing calendar event.", 0, e)
            }
        }
        // Both failure kinds end as IllegalArgumentException, which addToCalendar reports as
        // invalid params.
        if (eventResult is Result.Failure) {
            DraraTixLog.e("Unable to parse calendar event")
            throw IllegalArgumentException("Unable to parse calendar event")
        }
        val calendarEvent = (eventResult as Result.Success<CalendarEvent>).value
        val eventParams = HashMap<String, Any>()
        with(calendarEvent) {
            // Local copies let the compiler smart-cast the nullable properties after the null
            // checks.
            val title = title
            if (title == null || start == null) {
                throw IllegalArgumentException("missing description or start fields")
            }
            eventParams["title"] = title

            val start = start
            // Catches an empty start string, which the null check above lets through.
            if (start.isNullOrEmpty()) {
                throw IllegalArgumentException("calendar start is null")
            }

            val beginTimeDate =
                DateParser.parseDate(start)
                    ?: throw IllegalArgumentException("calendar start time is malformed")
            // Stored as epoch milliseconds, a Long, which addToCalendar puts as a long extra.
            eventParams["beginTime"] = beginTimeDate.time

            // The end is optional, but an end that is present must parse or the event is rejected.
            if (!end.isNullOrEmpty()) {
                val endTimeDate =
                    DateParser.parseDate(end!!) ?: throw IllegalArgumentException("calendar end time is malformed")
                eventParams["endTime"] = endTimeDate.time
            }

            location?.let {
                eventParams["eventLocation"] = it
            }

            description?.let {
                eventParams["description"] = it
            }

            transparency?.let {
                // Uses the calendar provider's availability values, where 1 is free and 0 is busy.
                // Any value other than "transparent" counts as busy.
                eventParams["availability"] = if (it == "transparent") {
                    1
                } else {
                    0
                }
            }

            repeatRule?.let { repeatRule ->
                val rruleBuilder = StringBuilder()
                val frequency = repeatRule.frequency

                // without a frequency the rule stays empty
                if (frequency != null) {
                    // An interval of zero or less is marked by -1 and leaves INTERVAL out. For
                    // example, interval 2 writes INTERVAL=2; while interval 0 writes nothing.
                    val interval =
                        if (repeatRule.interval > 0) repeatRule.interval.toInt() else -1
                    // Each branch writes FREQ first, then the optional INTERVAL, then its BY
                    // parts, each ending in a semicolon. For a weekly rule with interval 2 and two
                    // days, the result is FREQ=WEEKLY;INTERVAL=2;BYDAY=<day>,<day>; with each day
                    // printed by its toString. Weekly and monthly rules need a non-empty day list,
                    // yearly parts are optional, and an unknown frequency throws.
                    when (frequency) {
                        "weekly" ->
                            rruleBuilder.append(
                                "FREQ=WEEKLY;" +
                                    if (interval != -1) {
                                        "INTERVAL=$interval;"
                                    } else {
                                        ""
                                    } +
                                    repeatRule.daysInWeek.run {
                                        if (isEmpty()) {
                                            throw IllegalArgumentException("invalid daysInWeek")
                                        }
                                        require(isNotEmpty()) { "must have at least 1 day of the week" }
                                        "BYDAY=${joinToString(",", transform = { it.toString() })};"
                                    }
                            )
                        "monthly" ->
                            rruleBuilder.append(
                                "FREQ=MONTHLY;" +
                                    if (interval != -1) {
                                        "INTERVAL=$interval;"
                                    } else {
                                        ""
                                    } +
                                    repeatRule.daysInMonth.run {
                                        if (isEmpty()) {
                                            throw IllegalArgumentException("invalid daysInMonth")
                                        }
                                        require(isNotEmpty()) { "must have at least 1 day of the month" }
                                        "BYMONTHDAY=${joinToString(",", transform = { it.toString() })};"
                                    }
                            )
                        "daily" ->
                            rruleBuilder.append(
                                "FREQ=DAILY;" +
                                    if (interval != -1) {
                                        "INTERVAL=$interval;"
                                    } else {
                                        ""
                                    }
                            )
                        "yearly" ->
                            rruleBuilder.append(
                                "FREQ=YEARLY;" +
                                    if (interval != -1) {
                                        "INTERVAL=$interval;"
                                    } else {
                                        ""
                                    } +
                                    repeatRule.daysInYear.run {
                                        // Empty lists add nothing to a yearly rule. With interval
                                        // 3, no days and monthsInYear printing as 1 and 6, the
                                        // rule reads FREQ=YEARLY;INTERVAL=3;BYMONTH=1,6;.
                                        if (isEmpty()) "" else {
                                            require(isNotEmpty()) { "must have at least 1 day of the year" }
                                            "BYYEARDAY=${joinToString(",", transform = { it.toString() })};"
                                        }
                                    } +
                                    repeatRule.monthsInYear.run {
                                        if (isEmpty()) "" else {
                                            require(isNotEmpty()) { "must have at least 1 month of the year" }
                                            "BYMONTH=${joinToString(",", transform = { it.toString() })};"
                                        }
                                    }
                            )
                        else -> throw IllegalArgumentException("unsupported frequency: $frequency")
                    }

                    // UNTIL is written last and only when a frequency was set. If the until string
                    // matches no pattern, the !! throws a NullPointerException, which
                    // addToCalendar's generic catch turns into false.
                    repeatRule.until?.also { until ->
                        val date = DateParser.parseDate(until)!!
                        // The parsed date is written back in UTC in the compact
                        // yyyyMMdd'T'HHmmss'Z' form. A formatting exception is logged and becomes
                        // null, which the require below rejects.
                        val untilConvertedAndFormatted: String? = try {
                            SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).run {
                                timeZone = TimeZone.getTimeZone("UTC")
                                format(date)
                            }
                        } catch (ex: Exception) { DraraTixLog.e(ex.message); null }
                        require(untilConvertedAndFormatted != null) { "calendar recurrence expiration time is malformed" }
                        rruleBuilder.append("UNTIL=$untilConvertedAndFormatted;")
                    }
                }
                // Stored even when empty, so a recurrence without a frequency still adds an rrule
                // key holding an empty string.
                eventParams["rrule"] = rruleBuilder.toString()
            }
        }
        return eventParams
    }

    /**
     * Returns true once the insert screen has been started. Returns false when the event is
     * invalid, no app handles the intent, or any other exception occurs. The result does not tell
     * whether the user saved the event.
     */
    fun addToCalendar(context: Context, calEventString: String) = try {
        val eventParams = toEventMap(calEventString)
        // The event item MIME type addresses the calendar app's insert screen.
        val intent = Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event")
        eventParams.iterator().forEach {
            // Values are Int for availability, Long for the times and String for every other key,
            // so each extra is put with its matching type. The String cast in the else branch
            // relies on that.
            when (val anyVal = eventParams[it.key]) {
                is Int -> intent.putExtra(it.key, anyVal)
                is Long -> intent.putExtra(it.key, anyVal)
                else -> intent.putExtra(it.key, anyVal as String)
            }
        }
        // Required for starting an activity when context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        true
    } catch (anf: ActivityNotFoundException) {
        DraraTixLog.d("Calendar app not installed.")
        false
    } catch (iae: IllegalArgumentException) {
        DraraTixLog.d("Invalid params for calendar event.")
        false
    } catch (ex: Exception) {
        DraraTixLog.d("Error creating calendar event.")
        false
    }

    companion object {

        @JvmField
        val dateFormats: List<String> =
            listOf(
                // yyyy-MM-dd
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mmX",
                "yyyy-MM-dd'T'HH:mmZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm",
                // yyyyMMdd
                "yyyyMMdd'T'HH:mm:ss.SSSX",
                "yyyyMMdd'T'HH:mm:ss.SSSZ",
                "yyyyMMdd'T'HH:mm:ssX",
                "yyyyMMdd'T'HH:mm:ssZ",
                "yyyyMMdd'T'HH:mmX",
                "yyyyMMdd'T'HH:mmZ",
                "yyyyMMdd'T'HH:mm:ss.SSS",
                "yyyyMMdd'T'HH:mm:ss",
                "yyyyMMdd'T'HH:mm",

                // yyyy-MM-dd
                "yyyy-MM-dd'T'HHmmss.SSSX",
                "yyyy-MM-dd'T'HHmmss.SSSZ",
                "yyyy-MM-dd'T'HHmmssX",
                "yyyy-MM-dd'T'HHmmssZ",
                "yyyy-MM-dd'T'HHmmX",
                "yyyy-MM-dd'T'HHmmZ",
                "yyyy-MM-dd'T'HHmmss.SSS",
                "yyyy-MM-dd'T'HHmmss",
                "yyyy-MM-dd'T'HHmm",
                // yyyyMMdd
                "yyyyMMdd'T'HHmmss.SSSX",
                "yyyyMMdd'T'HHmmss.SSSZ",
                "yyyyMMdd'T'HHmmssX",
                "yyyyMMdd'T'HHmmssZ",
                "yyyyMMdd'T'HHmmX",
                "yyyyMMdd'T'HHmmZ",
                "yyyyMMdd'T'HHmmss.SSS",
                "yyyyMMdd'T'HHmmss",
                "yyyyMMdd'T'HHmm"
            )
    }
}
