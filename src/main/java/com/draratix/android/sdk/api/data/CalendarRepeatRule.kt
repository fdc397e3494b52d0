/*
 * Turns the "recurrence" JSON text of a calendar event into a CalendarRepeatRule wrapped in a
 * Result. fromJson parses the whole text as one object. It reads frequency and until through
 * JsonUtils.getStringOrNull and the four lists through the private list extension. It catches
 * every JSONException that either step raises, so malformed input ends as a Failure and never
 * escapes as an exception.
 */
package com.draratix.android.sdk.api.data

import com.draratix.android.sdk.utility.JsonUtils
import com.draratix.android.sdk.utility.Result
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * How an event repeats, as read from its "recurrence" JSON. [interval] is 0 when absent; missing
 * lists are empty.
 */
data class CalendarRepeatRule(
    val frequency: String?,
    val interval: Long,
    val daysInWeek: List<String>,
    val daysInMonth: List<Int>,
    val daysInYear: List<Int>,
    val monthsInYear: List<Int>,
    val until: String?
) {

    companion object {

        /** Failure when [json] is null or not a JSON object, or a field has the wrong type. */
        @JvmStatic
        fun fromJson(json: String?): Result<CalendarRepeatRule> {
            // Failures here carry code 0; this one has no cause, while the catch below passes on
            // its JSONException.
            if (json == null) {
                return Result.Failure("Repeat rule is null.", 0, null)
            }
            return try {
                // Throws JSONException for anything but an object, arrays included.
                val obj = JSONObject(json)
                Result.Success(
                    CalendarRepeatRule(
                        frequency = JsonUtils.getStringOrNull("frequency", obj),
                        interval = if (obj.isNull("interval")) 0L else obj.getLong("interval"),
                        daysInWeek = obj.list("daysInWeek") { getString(it) },
                        daysInMonth = obj.list("daysInMonth") { getInt(it) },
                        daysInYear = obj.list("daysInYear") { getInt(it) },
                        monthsInYear = obj.list("monthsInYear") { getInt(it) },
                        until = JsonUtils.getStringOrNull("until", obj)
                    )
                )
            } catch (e: JSONException) {
                Result.Failure("Exception parsing repeat rule.", 0, e)
            }
        }

        // The array under key read element by element; empty when the key is absent or null.
        private fun <E> JSONObject.list(key: String, element: JSONArray.(Int) -> E): List<E> {
            if (isNull(key)) {
                return emptyList()
            }
            // Throws JSONException when the value is not an array, e.g. "daysInMonth": 5, which
            // fromJson turns into a Failure.
            val array = getJSONArray(key)
            // Each element is read by the given getter, so an element it cannot convert, such as
            // "x" in daysInMonth, throws the same way.
            return List(array.length()) { array.element(it) }
        }
    }
}
