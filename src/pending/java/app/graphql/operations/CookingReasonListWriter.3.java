/*
 * Hands each item of the cookingReason number list, in order, to s along with the item writer.
 */
package app.graphql.operations;

import java.util.List;

public final class CookingReasonListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // A non-Number item fails the cast with ClassCastException.
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public CookingReasonListWriter(List list) {
        this.items = list;
    }
}
