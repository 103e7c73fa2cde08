/*
 * Hands each item of the mealTime number list, in order, to s along with the item writer.
 */
package app.graphql.operations;

import java.util.List;

public final class MealTimeListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // A null list throws NullPointerException at the loop, and a non-Number item throws at
            // the cast.
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public MealTimeListWriter(List list) {
        this.items = list;
    }
}
