/*
 * Shows a list of torrent results in a RecyclerView, one row from list_torrent per entry with its
 * name, seeders, leechers, size, age and type as text. A tap on a row goes to the
 * OnTorrentClickListener, which receives either the page URL or the magnet link, so the host
 * screen decides how to open it. The torrents list is read on every count and bind, so after it
 * changes the adapter must be told to refresh.
 */
package com.zenrenor.ramayan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.model.TorrentModel

class TorrentAdapter(
    var torrents: ArrayList<TorrentModel>,
    var listener: OnTorrentClickListener) : RecyclerView.Adapter<TorrentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_torrent,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assumes position is inside torrents; RecyclerView only asks for positions below
        // getItemCount.
        val torrent = torrents[position]
        holder.tvTitle.text = torrent.name
        holder.tvSeeds.text = torrent.seeder
        holder.tvLeeches.text = torrent.leecher
        holder.tvSize.text = torrent.size
        holder.tvAge.text = torrent.age
        holder.tvType.text = torrent.type

        // Each bind sets a new listener on the reused row, replacing the one from the item it
        // showed before, so a tap always reports the torrent now on screen.
        holder.cevgParent.setOnClickListener {
            // Torrents without a page URL are opened through their magnet link
            if (torrent.url=="")
                listener.onTorrentMagnetClick(torrent.magnet)
            else
                listener.onTorrentUrlClick(torrent.url)
        }
    }

    override fun getItemCount(): Int {
        return torrents.size
    }

    class ViewHolder(v : View) : RecyclerView.ViewHolder(v) {
        var tvTitle: TextView = v.findViewById(R.id.tvTitle)
        var tvSize: TextView = v.findViewById(R.id.tvSize)
        var tvSeeds: TextView = v.findViewById(R.id.tvSeeds)
        var tvLeeches: TextView = v.findViewById(R.id.tvLeeches)
        var tvType: TextView = v.findViewById(R.id.tvType)
        var tvAge: TextView = v.findViewById(R.id.tvAge)
        /**
         * cevgParent is the clickable row container; the text views above are only filled, never
         * made clickable.
         */
        var cevgParent: LinearLayout = v.findViewById(R.id.cevgParent)
    }

    interface OnTorrentClickListener{
        fun onTorrentUrlClick(url : String)
        fun onTorrentMagnetClick(magnetUrl :String)
    }
}
