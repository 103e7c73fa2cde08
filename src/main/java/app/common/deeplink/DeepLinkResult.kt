package app.common.deeplink

/**
 * What a deep link resolved to: the recipe and description ids, and the device the link named
 * (its id, vendor, name and slug), or nulls when it named none.
 */
data class DeepLinkResult(
    val recipeId: Int,
    val recipeDescriptionId: Int,
    val deviceId: Int?,
    val vendorId: Int?,
    val filterName: String?,
    val deviceSlug: String?
)
