/*
 * Declares two banner streams for a Container as Kotlin Flows of lists: one typed to image
 * banners, and one that takes a list of banner types and yields any Banner.
 */
package app.banners;

import kotlinx.coroutines.flow.Flow;

import com.quarera.features.banners.BannerType;
import com.quarera.features.banners.Container;

import java.util.List;

public interface BannerRepository {
	Flow<List<Banner.ImageBanner>> observeImageBanners(Container container);

	Flow<List<Banner>> observeBanners(
		Container container,
		List<? extends BannerType> bannerTypes
	);
}
