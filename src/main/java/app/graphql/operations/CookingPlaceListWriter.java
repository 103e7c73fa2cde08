package app.graphql.operations;

import java.util.Iterator;
import java.util.List;

/**
 * Casts each element to Number, so a non-numeric element throws ClassCastException. An empty list
 * writes no items.
 */
public final class CookingPlaceListWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
	public final List list;

	@Override
	public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			Number item = (Number) iterator.next();
			// Each item must be a non-null Number, and fractions are dropped.
			listItemWriter.writeInt(Integer.valueOf(item.intValue()));
		}

	}

	/**
	 * The list is kept by reference and is read when write() runs, not at construction.
	 */
	public CookingPlaceListWriter(List list) {
		this.list = list;
	}
}
