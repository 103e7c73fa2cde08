/*
 * Manages launcher shortcuts through the system ShortcutManager. replaceShortcuts turns models
 * into ShortcutInfo entries via createShortcutInfo, then swaps the dynamic set while holding a
 * mutex. Each entry gets the spec's intent, the model's labels, an extra under KEY_LOCALE and a
 * circle-cropped bitmap loaded with Glide. updateLabel clears the dynamic shortcuts, then disables
 * pinned shortcuts whose KEY_LOCALE extra equals one value and enables those matching another. The
 * manager and the per-activity limit are resolved lazily and shared by every call, while pinning
 * and isSupported are left off here for subclasses to override.
 */
package com.quarera.libshortcuts.controllers

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.PersistableBundle
import com.redmond.R.dimen as DimensionResources
import app.shortcut.ShortcutRepository
import app.shortcut.ShortcutSpec
import app.shortcut.StringResources
import com.bumptech.glide.Glide
import com.quarera.libshortcuts.models.ShortcutModel
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

open class ShortcutControllerApi25(
    protected val context: Context,
    protected val shortcutInformationProvider: ShortcutSpec
) : ShortcutRepository {

    @get:JvmName("shortcutManagerValue")
    private val shortcutManager: ShortcutManager? by lazy {
        (context.getSystemService(ShortcutManager::class.java))
    }

    private val mutex = Mutex()

    /**
     * When the manager is null the limit is 0, so replaceShortcuts' take() keeps no models.
     */
    private val maxShortcutCount by lazy { getShortcutManager()?.maxShortcutCountPerActivity ?: 0 }

    override fun isSupported(): Boolean = false

    override suspend fun addShortcut(model: ShortcutModel) {
        Timber.w("Not supporting")
    }

    override suspend fun updateLabel(disabledLocale: String, enabledLocale: String) {
        // Passing an empty list clears the dynamic shortcuts without loading any icons.
        replaceShortcuts(emptyList())

        // Pinned shortcuts whose extra matches neither value are left as they are; a null manager
        // yields two empty lists.
        val idsForDisable = getShortcutIdsForLocale(getShortcutManager()?.pinnedShortcuts, disabledLocale)
        val idsForEnable = getShortcutIdsForLocale(getShortcutManager()?.pinnedShortcuts, enabledLocale)

        // The shortcut_not_available text is what the system shows when a disabled pinned shortcut
        // is tapped.
        getShortcutManager()?.disableShortcuts(
            idsForDisable,
            context.getString(StringResources.shortcut_not_available)
        )

        getShortcutManager()?.enableShortcuts(idsForEnable)
    }

    override suspend fun replaceShortcuts(models: List<ShortcutModel>) {
        // Extra models are dropped before any icon loads; a limit of 4 with 6 models builds only 4
        // entries.
        val createdShortcut = models.take(maxShortcutCount).map { createShortcutInfo(it) }

        // Failures while replacing the dynamic shortcuts are ignored
        runCatching {
            // The lock keeps the remove-then-add pair from interleaving with another
            // replaceShortcuts call.
            mutex.withLock {
                getShortcutManager()?.let {
                    it.removeAllDynamicShortcuts()
                    it.addDynamicShortcuts(createdShortcut)
                }
            }
        }
    }

    internal suspend fun createShortcutInfo(model: ShortcutModel): ShortcutInfo {
        // CLEAR_TASK makes the shortcut start a fresh task, and the model's URI travels as the
        // intent data.
        val intent = shortcutInformationProvider.intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            data = Uri.parse(model.uri)
        }

        val builder = ShortcutInfo.Builder(context, model.id)
            .setShortLabel(model.title)
            .setLongLabel(model.title)
            .setIntent(intent)

        val extra = PersistableBundle().apply {
            // The spec's title is stored here and later compared with the strings passed to
            // updateLabel.
            putString(KEY_LOCALE, shortcutInformationProvider.title)
        }
        builder.setExtras(extra)

        // Width and height use the same dimension, so the request is square; if loading fails the
        // shortcut is built without an icon.
        context.resources.getDimensionPixelSize(DimensionResources.shortcut_icon_width)
            .also { size ->
                loadBitmapById(model.imageId, size, size)
                    ?.let {
                        builder.setIcon(Icon.createWithBitmap(it))
                    }
            }

        return builder.build()
    }

    private fun getShortcutIdsForLocale(shortcutList: List<ShortcutInfo>?, locale: String): List<String> {
        shortcutList ?: return emptyList()
        // Shortcuts without extras give null here and never match.
        return shortcutList.filter { it.extras?.get(KEY_LOCALE) == locale }.map { it.id }
    }

    private suspend fun loadBitmapById(imageId: String, imageHeight: Int, imageWidth: Int): Bitmap? =
        Glide.with(context).asBitmap()
            .load("${shortcutInformationProvider.description}/$imageId/${imageWidth}x${imageHeight}.webp")
            .circleCrop()
            .submit()
            .run {
                try {
                    // get() blocks, so it runs on the IO dispatcher; the copy keeps the bitmap
                    // usable after the target is cleared in finally.
                    withContext(Dispatchers.IO) { get().let { it.copy(it.config, false) } }
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                } finally {
                    // Runs on success and failure alike, so the request is always released.
                    Glide.with(context).clear(this)
                }
            }

    /**
     * Gives subclasses access to the private lazy manager.
     */
    protected fun getShortcutManager() = shortcutManager

    companion object {

        private const val KEY_LOCALE = "locale"

    }
}
