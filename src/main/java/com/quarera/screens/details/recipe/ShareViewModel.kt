/*
 * Adds a shortcut through ShortcutRepository inside a liveData builder. Once the add call returns,
 * it emits a single Event, which tells the observer that the add has finished.
 */
package com.quarera.screens.details.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.gallery.ui.Event
import app.shortcut.ShortcutRepository
import com.quarera.libshortcuts.models.ShortcutModel

class ShareViewModel(
    private val shortcutController: ShortcutRepository,
) : ViewModel() {

    fun addShortcut(shortcutModel: ShortcutModel) = liveData {
        shortcutController.addShortcut(shortcutModel)
        emit(Event(Unit))
    }
}
