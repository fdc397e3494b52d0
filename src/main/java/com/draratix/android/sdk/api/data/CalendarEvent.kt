package com.draratix.android.sdk.api.data

/**
 * A calendar event as read from its JSON. [title] holds the JSON's "summary"; [start], [end] and
 * [transparency] are kept as the raw text.
 */
data class CalendarEvent(
    val description: String?,
    val location: String?,
    val title: String?,
    val start: String?,
    val end: String?,
    val transparency: String?,
    val repeatRule: CalendarRepeatRule?
)
