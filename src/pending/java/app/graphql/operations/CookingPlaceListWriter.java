package app.graphql.operations;

import java.util.Iterator;
import java.util.List;

/**
 * Casts each element to Number, so a non-numeric element throws ClassCastException. An empty list
 * writes no items.
 */
public final class CookingPlaceListWriter implements p.a.a.a.u.f.b {
	public final List list;

	@Override
	public void a(p.a.a.a.u.f.a listItemWriter) {
		b0.i.b.g.f(listItemWriter, "listItemWriter");
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			Number item = (Number) iterator.next();
			p.c.a.a.a.s(item, listItemWriter);
		}

	}

	public CookingPlaceListWriter(List list) {
		this.list = list;
	}
}
