/*
 * Value combining a search query with a content filter. Both are checked non-null on construction,
 * and equality, hash and the text form all use both fields, so two instances match only when the
 * query and the filter both match.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

public final class SearchContentFilter {
  public final String query;
  public final ContentFilter contentFilter;

  public SearchContentFilter(String query, ContentFilter contentFilter) {
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(contentFilter, "contentFilter");
    this.query = query;
    this.contentFilter = contentFilter;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SearchContentFilter) {
        SearchContentFilter other = (SearchContentFilter) o;
        if (Intrinsics.areEqual(this.query, other.query) && Intrinsics.areEqual(this.contentFilter, other.contentFilter)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.query;
    // Query hash times 31, plus the filter hash, the same fields that equals compares.
    int i = (str != null ? str.hashCode() : 0) * 31;
    ContentFilter filter = this.contentFilter;
    return i + (filter != null ? filter.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SearchContentFilter(query=" + this.query + ", contentFilter=" + this.contentFilter + ")";
  }
}
