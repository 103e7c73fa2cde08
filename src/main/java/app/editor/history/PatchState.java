/*
 * Pairs one recorded line patch with the caret position for that step. The patch is fixed, while
 * the caret stays mutable so a caret-only update can change it in place. Equality and hash use
 * both fields.
 */
package app.editor.history;

import kotlin.jvm.internal.Intrinsics;

import com.github.difflib.patch.Patch;

public final class PatchState {
  public final Patch<String> patch;
  /**
   * Updated in place by DiffTextHistory.updateText when only the caret moves.
   */
  public int selectionPosition;

  public PatchState(Patch<String> patch, int selectionPosition) {
    Intrinsics.checkNotNullParameter(patch, "patch");
    this.patch = patch;
    this.selectionPosition = selectionPosition;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof PatchState) {
        PatchState other = (PatchState) o;
        if (Intrinsics.areEqual(this.patch, other.patch) && this.selectionPosition == other.selectionPosition) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Patch<String> patch = this.patch;
    return ((patch != null ? patch.hashCode() : 0) * 31) + this.selectionPosition;
  }

  @Override
  public String toString() {
    return "PatchState(patch=" + this.patch + ", selectionPosition=" + this.selectionPosition + ")";
  }
}
