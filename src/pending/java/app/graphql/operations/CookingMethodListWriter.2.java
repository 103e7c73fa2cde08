/*
 * Keeps the given list and, in list order, passes each element to the writer's a method as an
 * Integer from Number.intValue.
 */
package app.graphql.operations;

import java.util.List;

public final class CookingMethodListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public CookingMethodListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
