/*
 * Holds one movie's list data, copies its JSON genre ids into strings, and bases equality and
 * hashing on id alone.
 */
package com.zenrenor.ramayan.model

import java.io.Serializable
import org.json.JSONArray

class Movie(var genreIdArray: JSONArray, var id: String, var posterPath: String, var title: String, var voteAverage: String,
            var overview: String, var releaseDate: String) : Serializable {

    var genreIds: ArrayList<String>

    init {
        this.genreIds = ArrayList()
        for (i in 0 until genreIdArray.length()) {
            genreIds.add(genreIdArray.get(i).toString())
        }
    }

    /**
     * Equal when the other object is a Movie with the same id; anything else is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else id == (other as? Movie)?.id
    }

    override fun hashCode(): Int = id.hashCode()

}
