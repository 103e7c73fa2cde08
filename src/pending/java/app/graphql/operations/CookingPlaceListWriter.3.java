/*
 * Hands each item of the cookingPlace number list, in order, to s along with the item writer.
 */
package app.graphql.operations;

import java.util.List;

public final class CookingPlaceListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // The Number cast throws ClassCastException for any other item type.
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public CookingPlaceListWriter(List list) {
        this.items = list;
    }
}
