/*
 * Fetches movie data from the movie database web API, plus two further endpoints whose URLs or
 * keys come from GetData.EXTRA, and turns the JSON replies into model objects. Each method builds
 * a URL, adds a Volley GET request to one queue shared by every instance, and returns at once.
 * Results reach callers only through the listener interface paired with each method. JSONException
 * thrown while parsing and Volley network errors are both passed to the listener's onError.
 */
package com.zenrenor.ramayan.utils

import android.content.Context
import com.adsutils.GetData
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.zenrenor.ramayan.model.Genre
import com.zenrenor.ramayan.model.Movie
import com.zenrenor.ramayan.model.MovieDetails
import com.zenrenor.ramayan.model.TorrentModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder

class ApiCall(private var context: Context) {

	/**
	 * Poster and list images use the w185 size. Only the details backdrop uses w780.
	 */
	private val imageBaseUrl185 = "http://image.tmdb.org/t/p/w185"
	private val imageBaseUrl780 = "http://image.tmdb.org/t/p/w780"

	private val baseUrl = "https://api.themoviedb.org/3/"


	/**
	 * The disk cache is capped at 10240 bytes. This cache and network are handed to a queue only
	 * by the instance that creates sharedQueue.
	 */
	private val cache = DiskBasedCache(context.cacheDir, 10240)
	private var requestQueue : RequestQueue
	private val network = BasicNetwork(HurlStack())

	init {
		// start() launches the cache and network dispatchers once; every ApiCall after the first
		// shares that queue. Listeners are later called on the main thread, and each fetch method
		// returns before its response arrives.
		requestQueue = sharedQueue ?: RequestQueue(cache, network).apply {
			start()
			sharedQueue = this
		}
	}

	fun getGenres(listener: GenresResponseListener) {

		// The API key is read from GetData.EXTRA on each call, so the value current at call time
		// is used.
		val url = baseUrl + "genre/movie/list"+"?api_key=" + GetData.EXTRA.getString("KEY")

		val genres = ArrayList<Genre>()


		val stringRequest = StringRequest(
			Request.Method.GET, url,
			Response.Listener { response ->

				try {
					val jsonObject = JSONObject(response)
					val jsonFeedArray = jsonObject.getJSONArray("genres")
					for (i in 0 until jsonFeedArray.length()) {
						val movieObj = jsonFeedArray.getJSONObject(i)

						// getString throws when either key is missing. The catch then sends
						// onError, and no partial list is delivered.
						val id = movieObj.getString("id")
						val name = movieObj.getString("name")

						genres.add(Genre(id, name))
					}
					listener.genresResponse(genres)
				} catch (e: JSONException) {
					listener.onError(e)
				}


			},
			Response.ErrorListener { error ->
				listener.onError(error)
			}
		)
		requestQueue.add(stringRequest)


	}

	/**
	 * Serves the home rows. It always requests page 1 and keeps at most ten results, followed by
	 * one blank entry.
	 */
	fun getHomeMovieListByGenre(genreId: String, listener: MovieListResponseListener) {

		val url = (baseUrl + "movie/popular" + "?with_genres=" + genreId) +
				"&api_key=" + GetData.EXTRA.getString("KEY") + "&page=" + 1

		val movies = ArrayList<Movie>()


		val stringRequest = StringRequest(
			Request.Method.GET,
			url,
			Response.Listener { response ->

				try {
					val jsonObject = JSONObject(response)

					val jsonFeedArray = jsonObject.getJSONArray("results")

					// For example, a page of 20 results gives loadSize 10, and a page of 7 results
					// gives 7.
					val loadSize = if (jsonFeedArray.length() > 10) 10 else jsonFeedArray.length()


					for (i in 0 until loadSize) {
						val movieObj = jsonFeedArray.getJSONObject(i)

						// genre_ids is required, and its absence sends the whole response to
						// onError. The other fields fall back to empty strings.
						val genreId = movieObj.getJSONArray("genre_ids")
						val id: String = movieObj.optString("id", "")
						// When poster_path is absent, the result is the bare base URL.
						val posterPath: String = imageBaseUrl185 + movieObj.optString("poster_path", "")
						val title: String = movieObj.optString("title", "")
						val voteAverage: String = movieObj.optString("vote_average", "")
						val overview: String = movieObj.optString("overview", "")
						val releaseDate: String = movieObj.optString("release_date", "")
						movies.add(
							Movie(
								genreId,
								id,
								posterPath,
								title,
								voteAverage,
								overview,
								releaseDate
							)
						)
					}
					// A Movie with an empty genre array and empty strings is appended after the
					// real entries. Ten parsed movies therefore arrive as a list of eleven.
					movies.add(
						Movie(
							JSONArray(),
							"",
							"",
							"",
							"",
							"",
							""
						)
					)

					listener.movieListResponse(movies)
				} catch (e: JSONException) {
					listener.onError(e)
				}

			},
			Response.ErrorListener { error ->
				listener.onError(error)
			}
		)
		requestQueue.add(stringRequest)


	}

