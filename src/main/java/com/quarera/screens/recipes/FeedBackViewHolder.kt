/*
 * Binds a feedback row inside a RecyclerView: typed text decides whether the send button is
 * enabled, and pressing send passes the field's current text to the feedbackAction callback given
 * at construction.
 */
package com.quarera.screens.recipes

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.di.recipes.list.TextWatcherAdapter
import com.google.android.material.textfield.TextInputEditText

internal class FeedBackViewHolder(
    itemView: View,
    val feedbackAction: (sugesstionText: String) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val feedbackInput = itemView.findViewById<TextInputEditText>(ViewIds.feedbackInput)
    private val sendButton = itemView.findViewById<Button>(ViewIds.sendBtn)

    init {
        // This runs on each text change, so clearing the field disables sending again.
        feedbackInput.addTextChangedListener(
            TextWatcherAdapter { isEmpty ->
                sendButton.isEnabled = !isEmpty
            },
        )

        sendButton.setOnClickListener {
            feedbackAction(feedbackInput.text.toString())
        }
    }
}
