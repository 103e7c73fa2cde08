/*
 * Sends every element of the stored list, in order, to the writer's a method as an int-valued
 * Integer.
 */
package app.graphql.operations;

import java.util.List;

public final class RecipesListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public RecipesListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
