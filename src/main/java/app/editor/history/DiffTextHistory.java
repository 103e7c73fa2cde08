/*
 * Records edits to a text as line patches so they can be undone and redone. updateText splits the
 * old and new text into lines and runs a Myers diff to get change, delete and insert deltas. It
 * stores them with the caret position as a PatchState step in the shared History, after dropping
 * redo steps and applying the step cap. undo restores the current step's patch against currentText
 * and moves back one step, and redo moves forward and applies the next patch. Each of these calls
 * works on currentText and replaces it with its result.
 */
package app.editor.history;

import com.github.difflib.algorithm.Change;
import com.github.difflib.algorithm.myers.MyersDiff;
import com.github.difflib.algorithm.myers.PathNode;

import com.github.difflib.patch.AbstractDelta;
import com.github.difflib.patch.ChangeDelta;
import com.github.difflib.patch.Chunk;
import com.github.difflib.patch.DeleteDelta;
import com.github.difflib.patch.DeltaType;
import com.github.difflib.patch.InsertDelta;
import com.github.difflib.patch.Patch;
import com.github.difflib.patch.PatchFailedException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * a history that records each change as a line patch against the text before it
 */
public final class DiffTextHistory implements TextHistory {
  /**
   * Shared step list and indices; each step holds the patch from the text before it to the text
   * after it, plus the caret position at that time.
   */
  public final History<PatchState> history = new History<>();
  /**
   * Text at the current step; updateText diffs against it, and undo and redo rebuild it from its
   * lines.
   */
  public String currentText;

  /**
   * Saved mark becomes the current index, so an undo from this step reports wasSaved true.
   */
  @Override
  public void markSaved() {
    this.history.savedIndex = this.history.currentIndex;
  }

  /**
   * Undo is allowed only while the current index is above the checkpoint; with the default
   * checkpoint -1, the last undo moves the index to -1.
   */
  @Override
  public boolean canUndo() {
    return this.history.currentIndex > this.history.checkpointIndex;
  }

