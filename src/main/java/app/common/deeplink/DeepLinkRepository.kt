package app.common.deeplink

/**
 * Resolves the slugs of a deep link to the recipe, its description and the device they name.
 */
interface DeepLinkRepository {

    /**
     * Null when the recipe or its description is not found.
     */
    suspend fun getRecipeIdentificator(recipeSlug: String, deviceSlug: String?): DeepLinkResult?
}
