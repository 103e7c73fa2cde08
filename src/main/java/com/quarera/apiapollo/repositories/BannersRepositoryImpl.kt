/*
 * Builds the banner lists for a container by fetching banners over GraphQL and turning them into
 * image or YouTube video banners. observeBanners runs only the typed streams the caller supports
 * and merges them into one list ordered by priority. Each typed stream reruns its query whenever
 * the user flow emits, using the user's country and the current locale. Rows whose type, action
 * type or required image or video id can't be matched are dropped rather than failing the whole
 * list.
 */
package com.quarera.apiapollo.repositories

import android.net.Uri
import p.f.a.f.j0.resolveQuery as resolveQueryWithDefaults
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import app.account.AccountRepository
import app.banners.Banner
import app.banners.BannerRepository
import p.h.t.locale.LocaleSettings
import app.deeplink.Action
import com.quarera.features.banners.BannerType
import com.quarera.features.banners.Container
import com.quarera.features.images.Image
import com.quarera.features.videos.YoutubeVideo
import com.quarera.graphql_whitelists.content.GetBannersActionQuery
import com.quarera.model.ActionType
import kotlinx.coroutines.flow.*

class BannersRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val accountRepository: AccountRepository,
    private val localeRepository: LocaleSettings
) : BannerRepository {

    // Kinds missing from supportedTypes contribute nothing, so an empty list of types yields a
    // single empty result.
    override fun observeBanners(
        container: Container,
        supportedTypes: List<BannerType>
    ): Flow<List<Banner>> {
        val imageBanners =
            if (BannerType.IMAGE_BANNER in supportedTypes) {
                observeImageBanners(container)
            } else {
                // A one-shot empty list keeps combine working, because combine emits only after
                // every source has emitted at least once.
                flowOf(emptyList<Banner.ImageBanner>())
            }

        val videoBanners =
            if (BannerType.YOUTUBE_BANNER in supportedTypes) {
                observeYoutubeBanners(container)
            } else {
                flowOf(emptyList<Banner.YoutubeVideoBanner>())
            }

        // Each emission from either side re-sorts the whole set, highest priority first; e.g. an
        // image at priority 5 and a video at priority 9 come out as video, then image.
        return combine(imageBanners, videoBanners) { imageBanner, videoBanner ->
            (imageBanner + videoBanner).sortedByDescending { it.priority }
        }
    }

    override fun observeImageBanners(container: Container): Flow<List<Banner.ImageBanner>> =
        accountRepository
            .getUserFlow()
            .flatMapLatest { user ->
                flow {
                    // flatMapLatest cancels a query still running for an earlier user emission, so
                    // only banners for the newest user value are emitted.
                    val query = GetBannersActionQuery(
                        locale = localeRepository.getLocale(),
                        platform = "android",
                        country = Input.optional(user?.country),
                        containerId = container.value,
                        type = BannerType.IMAGE_BANNER.value
                    )
                    // Only the first result of the query is used
                    val queryBanners = apolloClient
                        .resolveQueryWithDefaults(query, { getBannersAction?.filterNotNull() }, {
                            accept(emptyList())
                        })
                        .first()
                    // A response without getBannersAction maps to null here, and an empty list is
                    // still emitted so the downstream combine gets a value.
                    if (queryBanners == null) {
                        emit(emptyList())
                        return@flow
                    }
                    emit(
                        queryBanners
                            .mapNotNull { graphQlBanner ->
                                val bannerType =
                                    BannerType.values().firstOrNull {
                                        it.value == graphQlBanner.type
                                    }

                                // The server's type string must match a BannerType value and be
                                // the image type; rows tagged otherwise are skipped even though
                                // the query asked for image banners.
                                if (bannerType == null || bannerType != BannerType.IMAGE_BANNER) {
                                    return@mapNotNull null
                                }

                                // An action_type with no matching ActionType drops the row.
                                val actionType = ActionType.values()
                                    .firstOrNull { it.value == graphQlBanner.action_type }
                                    ?: return@mapNotNull null

                                // Only the first id in banner_images is used, and rows without any
                                // image are dropped.
                                val imageId = graphQlBanner.banner_images?.firstOrNull()
                                    ?: return@mapNotNull null

                                Banner.ImageBanner(
                                    graphQlBanner.id,
                                    graphQlBanner.priority,
                                    Action(
                                        Uri.parse(graphQlBanner.action_uri),
                                        actionType
                                    ),
                                    Image(imageId, null, null)
                                )
                            }
                    )
                }
            }

    // Follows the same query and filtering path as observeImageBanners but requests the YouTube
    // type; being private, it is reached only through observeBanners.
    private fun observeYoutubeBanners(container: Container): Flow<List<Banner.YoutubeVideoBanner>> =
        accountRepository
            .getUserFlow()
            .flatMapLatest { user ->
                flow {
                    val query = GetBannersActionQuery(
                        locale = localeRepository.getLocale(),
                        platform = "android",
                        country = Input.optional(user?.country),
                        containerId = container.value,
                        type = BannerType.YOUTUBE_BANNER.value
                    )
                    // Only the first result of the query is used
                    val queryBanners = apolloClient
                        .resolveQueryWithDefaults(query, { getBannersAction?.filterNotNull() }, {
                            accept(emptyList())
                        })
                        .first()
                    if (queryBanners == null) {
                        emit(emptyList())
                        return@flow
                    }
                    emit(
                        queryBanners
                            .mapNotNull { graphQlBanner ->
                                val bannerType =
                                    BannerType.values().firstOrNull {
                                        it.value == graphQlBanner.type
                                    }

                                if (bannerType == null || bannerType != BannerType.YOUTUBE_BANNER) {
                                    return@mapNotNull null
                                }

                                val actionType = ActionType.values()
                                    .firstOrNull { it.value == graphQlBanner.action_type }
                                    ?: return@mapNotNull null

                                // Unlike image banners, the image is optional here: a missing list
                                // gives a null Image and keeps the banner.
                                val imageId =
                                    graphQlBanner.banner_images?.firstOrNull()

                                val uri = Uri.parse(graphQlBanner.action_uri)
                                // The video id comes from the "v" query parameter of action_uri;
                                // e.g. a uri ending "?v=abc&t=90s" gives "abc", and a uri without
                                // "v" drops the row.
                                val videoId =
                                    uri.getQueryParameter("v") ?: return@mapNotNull null
                                // Every "s" is removed from "t" before parsing, so "90s" becomes
                                // 90, and a missing "t" means a start offset of 0.
                                val seconds = uri.getQueryParameter("t")
                                    ?.replace("s", "")?.toLong() ?: 0L

                                // The Action and the video are both derived from the same
                                // action_uri.
                                Banner.YoutubeVideoBanner(
                                    graphQlBanner.id,
                                    graphQlBanner.priority,
                                    Action(
                                        Uri.parse(graphQlBanner.action_uri),
                                        actionType
                                    ),
                                    imageId?.let { Image(it, null, null) },
                                    YoutubeVideo(videoId, seconds)
                                )
                            }
                    )
                }
            }
}
