package app.editor.history;

import kotlin.jvm.internal.Intrinsics;

/**
 * remembers only the original text; undo hands it back once with the caret at its end, and redo
 * always returns null.
 */
public final class SimpleTextHistory implements TextHistory {
  public final String originalText;
  public boolean pending;
  public boolean dirty;
  public boolean undoneFlag;

  public SimpleTextHistory(String originalText) {
    this.originalText = originalText;
  }

  @Override
  public void markSaved() {
    // marks the history dirty, which allows canUndo until undo has run once.
    this.dirty = true;
  }

  @Override
  public boolean canUndo() {
    return !this.undoneFlag && this.dirty;
  }

  @Override
  public void markCheckpoint() {
  }

  @Override
  public boolean canRedo() {
    return false;
  }

  @Override
  public NoteWithPosition undo() {
    if (this.undoneFlag) {
      return null;
    } else {
      this.undoneFlag = true;
      String str2 = this.originalText;
      // mask 4 forces isMarked to false; a null original gives empty text with the caret at 0.
      return new NoteWithPosition(str2 == null ? "" : str2, str2 != null ? str2.length() : 0, false, 4);
    }
  }

  @Override
  public NoteWithPosition redo() {
    return null;
  }

  @Override
  public boolean updateText(String newText, int selectionPosition) {
    Intrinsics.checkNotNullParameter(newText, "newText");
    // only the first call whose text differs from the original returns true, because pending is
    // never reset.
    if (!Intrinsics.areEqual(newText, this.originalText) && !this.pending) {
      this.pending = true;
      return true;
    }
    return false;
  }
}