  /**
   * Returns true when a caret-only change or a new text step was recorded, and false when both the
   * text and the caret are unchanged.
   */
  @Override
  public boolean updateText(String newText, int selectionPosition) {
    Intrinsics.checkNotNullParameter(newText, "newText");
    PatchState current;
    // Caret-only case: the history is not empty, the text is the same, and there is no current
    // step or its caret differs. Example: current caret 4 and the same text with caret 9 → the
    // step's caret becomes 9 and no step is added.
    boolean selectionOnly =
            !this.history.items.isEmpty() && Intrinsics.areEqual(this.currentText, newText) &&
            ((current = this.history.current()) == null || current.selectionPosition != selectionPosition);

    if (selectionOnly) {
      PatchState current2 = this.history.current();
      if (current2 != null) {
        current2.selectionPosition = selectionPosition;
      }
      return true;
    }

    // An empty history always records a step, with an empty patch when the texts match.
    boolean textChanged = this.history.items.isEmpty() || !Intrinsics.areEqual(this.currentText, newText);

    if (!textChanged) {
      return false;
    }
    History<PatchState> history = this.history;
    String str = this.currentText;
    // lines() splits on \r\n, \n and \r; the diff and the patch work on these line lists.
    List<String> asLines = StringsKt.lines(str);
    List<String> asLines2 = StringsKt.lines(newText);

    // use the diff algorithm
    MyersDiff<String> diffAlgorithm = new MyersDiff<>();
    Objects.requireNonNull(asLines, "original must not be null");
    Objects.requireNonNull(asLines2, "revised must not be null");
    Objects.requireNonNull(diffAlgorithm, "algorithm must not be null");

    Objects.requireNonNull(asLines, "source list must not be null");
    Objects.requireNonNull(asLines2, "target list must not be null");
    Objects.requireNonNull(asLines, "original sequence is null");
    Objects.requireNonNull(asLines2, "revised sequence is null");
    int m = asLines.size();
    int n = asLines2.size();
    // Example: old text 2 lines and new text 3 lines → max 6, size 13, middle 6; diagonal k is
    // stored at index middle + k.
    int max = n + m + 1;
    int size = (2 * max) + 1;
    int middle = size / 2;
    // furthest reaching path per diagonal, searched with a growing number of edits
    PathNode[] diagonal = new PathNode[size];
    // Sentinel at i 0, j -1 lets round 0 start at (0,0); its negative j later ends the walk back.
    diagonal[middle + 1] = new PathNode(0, -1, true, true, null);
    for (int d = 0; d < max; d++) {
      for (int k = -d; k <= d; k += 2) {
        int kx = middle + k;
        PathNode prev;
        int ox;
        // At the lower edge, or when diagonal k+1 reaches further, keep that old index and take
        // one more new line (insertion); otherwise step one old line on from diagonal k-1
        // (deletion).
        if (k == -d || (k != d && diagonal[kx - 1].i < diagonal[kx + 1].i)) {
          ox = diagonal[kx + 1].i;
          prev = diagonal[kx + 1];
        } else {
          ox = diagonal[kx - 1].i + 1;
          prev = diagonal[kx - 1];
        }
        // The diagonal below holds a node from the previous round that this round does not read
        // again, so it is released.
        diagonal[kx - 1] = null;
        int oy = ox - k;
        PathNode node = new PathNode(ox, oy, false, false, prev);
        // Follow the run of equal lines; if the run moved, a snake node is chained on top so the
        // walk back can skip it.
        while (ox < m && oy < n && Objects.equals(asLines.get(ox), asLines2.get(oy))) {
          ox++;
          oy++;
        }
        if (ox != node.i) {
          node = new PathNode(ox, oy, true, false, node);
        }
        diagonal[kx] = node;
        // Both line lists are consumed: this path is the result and is turned into deltas.
        if (ox >= m && oy >= n) {
          PathNode path = diagonal[kx];
          Objects.requireNonNull(path, "path is null");
          Objects.requireNonNull(asLines, "original sequence is null");
          Objects.requireNonNull(asLines2, "revised sequence is null");
          List<Change> deltas = new ArrayList<Change>();
          // A trailing run of equal lines holds no change, so it is skipped.
          if (path.snake) {
            path = path.prev;
          }
          // Walks back from the end; each non-snake node and its predecessor span one changed
          // region, and reaching the sentinel (j -1) stops the walk, so deltas are listed last
          // region first.
          while (path != null && path.prev != null && path.prev.j >= 0) {
            if (path.snake) {
              throw new IllegalStateException("bad diffpath: found snake when looking for diff");
            }
            int i = path.i;
            int j = path.j;
            int l = path.prev.i;
            int k2 = path.prev.j;
            DeltaType type = l == i ? (k2 == j ? DeltaType.CHANGE : DeltaType.INSERT) : k2 == j ? DeltaType.
                    DELETE : DeltaType.CHANGE;
            deltas.add(new Change(type, l, i, k2, j));
            if (path.prev.snake) {
              path = path.prev.prev;
            } else {
              path = path.prev;
            }
          }
          Patch<String> patch = new Patch<>(deltas.size());
          for (Change delta : deltas) {
            // Each chunk copies its slice of lines instead of holding a view of the temporary line
            // lists.
            Chunk original = new Chunk<>(delta.startOriginal, new ArrayList<>(asLines.subList(delta.startOriginal, delta.endOriginal)));
            Chunk revised = new Chunk<>(delta.startRevised, new ArrayList<>(asLines2.subList(delta.startRevised, delta.endRevised)));
            // Ordinals 0, 1 and 2 become change, delete and insert deltas; any other type is
            // skipped.
            int ind = delta.deltaType.ordinal();
            AbstractDelta deltaNew;
            if (ind == 0) {
              deltaNew = new ChangeDelta<>(original, revised);
            } else if (ind == 1) {
              deltaNew = new DeleteDelta<>(original, revised);
            } else if (ind == 2) {
              deltaNew = new InsertDelta<>(original, revised);
            } else {
              continue;
            }
            patch.addDelta(deltaNew);
          }
          Intrinsics.checkNotNullExpressionValue(patch, "DiffUtils.diff(\n        \u2026lines()\n                )");
          PatchState item = new PatchState(patch, selectionPosition);
          // Redo trimming, the saved reset and the step cap run only when a current step exists.
          if (history.currentIndex >= 0) {
            // clear any redo steps we might have had
            if (history.currentIndex < history.items.size() - 1) {
              List<PatchState> list = history.items;
              int i2 = history.currentIndex + 1;
              history.items = list.subList(0, i2);
            }
            // reset the saved index
            if (history.savedIndex >= history.currentIndex) {
              history.savedIndex = -1;
            }
            // Cap on kept steps: the oldest are dropped and the index shifts down by the same
            // count. Example: cap 3, 5 steps, current 4 → current 2, last 3 steps kept. The
            // default cap Integer.MAX_VALUE never trims.
            if (history.items.size() > history.minChangeIndex) {
              history.currentIndex -= history.items.size() - history.minChangeIndex;
              List list2 = history.items;
              int count = history.minChangeIndex;
              if (count >= 0) {
                List kept;
                // Keeps the last count steps: 0 → none, count at or above the size → a copy of
                // all, 1 → the last one, otherwise a copy from size − count on.
                if (count == 0) {
                  kept = EmptyList.INSTANCE;
                } else {
                  int size3 = list2.size();
                  if (count >= size3) {
                    kept = CollectionsKt.toList(list2);
                  } else if (count == 1) {
                    kept = CollectionsKt.listOf(CollectionsKt.last(list2));
                  } else {
                    ArrayList arrayList = new ArrayList(count);
                    if (list2 instanceof RandomAccess) {
                      int index = size3 - count;
                      while (index < size3) {
                        arrayList.add(list2.get(index));
                        index++;
                      }
                    } else {
                      Iterator iterator = list2.listIterator(size3 - count);
                      while (iterator.hasNext()) {
                        arrayList.add(iterator.next());
                      }
                    }
                    kept = arrayList;
                  }
                }
                // Copied into a mutable list so that the append below works.
                history.items = CollectionsKt.toMutableList((java.util.Collection) kept);
              } else {
                // A negative cap is rejected.
                throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
              }
            }
          }
          // The new step becomes current, and currentText moves to newText only once the step is
          // stored.
          history.items.add(item);
          history.currentIndex++;
          this.currentText = newText;
          return true;
        }
      }
      // Releases the node on diagonal d-1 from an earlier round; it is overwritten before it is
      // read again.
      diagonal[middle + d - 1] = null;
    }
    // Reached only if no round ends with both line lists consumed.
    throw new IllegalStateException("could not find a diff path");
  }

