/*
 * A genre that can be selected and shown as a chip labelled by its name.
 */
package com.zenrenor.ramayan.model

import com.plumillonforge.android.chipview.Chip
import java.io.Serializable

class Genre(var id: String, var name: String, var isSelected: Boolean = false) : Serializable, Chip {

    override fun getText(): String {
        return name
    }
}
