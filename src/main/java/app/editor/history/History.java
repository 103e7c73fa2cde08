package app.editor.history;

import java.util.ArrayList;
import java.util.List;

/**
 * holds the recorded items and the positions within them
 */
public final class History<T> {
  public List<T> items;
  // the index of the current item, -1 when there is none
  public int currentIndex;

  // the maximum number of items kept; older ones are dropped beyond it
  public int minChangeIndex;
  // the index marked as saved, -1 when there is none
  public int savedIndex;
  // the index below which going back is not allowed
  public int checkpointIndex;

  /**
   * MAX_VALUE means items are never trimmed until the limit is lowered; -1 means no current, saved
   * or checkpoint item.
   */
  public History() {
    this.minChangeIndex = Integer.MAX_VALUE;
    this.currentIndex = -1;
    this.items = new ArrayList<>();
    this.savedIndex = -1;
    this.checkpointIndex = -1;
  }

  /**
   * null while nothing is current, including after stepping back before the first item.
   */
  public final T current() {
    int i = this.currentIndex;
    if (i < 0) {
      return null;
    }
    return this.items.get(i);
  }
}
