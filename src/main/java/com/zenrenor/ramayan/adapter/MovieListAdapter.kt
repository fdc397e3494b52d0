/*
 * Binds a list of movies to list_movies rows and passes the tapped movie to an
 * OnMovieClickListener. Each row shows the poster, title, release date, rating and a shortened
 * overview. The list comes from the constructor and is read by position, and the adapter has no
 * method of its own for changing it. The native ad container in each row is hidden on every bind.
 */
package com.zenrenor.ramayan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.model.Movie

import java.util.ArrayList

class MovieListAdapter(
    var context: Context,
    var movieList: ArrayList<Movie>,
    private var listener: OnMovieClickListener,
) :
    RecyclerView.Adapter<MovieListAdapter.MovieHolder>() {
    private val paddingPixel = (10 * context.resources.displayMetrics.density).toInt()
    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MovieHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_movies, viewGroup, false)
        return MovieHolder(view)
    }

    interface OnMovieClickListener {
        fun onMovieClick(movie: Movie)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MovieHolder, position: Int) {
        // Both visibilities are reset on each bind because holders are recycled and may come from
        // an earlier row.
        holder.llNativeAdView.visibility = View.GONE
        holder.cevgParent.visibility = View.VISIBLE
        val movie = movieList[position]
        holder.itemView.setOnClickListener {
            listener.onMovieClick(movie)
        }
        holder.ivPoster.setImageURI(movie.posterPath)
        holder.tvMovieName.text = movie.title
        holder.tvMovieReleasedDate.text = movie.releaseDate
        holder.tvRating.text = movie.voteAverage

        // Overviews longer than 70 characters are cut to their first 70 and followed by "....".
        // For example, a 100-character overview shows 70 characters plus the dots, while one of
        // exactly 70 is shown whole.
        if (movie.overview.length > 70) {
            holder.tvOverView.text = movie.overview.subSequence(
                0,
                70
            ).toString() + "...."
        } else {
            holder.tvOverView.text = movie.overview
        }
        // A rating of "0" or an empty string hides the rating view, but any other text, including
        // "0.0", is shown. The else branch restores visibility on a recycled holder that was
        // hidden before.
        if ((movie.voteAverage == "0") || (movie.voteAverage == "")) {
            holder.tvRating.visibility = View.GONE
        } else {
            holder.tvRating.visibility = View.VISIBLE
        }
        // A tap on cevgParent reports the same movie as a tap on the whole row.
        holder.cevgParent.setOnClickListener {
            listener.onMovieClick(movie)
        }

    }

    override fun getItemCount(): Int {
        return movieList.size
    }

    class MovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPoster: SimpleDraweeView = itemView.findViewById(R.id.ivPoster)
        var tvRating: TextView = itemView.findViewById(R.id.tvRating)
        var tvMovieName: TextView = itemView.findViewById(R.id.tvMovieName)
        var tvOverView: TextView = itemView.findViewById(R.id.tvOverView)
        var tvMovieReleasedDate: TextView = itemView.findViewById(R.id.tvMovieReleasedDate)
        var cevgParent: LinearLayout = itemView.findViewById(R.id.cevgParent)
        var llNativeAdView: LinearLayout = itemView.findViewById(R.id.llNativeAdView)
    }
}
