// Local stand-in for ChipView's Chip: what a chip shows.
package com.plumillonforge.android.chipview

interface Chip {
    fun getText(): String
}
