/*
 * Value holding a text, a caret position and a flag, compared and hashed on all three fields.
 * DiffTextHistory's undo sets the flag when the state it leaves was the saved one.
 * SimpleTextHistory uses the mask constructor to force the flag off.
 */
package app.editor.history;

import kotlin.jvm.internal.Intrinsics;

public final class NoteWithPosition {
  public final String text;
  public final int selectionPosition;
  public final boolean isMarked;

  /**
   * Bit 4 in mask forces isMarked to false whatever was passed, and other bits are ignored.
   * Example: mask 4 with true → false.
   */
  public NoteWithPosition(String text, int selectionPosition, boolean isMarked, int mask) {
    if ((mask & 4) != 0) {
      isMarked = false;
    }
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
    this.selectionPosition = selectionPosition;
    this.isMarked = isMarked;
  }

  public NoteWithPosition(String text, int selectionPosition, boolean isMarked) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
    this.selectionPosition = selectionPosition;
    this.isMarked = isMarked;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof NoteWithPosition) {
        NoteWithPosition other = (NoteWithPosition) o;
        if (Intrinsics.areEqual(this.text, other.text) && this.selectionPosition == other.selectionPosition
            && this.isMarked == other.isMarked) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.text;
    // Combines the text hash, the caret and the flag with factor 31, the same fields that equals
    // compares.
    int i = (((str != null ? str.hashCode() : 0) * 31) + this.selectionPosition) * 31;
    boolean isMarked = this.isMarked;
    return i + (isMarked ? 1 : 0);
  }

  @Override
  public String toString() {
    return "NoteWithPosition(text=" + this.text + ", selectionPosition=" + this.selectionPosition + ", isMarked=" + this.isMarked + ")";
  }
}
