/*
 * Stores a list and feeds each element, in order, to the writer's a method; every element must be
 * a non-null Number.
 */
package app.graphql.operations;

import java.util.List;

public final class CookingPlaceListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public CookingPlaceListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
