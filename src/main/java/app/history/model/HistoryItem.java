/*
 * Models entries in a history list as one of two kinds, History or Relevant, each carrying a name
 * string. The base class stores the name, and each subclass stores the same value again in its own
 * field. Two items are equal only when they are the same subclass and have null-safe equal names.
 */
package app.history.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryItem {

  public static final class History extends HistoryItem {

    public final String name;

    public boolean equals(Object obj) {
      if (this != obj) {
        // The instanceof test means History("a") never equals Relevant("a"), even though their
        // names match.
        if (!(obj instanceof History) || !Intrinsics.areEqual(this.name, ((History) obj).name)) {
          return false;
        }
        return true;
      }
      return true;
    }

    public String getName() {
      return this.name;
    }

    /**
     * A null name hashes to 0, which agrees with equals treating two null names as equal.
     */
    public int hashCode() {
      String str = this.name;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    public String toString() {
      return new StringBuilder("History(name=").append(this.name).append(")").toString();
    }

    public History(String name) {
      super(name, null);
      this.name = name;
    }
  }

  public static final class Relevant extends HistoryItem {

    public final String name;

    @Override
    public String getName() {
      return this.name;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (!(obj instanceof Relevant) || !Intrinsics.areEqual(this.name, ((Relevant) obj).name)) {
          return false;
        }
        return true;
      }
      return true;
    }

    public int hashCode() {
      String str = this.name;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      return new StringBuilder("Relevant(name=").append(this.name).append(")").toString();
    }

    public Relevant(String name) {
      super(name, null);
      this.name = name;
    }
  }

  public final String name;

  /**
   * The constructor never reads the marker argument, and both subclasses pass null for it.
   */
  public HistoryItem(String str, DefaultConstructorMarker defaultConstructorMarker) {
    this.name = str;
  }

  public String getName() {
    return this.name;
  }
}