  @Override
  public void markCheckpoint() {
    // From now on, undo cannot go below the current step; earlier steps stay stored and redo is
    // unchanged.
    this.history.checkpointIndex = this.history.currentIndex;
  }

  @Override
  public boolean canRedo() {
    // Redo is possible while there are steps after the current index.
    return this.history.currentIndex < this.history.items.size() - 1;
  }

  @Override
  public NoteWithPosition redo() {
    // Moves forward first, then applies that step's patch to currentText, walking its deltas from
    // the last entry to the first; returns null at the newest step, and isMarked is always false.
    History<PatchState> history = this.history;
    PatchState item;
    if (history.currentIndex < history.items.size() - 1) {
      history.currentIndex++;
      item = history.items.get(history.currentIndex);
    } else {
      item = null;
    }
    if (item != null) {
      Patch patch = item.patch;
      List<String> asLines = StringsKt.lines(this.currentText);
      if (patch == null) {
        throw null;
      }
      ArrayList lines = new ArrayList(asLines);
      List list = patch.getDeltas();
      ListIterator listIterator = list.listIterator(list.size());
      try {
        while (listIterator.hasPrevious()) {
          ((AbstractDelta) listIterator.previous()).applyTo(lines);
        }
      } catch (PatchFailedException e) {
        // A patch that no longer fits the lines becomes an unchecked exception.
        throw new IllegalStateException(e);
      }
      // Lines are rejoined with the platform line separator, or with nothing if the property is
      // unset.
      String separator = System.getProperty("line.separator");
      Intrinsics.checkNotNullExpressionValue(lines, "undoNote");
      // Limit -1 means no truncation, so the "..." marker is never added.
      this.currentText = CollectionsKt.joinToString(lines, separator == null ? "" : separator, "", "", -1, "...", null);
      return new NoteWithPosition(this.currentText, item.selectionPosition, false);
    }
    return null;
  }

  @Override
  public NoteWithPosition undo() {
    // Read before moving back: tells whether the state being left is the saved one.
    boolean wasSaved = this.history.savedIndex == this.history.currentIndex;
    History<PatchState> history = this.history;
    PatchState item;
    // The step at the old index is the one undone, and the index drops by one.
    if (history.currentIndex > history.checkpointIndex) {
      int i = history.currentIndex;
      history.currentIndex = i - 1;
      item = history.items.get(i);
    } else {
      item = null;
    }
    if (item != null) {
      Patch patch = item.patch;
      List<String> asLines = StringsKt.lines(this.currentText);
      if (patch == null) {
        throw null;
      }
      ArrayList lines = new ArrayList(asLines);
      List list = patch.getDeltas();
      ListIterator listIterator = list.listIterator(list.size());
      // restore reverts each delta, walking the list from the last entry to the first.
      while (listIterator.hasPrevious()) {
        ((AbstractDelta) listIterator.previous()).restore(lines);
      }
      String separator = System.getProperty("line.separator");
      Intrinsics.checkNotNullExpressionValue(lines, "undoNote");
      this.currentText = CollectionsKt.joinToString(lines, separator == null ? "" : separator, "", "", -1, "...", null);
      PatchState current = this.history.current();
      // The caret comes from the step that is now current; with none left, it goes to the end of
      // the text.
      return new NoteWithPosition(this.currentText, current != null ? current.selectionPosition : this.currentText.length(), wasSaved);
    }
    return null;
  }

  /**
   * Null starts from an empty text; the history starts with no steps and index -1.
   */
  public DiffTextHistory(String str) {
    if (str == null) {
      str = "";
    }
    this.currentText = str;
  }
}
