/*
 * In list order, each stored element is narrowed with Number.intValue, so 2.9 becomes 2, and
 * passed to the writer's a method.
 */
package app.graphql.operations;

import java.util.List;

public final class CookingReasonListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public CookingReasonListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