	/**
	 * Paged variant: it keeps every result on the requested page, and the page defaults to 1.
	 */
	fun getMovieListByGenre(genreId: String, listener: MovieListResponseListener, page: Int = 1) {

		val url = (baseUrl + "movie/popular" + "?with_genres=" + genreId) +
				"&api_key=" + GetData.EXTRA.getString("KEY") + "&page=" + page

		val movies = ArrayList<Movie>()


		val stringRequest = StringRequest(Request.Method.GET, url,
			Response.Listener { response ->

				try {
					val jsonObject = JSONObject(response)

					val jsonFeedArray = jsonObject.getJSONArray("results")


					// maxPage is reported before any item is parsed, so a later parse failure
					// still follows a maxPage call. It defaults to 1 when total_pages is absent.
					listener.maxPage(JSONObject(response).optInt("total_pages", 1))

					for (i in 0 until jsonFeedArray.length()) {
						val movieObj = jsonFeedArray.getJSONObject(i)

						val genreId = movieObj.getJSONArray("genre_ids")
						val id: String = movieObj.optString("id", "")
						val posterPath: String = imageBaseUrl185 + movieObj.optString("poster_path", "")
						val title: String = movieObj.optString("title", "")
						val voteAverage: String = movieObj.optString("vote_average", "")
						val overview: String = movieObj.optString("overview", "")
						val releaseDate: String = movieObj.optString("release_date", "")
						movies.add(
							Movie(
								genreId,
								id,
								posterPath,
								title,
								voteAverage,
								overview,
								releaseDate
							)
						)
					}
					listener.movieListResponse(movies)
				} catch (e: JSONException) {
					listener.onError(e)
				}

			},
			Response.ErrorListener { error ->
				listener.onError(error)
			}
		)
		requestQueue.add(stringRequest)


	}

	/**
	 * Searches by text on the server, then filters by genre on the client. An empty genreId list
	 * keeps every result.
	 */
	fun getSearchMovieList(genreId: ArrayList<String>, listener: MovieListResponseListener, page: Int = 1, query: String = "") {

		// URLEncoder encodes spaces as '+' and other reserved characters as %XX, so the query
		// cannot break the parameter string.
		val url = baseUrl + "search/movie" + "?query=" + URLEncoder.encode(query, "UTF-8") +
				"&api_key=" + GetData.EXTRA.getString("KEY") + "&page=" + page

		val movies = ArrayList<Movie>()


		val stringRequest = StringRequest(Request.Method.GET, url,
			Response.Listener { response ->

				try {

					val jsonObject = JSONObject(response)

					val jsonFeedArray = jsonObject.getJSONArray("results")

					listener.maxPage(jsonObject.optInt("total_pages", 1))

					for (i in 0 until jsonFeedArray.length()) {
						val movieObj = jsonFeedArray.getJSONObject(i)


						val genreIds = movieObj.getJSONArray("genre_ids")



						// Example: genreId ["28"] and genre_ids [12, 28]. At j=0, "12" is not in
						// the list, so the loop continues. At j=1, "28" matches, the movie is
						// added, and break stops a second add. Filtering happens after paging, so
						// a page can yield fewer movies than the server sent, while maxPage still
						// reports the server's page count.
						if (genreId.size != 0) {
							for (j in 0 until genreIds.length()) {
								// toString turns numeric ids such as 28 into "28" so they can be
								// compared with the String list.
								if (!genreId.contains(genreIds.get(j).toString()))
									continue
								else {
									val posterPath: String = imageBaseUrl185 + movieObj.optString("poster_path", "")
									val genreId = movieObj.getJSONArray("genre_ids")


									val title: String = movieObj.optString("title", "")
									val voteAverage: String = movieObj.optString("vote_average", "")

									val id: String = movieObj.optString("id", "")
									val overview: String = movieObj.optString("overview", "")
									val releaseDate: String = movieObj.optString("release_date", "")
									movies.add(
										Movie(
											genreId,
											id,
											posterPath,
											title,
											voteAverage,
											overview,
											releaseDate
										)
									)
									break
								}

							}

						} else {

							val posterPath: String = imageBaseUrl185 + movieObj.optString("poster_path", "")
							val genreId = movieObj.getJSONArray("genre_ids")

							val title: String = movieObj.optString("title", "")
							val voteAverage: String = movieObj.optString("vote_average", "")

							val id: String = movieObj.optString("id", "")
							val overview: String = movieObj.optString("overview", "")
							val releaseDate: String = movieObj.optString("release_date", "")
							movies.add(
								Movie(
									genreId,
									id,
									posterPath,
									title,
									voteAverage,
									overview,
									releaseDate
								)
							)
						}


					}
					listener.movieListResponse(movies)
				} catch (e: JSONException) {
					listener.onError(e)
				}

			},
			Response.ErrorListener { error ->
				listener.onError(error)
			}
		)
		requestQueue.add(stringRequest)


	}

