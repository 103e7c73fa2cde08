/*
 * Configures a recyclical list that shows banners side by side in a horizontal row, fed from the
 * holder's banner items. Each banner subtype is mapped to its own layout and view holder. Each one
 * loads its image with the slide transition turned off and, on tap, forwards its action to the
 * onClick callback given at construction. A banner whose action is null ignores taps.
 */
package com.quarera.screens.main

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.recyclical.RecyclicalSetup
import com.redmond.R

import com.afollestad.recyclical.withItem

import app.banners.Banner
import app.deeplink.Action
import app.main.BannerItemViewHolder
import app.main.BannerSlideViewHolder
import app.main.BannersListViewHolder

/**
 * Sets up a recyclical for banners list
 */
class BannersListSetup(
        private val holder: BannersListViewHolder,
        private val lifecycle: Lifecycle,
        private val onClick: (Action) -> Unit
) : (RecyclicalSetup) -> Unit {

    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(holder.bannerItems)

        setup.withLayoutManager(LinearLayoutManager(holder.bannersList.context, LinearLayoutManager.HORIZONTAL, false))

        setup.withItem<Banner.YoutubeVideoBanner, BannerItemViewHolder>(R.layout.item_banner_youtube) {
            // Items are matched by their concrete type, so every YouTube banner is bound here; a
            // missing image passes a null id to the loader.
            onBind(::BannerItemViewHolder) { _, youtube ->
                val clickListener: () -> Unit = { youtube.action?.let { onClick(it) } }
                image.loadImageById(youtube.image?.imageId, transitionSlide = false)
                itemView.setOnClickListener { clickListener() }
            }
        }

        // Image banners are bound the same way as YouTube banners, with their own layout and view
        // holder.
        setup.withItem<Banner.ImageBanner, BannerSlideViewHolder>(R.layout.item_banner_image) {
            onBind(::BannerSlideViewHolder) { _, imageBanner ->
                val clickListener: () -> Unit = { imageBanner.action?.let { onClick(it) } }
                image.loadImageById(imageBanner.image?.imageId, transitionSlide = false)
                itemView.setOnClickListener { clickListener() }
            }
        }
    }

}
