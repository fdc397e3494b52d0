/*
 * Dialog calls onCreate on the first show(), so the layout is inflated then and its text is taken
 * from message, which is fixed when the dialog is built.
 */
package com.zenrenor.ramayan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.DialogLoadingBinding

/**
 * Shows message while a screen waits for data. The screen dismisses it when the data has arrived.
 */
class LoadingDialog(context: Context, private val message: String) : Dialog(context, R.style.dilog_theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvMessage.text = message
    }
}