	/**
	 * append_to_response brings trailers and similar movies in the same request as the main
	 * details.
	 */
	fun getMovieDetails(movieId: String, listener: MovieDetailsListener) {

		val url = (baseUrl + "movie/${movieId}" + "?append_to_response=videos,similar")+"&api_key=" + GetData.EXTRA.getString("KEY")

		val stringRequest = StringRequest(
			Request.Method.GET,
			url,
			Response.Listener { response ->

				try {
					val jsonObject = JSONObject(response)
					val id: String = jsonObject.optString("id", "")
					// The title is taken from original_title, not title.
					val title: String = jsonObject.optString("original_title", "")
					val overview: String = jsonObject.optString("overview", "")
					val genres: JSONArray = jsonObject.optJSONArray("genres")
					val posterPath: String = imageBaseUrl185 + jsonObject.optString("poster_path", "")
					val backdropPath: String = imageBaseUrl780 + jsonObject.optString("backdrop_path", "")
					val releaseDate: String = jsonObject.optString("release_date", "")
					val voteAverage: String = jsonObject.optString("vote_average", "")
					val status: String = jsonObject.optString("status", "")
					// optLong gives 0 when runtime is absent.
					val runTime: Long = jsonObject.optLong("runtime")

					// Both nested results arrays are read with getJSONArray, so a missing results
					// key sends the response to onError.
					var trailersArray = jsonObject.optJSONObject("videos").getJSONArray("results")
					var similarMoviesArray = jsonObject.optJSONObject("similar").getJSONArray("results")
					var production = jsonObject.getJSONArray("production_companies")
					listener.movieDetailsResponse(
						MovieDetails(
							id,
							title,
							overview,
							genres,
							posterPath,
							backdropPath,
							releaseDate,
							voteAverage,
							status,
							runTime,
							trailersArray,
							similarMoviesArray,
							production
						)
					)
				} catch (e: JSONException) {

					listener.onError(e)
				}


			},
			Response.ErrorListener { error ->

				listener.onError(error)

			}
		)

		requestQueue.add(stringRequest)
	}

	interface GenresResponseListener {
		fun genresResponse(genres: ArrayList<Genre>)
		fun onError(error: Exception)
	}

	interface MovieListResponseListener {
		fun movieListResponse(movies: ArrayList<Movie>)
		fun onError(error: Exception)
		/**
		 * The default body is empty, so implementers may ignore it. Only getMovieListByGenre and
		 * getSearchMovieList call it.
		 */
		fun maxPage(maxPage: Int) {}
	}


	companion object {
		/**
		 * Same base as imageBaseUrl185, exposed for callers. IMAGE_ORIGINAL_URL gives the
		 * full-size variant.
		 */
		val IMAGE_BASE_URL = "http://image.tmdb.org/t/p/w185"
		val IMAGE_ORIGINAL_URL = "http://image.tmdb.org/t/p/original"
		/**
		 * Set by the first init and reused by every later instance.
		 */
		private var sharedQueue: RequestQueue? = null
	}

	interface MovieDetailsListener {
		fun movieDetailsResponse(movieDetails: MovieDetails)
		fun onError(e: Exception)
	}

