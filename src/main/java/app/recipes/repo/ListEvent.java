/*
 * Set of list events, Refresh and Retry, each a stateless subclass with one shared INSTANCE.
 */
package app.recipes.repo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListEvent {
  /**
   * Takes a marker argument that it ignores; both subclasses pass null.
   */
  public ListEvent(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public static final class Refresh extends ListEvent {
    public static final Refresh INSTANCE = new Refresh();

    public Refresh() {
      super(null);
    }
  }

  public static final class Retry extends ListEvent {
    public static final Retry INSTANCE = new Retry();

    public Retry() {
      super(null);
    }
  }

  public ListEvent() {
  }
}
