/*
 * Shows a grid or list of wallpapers in a RecyclerView, where each entry is a string added to
 * ApiCall.IMAGE_BASE_URL to get its image URL. Glide loads that URL into the row's ImageView using
 * the adapter's own context. A tap anywhere on the row passes the bare wallpaper string, not the
 * full URL, to the OnWallpaperClickListener.
 */
package com.zenrenor.ramayan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.utils.ApiCall

class WallpaperAdapter(val context : Context, val wallpapers:ArrayList<String>,var listener: OnWallpaperClickListener) : RecyclerView.Adapter<WallpaperAdapter.WallpaperHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): WallpaperHolder {
        return WallpaperHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.list_wallpaper, viewGroup, false))

    }

    override fun getItemCount(): Int {
        return wallpapers.size
    }

    override fun onBindViewHolder(holder: WallpaperHolder, i: Int) {
        val wallpaper = wallpapers[i]
       // Captures this row's wallpaper string so a later tap reports the item that was bound here.
       holder.itemView.setOnClickListener { listener.onWallpaperClick(wallpaper) }

        // For example, a wallpaper string "a.jpg" loads from IMAGE_BASE_URL followed by "a.jpg",
        // and Glide puts the image into the recycled view.
        Glide.with(context).load(ApiCall.IMAGE_BASE_URL + wallpaper).into(holder.ivWallpaper)
    }



    class WallpaperHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivWallpaper : ImageView = itemView.findViewById(R.id.ivWallpaper)
    }

    interface OnWallpaperClickListener {
        fun onWallpaperClick(wallpaper : String)
    }
}
