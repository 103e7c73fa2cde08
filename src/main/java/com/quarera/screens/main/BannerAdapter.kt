/*
 * Feeds image banners to a RecyclerView and makes the list look endless by doubling its contents
 * as the user nears the end. Binding the second-to-last item hands appendBannersTask to the
 * constructor's action, and that action decides when the append runs.
 */
package com.quarera.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.banners.Banner
import app.main.ActionClickListener
import app.main.BannerCardViewHolder
import com.redmond.R

class BannerAdapter(private val action: (Runnable) -> Unit) : RecyclerView.Adapter<ViewHolder>() {
    var banners = mutableListOf<Banner.ImageBanner>()
    // Appends a copy of the current banners to the end of the list.
    val appendBannersTask = Runnable {
        // For 3 banners this yields 6, which moves the next trigger from position 1 to position 4.
        banners.addAll(banners)
        notifyDataSetChanged()
    }
    var onBannerClick: (Banner.ImageBanner) -> Unit = { }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = banners[position]

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        with(holder as BannerCardViewHolder) {
            image.loadImageById(banner.image?.imageId)
            itemView.setOnClickListener(ActionClickListener { onBannerClick(banner) })
        }

        // With fewer than two banners this never matches, so the list is never extended.
        if (position == banners.size - 2) {
            action(appendBannersTask)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        BannerCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_banner_image_full_width,
                parent,
                false
            )
        )
}
