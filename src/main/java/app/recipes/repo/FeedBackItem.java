/*
 * Holds one mutable visibility flag; equality and hash depend only on it.
 */
package app.recipes.repo;

public final class FeedBackItem {
  public boolean isVisible;

  public FeedBackItem(boolean isVisible) {
    this.isVisible = isVisible;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FeedBackItem) {
        FeedBackItem other = (FeedBackItem) o;
        if (this.isVisible == other.isVisible) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    boolean isVisible = this.isVisible;
    // Hash is 1 when visible and 0 otherwise.
    return isVisible ? 1 : 0;
  }

  @Override
  public String toString() {
    return "FeedBackItem(isVisible=" + this.isVisible + ")";
  }
}
