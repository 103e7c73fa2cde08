/*
 * Checks the note editor's undo histories through their public calls. A seeded DiffTextHistory has
 * the server text as checkpoint and a saved local draft ahead of it. The tests cover stepping back
 * and forth, several edits undone as one step, new edits dropping redo steps, caret-only updates,
 * the one-step SimpleTextHistory and a lowered undo limit.
 */
package app.editor.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notes editor's history (job D3), seeded the way NotesViewModel seeds it. */
@RunWith(RobolectricTestRunner.class)
public class NoteHistoryTest {

    /** Server text as checkpoint, then the local draft marked saved. */
    private static DiffTextHistory seeded() {
        // The caret at 4 sits after "Soup"; the draft "Soup\nsalt" has 9 characters, so its caret
        // 9 is at the end.
        DiffTextHistory history = new DiffTextHistory("Soup");
        assertTrue(history.updateText("Soup", 4));
        history.markCheckpoint();
        assertTrue(history.updateText("Soup\nsalt", 9));
        history.markSaved();
        return history;
    }

    @Test
    public void undoRedoAndExtendedUndo() {
        DiffTextHistory history = seeded();
        assertTrue(history.canUndo());
        assertFalse(history.canRedo());

        // extended undo: from the saved draft back to the server text, marked
        assertEquals(new NoteWithPosition("Soup", 4, true), history.undo());
        assertFalse(history.canUndo());
        assertNull(history.undo());

        // and forward to the draft again
        assertTrue(history.canRedo());
        // The redone draft comes back unmarked, and with no further step redo gives null.
        assertEquals(new NoteWithPosition("Soup\nsalt", 9, false), history.redo());
        assertNull(history.redo());

        // typing: each step back and forth restores the text and the caret
        assertTrue(history.updateText("Soup\nsalt\npepper", 16));
        assertEquals(new NoteWithPosition("Soup\nsalt", 9, false), history.undo());
        assertEquals(new NoteWithPosition("Soup\nsalt\npepper", 16, false), history.redo());
    }

    @Test
    public void editsInSeveralPlacesAreUndoneTogether() {
        DiffTextHistory history = new DiffTextHistory("a\nb\nc\nd");
        history.updateText("a\nb\nc\nd", 0);
        history.updateText("A\nb\nc\nD\ne", 9);
        assertEquals("a\nb\nc\nd", history.undo().text);
        assertEquals("A\nb\nc\nD\ne", history.redo().text);
    }

    @Test
    public void newEditDropsTheStepsAhead() {
        DiffTextHistory history = seeded();
        history.undo();
        // After an undo, a new text replaces the redo step, and undoing it returns to "Soup"
        // without the mark.
        assertTrue(history.updateText("Soup\noil", 8));
        assertFalse(history.canRedo());
        assertEquals(new NoteWithPosition("Soup", 4, false), history.undo());
    }

    @Test
    public void caretOnlyChangeAddsNoStep() {
        DiffTextHistory history = seeded();
        // Moving the caret from 9 to 2 counts as an update, but repeating the same text and caret
        // returns false; the redo keeps caret 2.
        assertTrue(history.updateText("Soup\nsalt", 2));
        assertFalse(history.updateText("Soup\nsalt", 2));
        assertEquals(new NoteWithPosition("Soup", 4, true), history.undo());
        assertEquals(new NoteWithPosition("Soup\nsalt", 2, false), history.redo());
    }

    @Test
    public void simpleHistoryHandsBackTheOriginalOnce() {
        SimpleTextHistory history = new SimpleTextHistory("Soup");
        // The same text and caret as the start give false, so only "Soup!" is recorded and one
        // undo hands back the start.
        assertFalse(history.updateText("Soup", 4));
        assertTrue(history.updateText("Soup!", 5));
        history.markSaved();
        assertTrue(history.canUndo());
        assertEquals(new NoteWithPosition("Soup", 4, false), history.undo());
        assertFalse(history.canUndo());
        assertNull(history.undo());
        assertNull(history.redo());
    }

    @Test
    public void aLoweredLimitKeepsTheNewestStepsToUndo() {
        DiffTextHistory history = new DiffTextHistory("a");
        // With the limit at 2, the two newest steps undo in turn: from "a\nb\nc\nd" to "a\nb\nc"
        // at 5, then "a\nb" at 3.
        history.history.minChangeIndex = 2;
        history.updateText("a", 1);
        history.updateText("a\nb", 3);
        history.updateText("a\nb\nc", 5);
        history.updateText("a\nb\nc\nd", 7);
        assertEquals(new NoteWithPosition("a\nb\nc", 5, false), history.undo());
        assertEquals(new NoteWithPosition("a\nb", 3, false), history.undo());
    }
}
