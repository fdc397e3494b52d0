/*
 * Shows the download options for a title passed in the launching intent. On create it opens a
 * loading dialog, reads the title, asks ApiCall for a torrent list and gives the result to a
 * TorrentAdapter in the RecyclerView. When the list is empty it shows a no-result message instead.
 * A torrent click either passes a magnet link straight to TorrentOptionDialog or first fetches one
 * from the torrent's URL through ApiCall, with the loading dialog shown during the wait.
 */
package com.zenrenor.ramayan.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.adapter.TorrentAdapter
import com.zenrenor.ramayan.dialog.LoadingDialog
import com.zenrenor.ramayan.dialog.TorrentOptionDialog
import com.zenrenor.ramayan.model.TorrentModel
import com.zenrenor.ramayan.utils.ApiCall

class DownloadActivity : CustomActivity() {
    private lateinit var cevgBack: LinearLayout
    private lateinit var tvNoResult: TextView
    lateinit var rvResult: RecyclerView

    var title = ""

    lateinit var loadingDialog: LoadingDialog

    private fun init() {
        // If the extra is missing, Kotlin's toString on null gives the text "null", which is then
        // used as the search title.
        title = intent.getStringExtra("title").toString()
        rvResult = findViewById(R.id.rvResult)
        tvNoResult = findViewById(R.id.tvNoResult)
        cevgBack = findViewById(R.id.cevgBack)
        cevgBack.setOnClickListener { onBackPressed() }
    }

    fun showLoadingDialog(message: String) {
        // Each call replaces the field, so stopLoadingDialog dismisses only the most recently
        // shown dialog.
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    fun stopLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        showBannerAds(findViewById<LinearLayout>(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        showLoadingDialog("Loading download data ...")
        // init must run before the request because it fills title, which is the query sent to
        // getTorrentList.
        init()
        ApiCall(this).getTorrentList(title, object : ApiCall.TorrentListResponseListener {
            override fun torrentListResponse(torrents: ArrayList<TorrentModel>) {
                setData(torrents)
                // post queues the dialog dismissal and visibility changes on the view's UI thread.
                rvResult.post {
                    stopLoadingDialog()
                    // An empty list hides the RecyclerView and shows the no-result text in its
                    // place.
                    if (torrents.size == 0) {
                        rvResult.visibility = View.GONE
                        tvNoResult.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(error: Exception) {
                stopLoadingDialog()
                Toast.makeText(this@DownloadActivity, "Error Occurred! Please try again later.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setData(torrents: ArrayList<TorrentModel>) {

        // Vertical list of torrents
        rvResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Create and set the adapter to the RecyclerView
        val adapter = TorrentAdapter(torrents, object : TorrentAdapter.OnTorrentClickListener {
            override fun onTorrentMagnetClick(magnetUrl: String) {
                startDownload(magnetUrl)
            }

            override fun onTorrentUrlClick(url: String) {
                // A plain URL has no magnet yet, so one is fetched first while the loading dialog
                // covers the wait.
                showLoadingDialog("Loading Magnet URL ...")
                ApiCall(this@DownloadActivity).getMagnet(url, object : ApiCall.MagnetResponseListener {
                    override fun magnetResponse(magnet: String) {
                        startDownload(magnet)
                        stopLoadingDialog()
                    }

                    override fun onError(error: Exception) {
                        stopLoadingDialog()
                        Toast.makeText(this@DownloadActivity, "Error Occurred! Please try again later.", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        })
        // The adapter returned by setAdsToAdapter, not the bare TorrentAdapter, becomes the list's
        // adapter.
        rvResult.adapter = setAdsToAdapter(adapter)

    }


    /**
     * Both click paths end here with a magnet string, which opens the option dialog.
     */
    fun startDownload(magnet: String) {
        TorrentOptionDialog(this, magnet).show()
    }
}
