package app.common.deeplink

/**
 * The path segments of a deep link: the recipe slug, then an optional device slug.
 */
data class DeepLinkTarget(val recipeSlug: String, val deviceSlug: String? = null)
