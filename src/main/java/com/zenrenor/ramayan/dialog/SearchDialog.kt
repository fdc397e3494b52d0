/*
 * Builds one chip per Genre in onCreate and keeps each choice in that Genre's isSelected, so the
 * caller's list itself carries the choice: reopening with the same list shows the chips as they
 * were left. The search button reads the text and those flags, dismisses the dialog and calls one
 * of the listener's two methods.
 */
package com.zenrenor.ramayan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.DialogSearchBinding
import com.zenrenor.ramayan.databinding.SearchGenreViewBinding
import com.zenrenor.ramayan.model.Genre

/**
 * Search by text and genres. Each genre is a chip that a tap toggles between raised (not chosen)
 * and pressed in (chosen). Search closes the dialog and hands the query, or without one the
 * chosen genres, to the listener.
 */
class SearchDialog(
    context: Context,
    private val genres: ArrayList<Genre>,
    private val listener: SetOnDialogCloseListener
) : Dialog(context, R.style.dilog_theme) {

    /**
     * WithText gets the trimmed query and the chosen ids as a list; WithoutText gets the ids
     * joined by commas, e.g. "28,12".
     */
    interface SetOnDialogCloseListener {
        fun onDialogCloseListenerWithText(query: String?, genres: ArrayList<String>?)
        fun onDialogCloseListenerWithoutText(genre: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = "Search"

        for (genre in genres) {
            // attachToParent is true, so each chip is added to ccGenres in the order of genres.
            val chip = SearchGenreViewBinding.inflate(layoutInflater, binding.ccGenres, true)
            chip.tvTitleElevated.text = genre.getText()
            chip.tvTitlePit.text = genre.getText()
            showChosen(chip, genre.isSelected)
            // The raised and pressed parts are clickable and take the tap, not the chip's root.
            for (part in listOf(chip.elevatedParent, chip.pitParent)) part.setOnClickListener {
                genre.isSelected = !genre.isSelected
                showChosen(chip, genre.isSelected)
            }
        }

        binding.cevgSearch.setOnClickListener {
            // After trim, text of only spaces counts as no query.
            val query = binding.etSearch.text.toString().trim()
            val chosen = ArrayList<String>()
            // Ids come in list order, not in the order the chips were tapped.
            for (genre in genres) if (genre.isSelected) chosen.add(genre.id)
            dismiss()
            if (query.isNotEmpty()) listener.onDialogCloseListenerWithText(query, chosen)
            else listener.onDialogCloseListenerWithoutText(chosen.joinToString(","))
        }
    }

    /**
     * Exactly one of the two parts is visible, so the chip always shows one state.
     */
    private fun showChosen(chip: SearchGenreViewBinding, chosen: Boolean) {
        chip.elevatedParent.visibility = if (chosen) View.GONE else View.VISIBLE
        chip.pitParent.visibility = if (chosen) View.VISIBLE else View.GONE
    }
}
