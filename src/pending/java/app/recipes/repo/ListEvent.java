package app.recipes.repo;

import b0.i.b.e_2;

/**
 * Refresh and Retry are singletons without equals overrides, so they compare by identity.
 */
public abstract class ListEvent {
  public ListEvent(e_2 defaultConstructorMarker) {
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
