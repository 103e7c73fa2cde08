package com.quarera.screens.main

import app.banners.Banner

/**
 *  Returns the id of a banner.
 */
object BannerIdGetter : (Banner) -> Any {
    /**
     * The id is returned as-is, so banners with equal ids are not told apart.
     */
    override fun invoke(banner: Banner) = banner.id
}
