/*
 * Shows video thumbnails in a RecyclerView, one row from list_video per Video, with the image
 * loaded by Fresco's SimpleDraweeView from the Video's image string. A tap on either the thumbnail
 * or the play button passes the video's id, not its position, to the OnVideoClickListener.
 */
package com.zenrenor.ramayan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.model.Video

class VideoAdapter(var videoList:ArrayList<Video>,var listener: OnVideoClickListener) : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VideoHolder {
        return VideoHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.list_video, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: VideoHolder, i: Int) {
        // Fresco fetches and caches the image itself, so binding does not block while the
        // thumbnail loads.
        holder.ivVideo.setImageURI(videoList[i].image)
        // The thumbnail and the play button report the same id, so a tap on either one opens the
        // same video.
        holder.ivVideo.setOnClickListener { listener.onVideoClick(videoList[i].id) }
        holder.btnPlay.setOnClickListener { listener.onVideoClick(videoList[i].id) }
    }


    class VideoHolder(v : View) : RecyclerView.ViewHolder(v) {
        var ivVideo : SimpleDraweeView = v.findViewById(R.id.ivVideo)
        var btnPlay : Button = v.findViewById(R.id.btnPlay)
    }

    interface OnVideoClickListener{
        fun onVideoClick(videoId : String)
    }
}
