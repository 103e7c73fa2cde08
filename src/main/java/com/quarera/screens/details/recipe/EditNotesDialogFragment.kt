/*
 * A full-screen dialog for editing the note of one recipe step, backed by NotesViewModel. Every
 * keystroke and cursor move goes into the view model's textInput and positionInput. The
 * mergedNotes and activeNote streams, along with the undo and redo triggers, write text back into
 * the same edit field. uiState switches the undo and redo controls, and saveChannel results show a
 * toast on failure. stepId comes from the navigation arguments in onViewCreated, and onStop then
 * writes a timestamped note with it to localNote.
 */
package com.quarera.screens.details.recipe

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quarera.features.recipes.RecipeDescriptionContext
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.event.AnalyticsEvent
import com.quarera.notes.Note
import app.di.ViewIds
import app.navigation.recipes.actions.ScheduleState
import app.navigation.recipes.actions.EditNotesDialogFragmentArgs
import app.ui.binding.hideKeyboard
import app.ui.binding.setupToolbar
import app.ui.binding.setupWithWindowFlagsRestore
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.OpenEditNotes
import com.quarera.utils.setupWithKeyboardFlagRestore
import com.quarera.widgets.CursoredEditText
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date

@AndroidEntryPoint
class EditNotesDialogFragment : Hilt_EditNotesDialogFragment() {

    private val notesViewModel: NotesViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    /**
     * Stays null until onViewCreated reads the arguments, and stays null whenever the context's
     * deviceId is null.
     */
    private var stepId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWithWindowFlagsRestore(this)

        setupWithKeyboardFlagRestore()

        // setStyle only affects a dialog not yet created, so it must run here rather than after
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this stretches it to fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()

        // The coroutine from onViewCreated toggles the soft input 200 ms after focusing this
        // field, so whichever of the two runs last decides whether the keyboard is open.
        val noteInput = requireView().findViewById<CursoredEditText>(ViewIds.noteInput)
        hideKeyboard(noteInput)
    }

    override fun onStop() {
        super.onStop()

        // Runs on every stop, including when the app goes to the background. It writes a fresh
        // Note with the current step, recipe id, field text and time into localNote.
        val note = notesViewModel.localNote
        val id = notesViewModel.recipeId
        val text = requireView().findViewById<CursoredEditText>(ViewIds.noteInput)
            .text.toString()
        val time = Date()
        note.value = Note(stepId, id, text, time)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(true)
        requireView().findViewById<Toolbar>(ViewIds.toolbar)
            .navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.ui_kit_black))
        // Sent on each view creation, so a recreated view reports the screen as opened again.
        analyticsViewModel.sendEvent(
            AnalyticsEvent(
                "notes_scr_open",
                OpenEditNotes
            )
        )
        val args: EditNotesDialogFragmentArgs =
            EditNotesDialogFragmentArgs.fromBundle(requireArguments())
        // Uses the extension at the end of the file, which reads the context's deviceId.
        stepId = args.recipeDescriptionContext.stepId

        val undoButton = view.findViewById<ImageView>(ViewIds.undo)
        // Both buttons stay disabled until the first uiState value sets them from isActive and
        // isPaused.
        undoButton.isEnabled = false
        val redoButton = view.findViewById<ImageView>(ViewIds.redo)
        redoButton.isEnabled = false


        lifecycleScope.launchWhenCreated {
            requireView().findViewById<CursoredEditText>(
                ViewIds.noteInput).requestFocus()

            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown. The
            // pause only delays that toggle after focus is requested.
            delay(200)

            val editText = requireView().findViewById<CursoredEditText>(
                ViewIds.noteInput)
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }

        // setText here fires the TextWatcher below, so the merged text is fed back into textInput.
        notesViewModel.mergedNotes.observe(viewLifecycleOwner) { noteWithPosition ->

            view.findViewById<CursoredEditText>(
                ViewIds.noteInput
            ).setText(noteWithPosition.text)

            // Clamps the cursor into 0..length. On a 10-character text, a position of 15 becomes
            // 10 and -1 becomes 0.
            view.findViewById<CursoredEditText>(
                ViewIds.noteInput
            ).setSelection(noteWithPosition.selectionPosition.coerceAtLeast(0)
                .coerceAtMost(noteWithPosition.text.length))
        }

        notesViewModel.activeNote.observe(viewLifecycleOwner, NoteTextObserver(view))

        // The click target is the whole undo group, while redo listens on its icon alone.
        view.findViewById<LinearLayout>(ViewIds.undoGroup).setOnClickListener {
            notesViewModel.undoTrigger.value = Unit
        }
        view.findViewById<ImageView>(ViewIds.redo).setOnClickListener {
            notesViewModel.redoTrigger.value = Unit
        }

        notesViewModel.uiState.observe(viewLifecycleOwner, UndoRedoStateObserver(view))

        // The save outlives the dialog, so its message uses the application's context.
        val appContext = requireContext().applicationContext
        // collectLatest drops a pending result when a newer one arrives. Only a false result shows
        // a toast, which is posted on Main because Toast must run on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            notesViewModel.saveChannel.collectLatest { saved ->
                if (!saved) {
                    launch(Dispatchers.Main) {
                        Toast.makeText(appContext, R.string.error_connection, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        view.findViewById<CursoredEditText>(ViewIds.noteInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the full text on each change, not the changed range; a null sequence is
            // skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    notesViewModel.textInput.value = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        view.findViewById<CursoredEditText>(ViewIds.noteInput).setSelectionCallback { position ->
            notesViewModel.positionInput.value = position
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Changes the host activity's window, not the dialog's: the keyboard starts hidden and the
        // layout resizes around it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.dialog_notes, container, false)
    }

    private fun hideKeyboard(view: View) = view.hideKeyboard()

    private fun setupWithWindowFlagsRestore(fragment: Fragment) = fragment.setupWithWindowFlagsRestore()

    /**
     * Ignores null notes. Otherwise it replaces the field text and puts the cursor at the end, so
     * a 12-character note leaves it at 12.
     */
    private class NoteTextObserver(
        private val view: View
    ) : Observer<Note?> {
        override fun onChanged(note: Note?) {
            note?.let {

                view.findViewById<CursoredEditText>(ViewIds.noteInput).setText(it.text)

                val editText = view.findViewById<CursoredEditText>(ViewIds.noteInput)
                val cursorPosition = editText.text?.length ?: 0

                editText.setSelection(cursorPosition)
            }
        }
    }

    /**
     * An ActiveSchedule shows the extended undo label and hides redo; any other state does the
     * reverse. Undo is enabled only when the state is active and redo only when it is paused.
     */
    private class UndoRedoStateObserver(private val view: View) : Observer<ScheduleState> {
        override fun onChanged(state: ScheduleState) {
            val isVisible = state is ScheduleState.ActiveSchedule

            view.findViewById<TextView>(ViewIds.extendedUndo).visibility =
                if (isVisible) View.VISIBLE else View.GONE

            view.findViewById<ImageView>(ViewIds.redo).visibility =
                if (isVisible) View.GONE else View.VISIBLE

            view.findViewById<ImageView>(ViewIds.undo).isEnabled = state.isActive
            view.findViewById<ImageView>(ViewIds.redo).isEnabled = state.isPaused
        }
    }
}

// The note is kept per device: the notes editor calls the context's device its step.
private val RecipeDescriptionContext.stepId: Int? get() = deviceId
