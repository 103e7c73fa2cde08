/*
 * Writes the vendors filter list for RecipesByPopularityVariables, emitting each numeric element
 * as one int item.
 */
package app.graphql.operations;

import java.util.Iterator;
import java.util.List;

public final class VendorsListWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
	public final List list;

	@Override
	public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			Number item = (Number) iterator.next();
			// A non-Number element throws ClassCastException; fractions are dropped, so 5.5 is
			// sent as 5.
			listItemWriter.writeInt(Integer.valueOf(item.intValue()));
		}

	}

	public VendorsListWriter(List list) {
		this.list = list;
	}
}
