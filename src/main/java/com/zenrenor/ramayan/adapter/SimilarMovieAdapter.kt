/*
 * Shows related movies as poster cards with a rating and passes the tapped movie to an
 * OnMovieClickListener. It reuses the list_home_movie row layout of the home list but has no
 * "more" tile. Every bind forces the rating and card visible and hides llMore, whatever the movie
 * holds.
 */
package com.zenrenor.ramayan.adapter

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

class SimilarMovieAdapter(
    var movieList: ArrayList<Movie>,
    private var listener: OnMovieClickListener,
) : RecyclerView.Adapter<SimilarMovieAdapter.MovieHolder>() {

    interface OnMovieClickListener {
        fun onMovieClick(movie: Movie)
    }

    /**
     * Only the views this adapter binds are looked up, and the layout's other views keep whatever
     * state the layout gives them.
     */
    class MovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPoster: SimpleDraweeView = itemView.findViewById(R.id.ivPoster)
        var tvRating: TextView = itemView.findViewById(R.id.tvRating)
        var cevgParent: LinearLayout = itemView.findViewById(R.id.cevgParent)
        var llMore: LinearLayout = itemView.findViewById(R.id.llMore)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MovieHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.list_home_movie, viewGroup, false)
        return MovieHolder(view)
    }

    override fun getItemCount(): Int {
        return movieList.size
    }

    override fun onBindViewHolder(holder: MovieHolder, position: Int) {
        val movie = movieList[position]
        holder.itemView.setOnClickListener {

        }
        holder.ivPoster.setImageURI(movie.posterPath)
        holder.tvRating.text = movie.voteAverage
        // These visibilities are set on every bind, so a row's state does not depend on the
        // layout's defaults or on a recycled holder's earlier state.
        holder.tvRating.visibility = View.VISIBLE
        holder.llMore.visibility = View.GONE
        holder.cevgParent.visibility = View.VISIBLE
        holder.cevgParent.setOnClickListener {
            listener.onMovieClick(movie)
        }

    }
}
