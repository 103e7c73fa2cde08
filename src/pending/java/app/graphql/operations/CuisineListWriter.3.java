/*
 * Hands each item of the cuisine number list, in order, to s along with the item writer.
 */
package app.graphql.operations;

import java.util.List;

public final class CuisineListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // The cast throws ClassCastException for an item that is not a Number.
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public CuisineListWriter(List list) {
        this.items = list;
    }
}
