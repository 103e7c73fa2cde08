package app.graphql.operations;

import java.util.List;

public final class DietListWriter implements p.a.a.a.u.f.b {
    public final List items;

    @Override
    public void a(p.a.a.a.u.f.a listItemWriter) {
        b0.i.b.g.f(listItemWriter, "listItemWriter");
        // A null list throws NullPointerException here. The caller builds this only for non-null
        // lists.
        for (Object item : this.items) {
            p.c.a.a.a.s((Number) item, listItemWriter);
        }
    }

    public DietListWriter(List list) {
        this.items = list;
    }
}
