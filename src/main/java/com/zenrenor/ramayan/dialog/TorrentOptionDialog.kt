/*
 * Offers four actions on the magnet passed in. Each button builds its own Intent or clipboard
 * entry, and only Close dismisses, so the dialog stays up after copy, open or share. When no
 * activity takes the magnet, showGuide stacks a second dialog on top that offers a store search
 * for a torrent app.
 */
package com.zenrenor.ramayan.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.DialogGuideBinding
import com.zenrenor.ramayan.databinding.DialogTorrentOptionBinding

/**
 * What to do with a magnet link: copy it, open it in a torrent app (or explain how to get one when
 * none is installed), share it, or close.
 */
class TorrentOptionDialog(context: Context, private val magnet: String) : Dialog(context, R.style.dilog_theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTorrentOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cevgCopy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is "magnet"; the clip's first item holds the link itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("magnet", magnet))
            Toast.makeText(context, "Magnet link copied", Toast.LENGTH_SHORT).show()
        }

        binding.cevgDownload.setOnClickListener {
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // magnet URI.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(magnet)))
            } catch (ex: ActivityNotFoundException) {
                showGuide()
            }
        }

        binding.cevgShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, magnet)
            context.startActivity(Intent.createChooser(shareIntent, "Share"))
        }

        binding.cevgClose.setOnClickListener { dismiss() }
    }

    /**
     * Tells that a torrent app is needed and offers the store's search for one.
     */
    private fun showGuide() {
        // A separate Dialog with the same style, opened over this one, which stays showing.
        val guide = Dialog(context, R.style.dilog_theme)
        val binding = DialogGuideBinding.inflate(layoutInflater)
        guide.setContentView(binding.root)
        binding.tvMessage.text = "No app can open this magnet link. Install a torrent app to download it."
        binding.cevgInstall.setOnClickListener {
            try {
                // Tries the store app's search first and falls back to its web page when nothing
                // handles market: links.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=torrent&c=apps")))
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=torrent&c=apps"))
                )
            }
            // Dismissed after either link is started, which leaves the options dialog in front.
            guide.dismiss()
        }
        binding.cevgClose.setOnClickListener { guide.dismiss() }
        guide.show()
    }
}
