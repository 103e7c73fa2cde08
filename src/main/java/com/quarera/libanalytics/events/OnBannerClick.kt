/*
 * Writes banner id, image and container id into the Bundle; a null bannerImage is stored as an
 * empty string, so all three keys are always set.
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class OnBannerClick(
    val bannerId: Int,
    val bannerImage: String?,
    val containerId : String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("banner_id", bannerId)
        bundle.putString("banner_image", bannerImage ?: "")
        bundle.putString("container_id", containerId)
    }
}
