package app.content.storage

import kotlinx.coroutines.flow.Flow

/**
 * Resolves the integer id of a content item and streams the stored items that match a list of ids.
 */
interface ContentIdSource<Content> {

    /**
     * Find id of content
     */
    suspend fun Content.findId(): Int

    /**
     * Observe certain content
     */
    fun observeByIds(itemsIds: List<Int>): Flow<List<Content>>
}
