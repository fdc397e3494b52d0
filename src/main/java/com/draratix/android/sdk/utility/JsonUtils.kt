/*
 * Reads one optional field from an org.json object; CalendarRepeatRule.fromJson uses it for
 * frequency and until.
 */
package com.draratix.android.sdk.utility

import org.json.JSONObject

object JsonUtils {

    /**
     * The value under [key] as a string, or null when the key is absent or holds JSON null.
     * Non-string values come back as their JSON text, e.g. a nested object as "{...}".
     */
    @JvmStatic
    fun getStringOrNull(key: String, json: JSONObject): String? =
        if (json.isNull(key)) null else json.getString(key)
}
