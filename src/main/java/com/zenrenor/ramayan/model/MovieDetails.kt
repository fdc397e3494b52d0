/*
 * Builds a movie's full details from the JSON arrays given to the constructor, turning them into
 * genre objects, video thumbnails, similar-movie entries and comma-joined text. Init fills every
 * derived field once, so later changes to the passed arrays are not reflected. getRunTime formats
 * the minute count on demand.
 */
package com.zenrenor.ramayan.model

import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException

class MovieDetails @Throws(JSONException::class) constructor(var id: String, var title: String, var overview: String, var genreIdArray: JSONArray, var posterPath: String,
                   var backdropPath: String, var releaseDate: String, var voteAverage: String, var status: String,
                   var time: Long, var videos: JSONArray, var similar: JSONArray, var productionCompaniesArray: JSONArray) : Serializable {

    /**
     * Put in front of each similar movie's poster_path, so an absent path leaves only this base.
     */
    private val IMAGE_BASE_URL = "http://image.tmdb.org/t/p/w185"

    var genreIds: ArrayList<Genre>
    var ytVideos: ArrayList<Video>
    var similarMovies: ArrayList<Movie>

    var productionCompanies: String
    var genres: String

    init {
        this.genreIds = ArrayList()
        val sbGenre = StringBuilder()
        for (i in 0 until genreIdArray.length()) {
            val genre = genreIdArray.getJSONObject(i)

            genreIds.add(Genre(genre.optString("id", ""), genre.optString("name", "")))
            sbGenre.append(genre.optString("name", "")).append(",")
        }

        // Drops the comma left by the last append, so names A and B give "A,B"; the length check
        // keeps an empty builder from failing.
        if (genreIdArray.length() != 0) {
            sbGenre.deleteCharAt(sbGenre.length - 1)
            genres = sbGenre.toString()
        } else
            genres = ""

        ytVideos = ArrayList()
        for (i in 0 until videos.length()) {
            val video = videos.getJSONObject(i)

            // Entries without a key are skipped; the key fills both the thumbnail URL and the
            // Video id.
            if (!video.optString("key", "").equals(""))
                ytVideos.add(Video("https://i.ytimg.com/vi/" + video.optString("key", "") + "/mqdefault.jpg",
                        video.optString("key", "")))
        }

        this.similarMovies = ArrayList()
        for (i in 0 until similar.length()) {
            val similarMovie = similar.getJSONObject(i)
            // getJSONArray throws JSONException when genre_ids is missing, unlike the optString
            // fields, which fall back to an empty string.
            val movie = Movie(similarMovie.getJSONArray("genre_ids"), similarMovie.optString("id", ""),
                    IMAGE_BASE_URL + similarMovie.optString("poster_path", ""),
                    similarMovie.optString("title", ""), similarMovie.optString("vote_average", ""),
                    similarMovie.optString("overview", ""), similarMovie.optString("release_date", ""))
            similarMovies.add(movie)
        }

        val sbProdComp = StringBuilder()
        for (i in 0 until productionCompaniesArray.length()) {
            sbProdComp.append(productionCompaniesArray.getJSONObject(i).getString("name")).append(",")
        }

        if (productionCompaniesArray.length() != 0) {
            sbProdComp.deleteCharAt(sbProdComp.length - 1)
            productionCompanies = sbProdComp.toString()
        } else
            productionCompanies = ""
    }

    /**
     * Splits the minutes into hours and a remainder: 135 gives "2 hr 15 mins", 60 gives "1 hr "
     * and 0 gives an empty string.
     */
    fun getRunTime(): String {

        val hr = time / 60
        val min = time % 60

        val sbTime = StringBuilder()
        if (hr != 0L) {
            sbTime.append(hr).append(" hr ")
        }
        if (min != 0L) {
            sbTime.append(min).append(" mins")
        }
        return sbTime.toString()
    }

}
