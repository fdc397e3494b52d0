/*
 * Supplies the pages of a help carousel to a ViewPager, one page per entry of images. Each page is
 * inflated from item_viewpager_help and filled with the image and the three text lines at the same
 * index of the four parallel arrays. The page is added to the container, and destroyItem removes
 * it again. The page view is itself the key object, so isViewFromObject compares by identity.
 */
package com.zenrenor.ramayan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.zenrenor.ramayan.R

class HelpViewPagerAdapter : PagerAdapter() {

    /**
     * getCount uses this array's size, so txt_1, txt_2 and txt_3 need at least as many entries or
     * instantiateItem throws for the higher positions.
     */
    val images: Array<Int> = arrayOf(
        R.drawable.img_help_1,
        R.drawable.img_help_1,
        R.drawable.img_help_1,
    )
    val txt_1 : Array<String> = arrayOf(
        "Favorite Movies and web series in a",
        "Easy navigation with Smooth",
        ""
    )
    val txt_2 : Array<String> = arrayOf(
        "Single Tap From this truly",
        "browsing that save battery and",
        "Simple, fast, and light Beautiful UI"
    )
    val txt_3 : Array<String> = arrayOf(
        "outstanding App.",
        "device resources.",
        "with clean design."
    )

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_viewpager_help, container, false)
        val imageView = view.findViewById<ImageView>(R.id.item_image)
        val tvLine1 = view.findViewById<TextView>(R.id.tvLine1)
        val tvLine2 = view.findViewById<TextView>(R.id.tvLine2)
        val tvLine3 = view.findViewById<TextView>(R.id.tvLine3)
        tvLine1.text = txt_1[position]
        tvLine2.text = txt_2[position]
        tvLine3.text = txt_3[position]
        imageView.setImageResource(images[position])
        // The inflate call passes attachToRoot false, so this line attaches the page exactly once.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
