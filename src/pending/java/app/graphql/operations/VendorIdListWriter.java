package app.graphql.operations;

import java.util.List;

public final class VendorIdListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // Every item must be a Number, or this cast throws ClassCastException.
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public VendorIdListWriter(List list) {
        this.items = list;
    }
}
