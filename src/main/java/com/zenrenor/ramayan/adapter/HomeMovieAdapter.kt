/*
 * Shows movies as poster cards in a RecyclerView and reports taps to an OnMovieClickListener.
 * Callers push data through updateItems, which swaps the contents of movieList and lets DiffUtil
 * work out the row changes. onBindViewHolder then reads movieList by position. A movie with an
 * empty title is drawn as a "more" tile instead of a card, and tapping its sibMore image calls
 * onNoMovieClick.
 */
package com.zenrenor.ramayan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.model.Movie

import java.util.ArrayList

class HomeMovieAdapter(
    private var listener: OnMovieClickListener,
) :
    RecyclerView.Adapter<HomeMovieAdapter.MovieHolder>() {

    /**
     * updateItems changes this list in place rather than replacing the reference, and getItemCount
     * and onBindViewHolder read it directly.
     */
    var movieList: ArrayList<Movie> = ArrayList()

    /**
     * movieList is cleared and refilled in place, so the old contents are copied first. DiffUtil
     * then compares that copy with newList and sends granular updates instead of a full refresh.
     */
    fun updateItems(newList: ArrayList<Movie>) {
        val oldList = ArrayList<Movie>(movieList)
        movieList.clear()
        movieList.addAll(newList)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Item identity and content use the same equality check, so DiffUtil never reports an
            // in-place change: a movie that differs from its old entry counts as removed and
            // inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (newList[newItemPosition] == oldList[oldItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return newList[newItemPosition] == oldList[oldItemPosition]
            }
        }).dispatchUpdatesTo(this)
    }

    /**
     * onMovieClick receives the bound movie when its card is tapped; onNoMovieClick fires from the
     * tile of an empty-title entry.
     */
    interface OnMovieClickListener {
        fun onMovieClick(movie: Movie)
        fun onNoMovieClick()
    }

    class MovieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPoster: SimpleDraweeView = itemView.findViewById(R.id.ivPoster)
        var tvRating: TextView = itemView.findViewById(R.id.tvRating)
        var cevgParent: LinearLayout = itemView.findViewById(R.id.cevgParent)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var llMore: LinearLayout = itemView.findViewById(R.id.llMore)
        var sibMore: ImageView = itemView.findViewById(R.id.sibMore)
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
        // Every visibility is set in both branches because holders are recycled, and a holder last
        // used for the other kind of row would otherwise keep the wrong views shown.
        if (movie.title == ""){
            holder.tvRating.visibility = View.GONE
            holder.llMore.visibility = View.VISIBLE
            holder.cevgParent.visibility = View.GONE
            holder.tvTitle.visibility = View.GONE

            holder.sibMore.setOnClickListener {
                listener.onNoMovieClick()
            }

        }else{
            holder.tvRating.visibility = View.VISIBLE
            holder.llMore.visibility = View.GONE
            holder.cevgParent.visibility = View.VISIBLE
            holder.tvTitle.visibility = View.VISIBLE

            holder.tvRating.text = movie.voteAverage
            holder.tvTitle.text = movie.title
            holder.ivPoster.setImageURI(movie.posterPath)
        }
        // This is set for both row kinds, but in the empty-title case cevgParent is GONE and takes
        // no taps, so only sibMore responds there.
        holder.cevgParent.setOnClickListener {
            listener.onMovieClick(movie)
        }


    }
}
