/*
 * Keeps an editable recipe note with undo and redo, seeded once from the stored local copy and the
 * first remote value, and later syncs the edited text back. Text and cursor edits are paired,
 * debounced and fed into a text history, and its output is published through mergedNotes. After
 * each change or undo/redo step the current undo/redo availability is published through uiState.
 * saveChanges compares the latest localNote with the remote text, then either uploads and drops
 * the local copy, or keeps the local copy when the upload fails.
 */
package com.quarera.screens.details.recipe

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.analytics.AnalyticsRepository
import app.analytics.event.AnalyticsEvent
import p.f.a.f.j0.debounce
import p.f.a.f.j0.sendEventSafe
import com.quarera.notes.Note
import com.quarera.notes.NotesLocalRepository
import com.quarera.notes.NotesRemoteRepository
import app.editor.history.DiffTextHistory
import app.editor.history.NoteWithPosition
import app.editor.history.SimpleTextHistory
import app.editor.history.TextHistory
import app.navigation.recipes.actions.ScheduleState
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.libanalytics.events.deviceRecipeIdBundle
import com.quarera.libanalytics.events.undoLocalNote
import com.quarera.libnotes.NoteCachingReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.Date

class NotesViewModel(
    private val localRepository: NotesLocalRepository,
    private val remoteRepository: NotesRemoteRepository,
    savedStateHandle: SavedStateHandle,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    /**
     * The double-bang throws if the saved state lacks this entry, so the screen must always be
     * opened with it.
     */
    val descriptionContext =
        savedStateHandle.get<RecipeDescriptionContext>("recipeDescriptionContext")!!
    val recipeId = savedStateHandle.get<Number>("recipeId")
        ?.toInt()!!

    /**
     * Written from outside this class; saveChanges suspends until it holds a value.
     */
    val localNote = MutableLiveData<Note>()

    val undoTrigger = MutableLiveData<Unit>()
    val redoTrigger = MutableLiveData<Unit>()

    val textInput = MutableLiveData<String>()
    val positionInput = MutableLiveData<Int>()

    // Emits the typed text together with the cursor position once both are known
    private val patchRequest = MediatorLiveData<NoteWithPosition>().apply {
        // Latest values of each input, kept between emissions so a change to either one re-emits
        // with the other's last value.
        var text: String? = null
        var position: Int? = null
        fun flush() {
            val t = text
            val p = position
            if (t != null && p != null) {
                value = NoteWithPosition(t, p)
            }
        }
        addSource(textInput.distinctUntilChanged()) {
            text = it
            flush()
        }
        addSource(positionInput.distinctUntilChanged()) {
            position = it
            flush()
        }
    }

    /**
     * Runs once per collection of the LiveData: reads the local note, then takes only the first
     * remote emission (or null if the remote flow ends empty), and emits both as one pair.
     */
    private val localServerNote = flow {
        val local = localRepository.getNote(recipeId, descriptionContext.deviceId)
        val remote = remoteRepository.observeNote(recipeId, descriptionContext.deviceId).firstOrNull()
        emit(Pair(local, remote))
    }.asLiveData()

    val uiState = MutableLiveData<ScheduleState>()

    val mergedNotes = MediatorLiveData<NoteWithPosition>()
    /**
     * Null until the first pair arrives, so edits, undo and redo before then do nothing.
     */
    private var noteText: TextHistory? = null
    private var hasObserved = false
    private fun onNotesChanged(local: Note?, server: Note?) {
        // The guard makes seeding happen once; later emissions from localServerNote are ignored.
        if (hasObserved) return
        val serverText = server?.text
        val localText = local?.text

        // The server text is the history's starting point; which history class is used depends
        // only on the platform API level.
        noteText = if (Build.VERSION.SDK_INT >= 24) {
            DiffTextHistory(serverText)
        } else {
            SimpleTextHistory(serverText)
        }

        // The cursor goes to the end of the text, e.g. "abc" is loaded with position 3, and this
        // state is marked as a checkpoint.
        if (serverText != null) {
            updateText(serverText, serverText.length, isInitialLoad = false, isMarkChecked = true, date = server?.date)
        }

        // A differing local copy is applied on top of the server text and marked saved, so undo
        // can step back to the server version.
        if (localText != null && localText != serverText) {
            updateText(localText, localText.length, isInitialLoad = true, isMarkChecked = false, date = local?.date)
        }
    }

    /**
     * Prefers the local copy; the remote note is used only when no local note exists.
     */
    val activeNote = localServerNote.map {
        it.first ?: it.second
    }

    init {
        mergedNotes.addSource(localServerNote) {
            onNotesChanged(it.first, it.second)
            // Set after the handler returns, so onNotesChanged's own guard lets this first call
            // through.
            hasObserved = true
        }

        mergedNotes.addSource(
            patchRequest.debounce(EDIT_DIT_DEBOUNCE_DELAY)
        ) {
            // Typed edits are stamped with the current time and pass the history's own acceptance
            // check in updateText.
            updateText(it.text, it.selectionPosition, isInitialLoad = false, isMarkChecked = false, date = Date())
        }

        mergedNotes.addSource(undoTrigger) {
            // Steps back with undo; does nothing when the history is missing or has nothing to
            // undo.
            val value = noteText?.undo() ?: return@addSource
            // Only steps marked in the history send the analytics event.
            if (value.isMarked) {
                viewModelScope.launch {
                    analyticsRepository.sendEvent(
                        AnalyticsEvent(
                            name = "notes_back_saved_text",
                            params = undoLocalNote
                        )
                    )
                }
            }
            mergedNotes.value = value
            noteText?.let {
                uiState.value = ScheduleState.PausedSchedule(it.canUndo(), it.canRedo(), null)
            }
        }

        mergedNotes.addSource(redoTrigger) {
            // Steps forward with redo; the undo/redo flags are refreshed even when nothing was
            // redone.
            val value = noteText?.redo()
            if (value != null) {
                mergedNotes.value = value
            }
            noteText?.let {
                uiState.value = ScheduleState.PausedSchedule(it.canUndo(), it.canRedo(), null)
            }
        }
    }

    /**
     * All effects happen only when the history accepts the text; a false or null result from
     * updateText leaves history and uiState untouched.
     */
    private fun updateText(
        text: String,
        selectionPosition: Int,
        isInitialLoad: Boolean,
        isMarkChecked: Boolean,
        date: Date?
    ) {
        if (noteText?.updateText(text, selectionPosition) == true) {
            if (isInitialLoad) {
                noteText?.markSaved()
            }

            if (isMarkChecked) {
                noteText?.markCheckpoint()
            }
            // ActiveSchedule carries only the date, while the other branch reports whether undo
            // and redo are available.
            if (isInitialLoad) {
                uiState.value = ScheduleState.ActiveSchedule(date)
            } else {
                noteText?.let {
                    uiState.value = ScheduleState.PausedSchedule(it.canUndo(), it.canRedo(), date)
                }
            }
        }
    }

    /**
     * Cold flow: each collector reruns the whole comparison and save, emitting exactly one value.
     */
    val saveChanges: Flow<Boolean> = flow {
        val remoteNote = localServerNote.asFlow().firstOrNull()
        val remoteText = remoteNote?.second?.text.orEmpty()
        val localNote = localNote.asFlow().first()

        // Null texts count as empty, so a missing remote note and an empty local note count as
        // equal.
        val noteChange = localNote.text.orEmpty() != remoteText
        val noteSaved = if (noteChange) {
            remoteRepository.addNote(localNote.recipeId, localNote.deviceId, localNote.text.orEmpty())
        } else {
            false
        }

        // The when picks an event only for a transition between empty and non-empty: local "" with
        // remote "abc" gives notes_delete, local "abc" with remote "" gives notes_add, and edits
        // between two non-empty texts send nothing.
        if (noteSaved) {
            sendEventSafe(
                analyticsRepository,
                when {
                    localNote.text.orEmpty().isEmpty() && remoteText.isNotEmpty() -> AnalyticsEvent(
                        name = "notes_delete",
                        params = deviceRecipeIdBundle(recipeId, descriptionContext.deviceId)
                    )

                    localNote.text.orEmpty().isNotEmpty() && remoteText.isEmpty() -> AnalyticsEvent(
                        name = "notes_add",
                        params = deviceRecipeIdBundle(recipeId, descriptionContext.deviceId)
                    )

                    else -> null
                }
            )
            // After a successful upload the local copy is no longer needed.
            localRepository.deleteNote(localNote.recipeId, localNote.deviceId)
            emit(true)
        } else {
            if (noteChange) {
                // A failed upload keeps the edit locally with the ERROR reason, and false tells
                // the collector the save did not go through.
                localRepository.saveNote(localNote, NoteCachingReason.ERROR)
                emit(false)
            } else {
                // Unchanged text needs no upload, so the local copy is discarded and the outcome
                // counts as success.
                localRepository.deleteNote(localNote.recipeId, localNote.deviceId)
                emit(true)
            }
        }
    }

    // The editor collects the save outcome under this name.
    val saveChannel: Flow<Boolean> get() = saveChanges

    companion object {
        /**
         * Delay passed to debounce on the paired text-and-cursor input, so quick successive edits
         * reach the history as one update.
         */
        private const val EDIT_DIT_DEBOUNCE_DELAY = 400L
    }
}

/**
 * Passes a possibly null event straight to the repository's sendEventSafe.
 */
private suspend fun sendEventSafe(repository: AnalyticsRepository, event: AnalyticsEvent?) =
    repository.sendEventSafe(event)

// The history item for typed text: not marked.
private fun NoteWithPosition(text: String, selectionPosition: Int) = NoteWithPosition(text, selectionPosition, false)

/**
 * Maps the observe name onto getNote, whose result is read as a flow with firstOrNull.
 */
private fun NotesRemoteRepository.observeNote(recipeId: Int, deviceId: Int?) = getNote(recipeId, deviceId)
