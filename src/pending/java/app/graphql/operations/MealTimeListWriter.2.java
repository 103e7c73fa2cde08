/*
 * Iterates the stored list in order, converting each Number element to an Integer before passing
 * it to the writer's a method.
 */
package app.graphql.operations;

import java.util.List;

public final class MealTimeListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public MealTimeListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
