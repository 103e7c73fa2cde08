/*
 * Writes its stored list in order by calling the writer's a method once per element, with an
 * Integer value.
 */
package app.graphql.operations;

import java.util.List;

public final class DietsListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public DietsListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
