/*
 * Writes a GetQuantityUnitsQuery.Translatable_field through a ResponseWriter as two strings, its
 * __typename and its name. It uses positions 0 and 1 of that type's FIELDS array from the
 * companion.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityItemMarshaller implements ResponseFieldMarshaller {
	public final GetQuantityUnitsQuery.Translatable_field item;

	@Override
	public void marshal(ResponseWriter writer) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// The item is only dereferenced here, so a null item fails when marshal runs, not at
		// construction.
		writer.writeString(GetQuantityUnitsQuery.Translatable_field.Companion.getFIELDS()[0], item.get__typename());
		writer.writeString(GetQuantityUnitsQuery.Translatable_field.Companion.getFIELDS()[1], item.getName());
	}

	public QuantityItemMarshaller(GetQuantityUnitsQuery.Translatable_field item) {
		this.item = item;
	}
}