	/**
	 * Unlike the other database calls, this one sends no api_key parameter. It authenticates with
	 * a Bearer header instead. The file_path values are passed on without any base URL prefix.
	 */
	fun getMovieWallpapers(movieId: String, listener: MovieWallpaperListener) {

		val url = baseUrl + "movie/${movieId}/images"

		val stringRequest = object : StringRequest(Method.GET, url,
			Response.Listener { response ->

				try {
					val images = JSONObject(response).getJSONArray("posters")

					val imagesList = ArrayList<String>()
					for (i in 0 until images.length()) {
						val image = images.getJSONObject(i).getString("file_path")
						imagesList.add(image)
					}


					listener.movieWallpaperResponse(imagesList)
				} catch (
					e: JSONException
				) {
					listener.onError(e)
				}

			}, Response.ErrorListener { error ->
				listener.onError(error)
			}) {
			// Volley calls getHeaders when it sends the request, so the WALLPAPER_API value is
			// read at that point.
			override fun getHeaders(): MutableMap<String, String> {
				val headers = hashMapOf<String, String>()
				headers.put("accept", "application/json")
				headers.put("Authorization", "Bearer " + GetData.EXTRA.getString("WALLPAPER_API"))

				return headers
			}
		}
		requestQueue.add(stringRequest)

	}


	interface MovieWallpaperListener {
		fun movieWallpaperResponse(images: ArrayList<String>)
		fun onError(error: Exception)
	}


	fun getTorrentList(movieTitle: String, listener: TorrentListResponseListener) {
		// Example: "Ocean's 11: Part.2" loses ' and . to become "Oceans 11: Part2". The colon then
		// becomes a space, giving "Oceans 11  Part2". Each space then becomes %20, giving
		// "Oceans%2011%20%20Part2".
		val search = movieTitle.replace("'", "").replace(".", "")
		val search2 = search.replace("[^a-zA-Z0-9]".toRegex(), " ")
		val search3 = search2.replace(" ", "%20")


		// The encoded title is appended directly, so the configured URL must end where the search
		// term belongs.
		val url = GetData.EXTRA.getString("URL") + search3

		val stringRequest = StringRequest(
			Request.Method.GET, url,
			Response.Listener { response ->
				try {

					val torrentList = ArrayList<TorrentModel>()
					// A false status delivers an empty list to torrentListResponse rather than
					// calling onError.
					if (JSONObject(response).getBoolean("status")) {
						val jsonFeedArray: JSONArray = JSONObject(response).getJSONArray("data")

						for (i in 0 until jsonFeedArray.length()) {
							val torrentModelObj: JSONObject = jsonFeedArray.getJSONObject(i)

							// All eight fields are read with getString, so one missing field
							// discards the whole list through onError.
							val torrentName: String = torrentModelObj.getString("name")
							val torrentType: String = torrentModelObj.getString("type")
							val torrentSeeder: String = torrentModelObj.getString("seeder")
							val torrentLeecher: String = torrentModelObj.getString("leecher")
							val torrentAge: String = torrentModelObj.getString("age")
							val torrentSize: String = torrentModelObj.getString("size")
							val torrentUrl: String = torrentModelObj.getString("url")
							val torrentMagnet: String = torrentModelObj.getString("magnet")

							torrentList.add(
								TorrentModel(
									torrentName,
									torrentType,
									torrentSeeder,
									torrentLeecher,
									torrentAge,
									torrentSize,
									torrentUrl,
									torrentMagnet
								)
							)
						}
					}
					listener.torrentListResponse(torrentList)
				} catch (
					e: JSONException
				) {

					listener.onError(e)
				}
			},
			Response.ErrorListener { error ->
				listener.onError(error)

			}
		)

		requestQueue.add(stringRequest)
	}

	interface TorrentListResponseListener {
		fun torrentListResponse(torrentList: ArrayList<TorrentModel>)
		fun onError(e: Exception)
	}


	/**
	 * The caller supplies the full URL. A reply with status true yields its url field, and a false
	 * status calls onError with an Exception that has no message.
	 */
	fun getMagnet(url: String, listener: MagnetResponseListener) {

		val stringRequest = StringRequest(Request.Method.GET, url,
			Response.Listener { response ->
				try {
					if (JSONObject(response).getBoolean("status")) {
						val magnet = JSONObject(response).getString("url")
						listener.magnetResponse(magnet)
					} else {
						listener.onError(Exception())
					}
				} catch (
					e: JSONException
				) {
					listener.onError(e)
				}
			},
			Response.ErrorListener { error ->
				listener.onError(error)
			}
		)
		requestQueue.add(stringRequest)
	}

	interface MagnetResponseListener {
		fun magnetResponse(magnet: String)
		fun onError(e: Exception)
	}


}
