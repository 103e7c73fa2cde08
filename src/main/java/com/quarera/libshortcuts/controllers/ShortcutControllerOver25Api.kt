/*
 * Adds pinning to the base controller. addShortcut builds the entry just as dynamic shortcuts are
 * built, then asks the system to pin it, and isSupported reports whether the launcher accepts pin
 * requests.
 */
package com.quarera.libshortcuts.controllers

import android.app.PendingIntent
import android.content.Context
import app.shortcut.ShortcutSpec
import com.quarera.libshortcuts.models.ShortcutModel

class ShortcutControllerOver25Api(
    context: Context,
    shortcutInformationProvider: ShortcutSpec
) : ShortcutControllerApi25(
    context,
    shortcutInformationProvider,
) {

    override suspend fun addShortcut(model: ShortcutModel) {
        val pinShortcutInfo = createShortcutInfo(model)

        val resultIntent = getShortcutManager()?.createShortcutResultIntent(pinShortcutInfo)
        // The result intent is wrapped as a broadcast whose sender the system fires once pinning
        // succeeds; without a manager this stays null.
        val successCallback = resultIntent?.let {
            PendingIntent.getBroadcast(context, 0, it, 0)
        }

        getShortcutManager()?.requestPinShortcut(pinShortcutInfo, successCallback?.intentSender)
    }

    override fun isSupported(): Boolean = getShortcutManager()?.isRequestPinShortcutSupported ?: false

}
