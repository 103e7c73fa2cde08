/*
 * Manages launcher shortcuts: add one, replace the whole set, relabel one by id, and report
 * whether shortcuts are supported.
 */
package app.shortcut

import com.quarera.libshortcuts.models.ShortcutModel

interface ShortcutRepository {

    suspend fun addShortcut(shortcutModel: ShortcutModel)

    fun isSupported(): Boolean

    suspend fun replaceShortcuts(list: List<ShortcutModel>)

    suspend fun updateLabel(shortCutId: String, label: String)
}
