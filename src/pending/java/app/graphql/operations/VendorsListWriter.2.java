/*
 * Hands each stored element, in list order, to the writer's a method after converting it with
 * Number.intValue.
 */
package app.graphql.operations;

import java.util.List;

public final class VendorsListWriter implements p.a.a.a.u.f.b {
  public final List values;

  public VendorsListWriter(List listItems) {
    this.values = listItems;
  }

  @Override
  public void a(p.a.a.a.u.f.a listItemWriter) {
    for (final Object item : values) {
      listItemWriter.a(Integer.valueOf(((Number) item).intValue()));
    }
  }
}
