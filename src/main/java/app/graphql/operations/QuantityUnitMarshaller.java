/*
 * Writes a GetQuantityUnitsQuery.Quantity_unit through a ResponseWriter field by field. It takes
 * each descriptor by index from the companion's FIELDS array, so these indices must match that
 * array's order.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityUnitMarshaller implements ResponseFieldMarshaller {
	public final GetQuantityUnitsQuery.Quantity_unit quantityUnit;

	@Override
	public void marshal(ResponseWriter writer) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		writer.writeString(GetQuantityUnitsQuery.Quantity_unit.Companion.getFIELDS()[0], quantityUnit.get__typename());
		// Indices 1 to 3 carry id, type and multiplier, each written as an int.
		writer.writeInt(GetQuantityUnitsQuery.Quantity_unit.Companion.getFIELDS()[1], quantityUnit.getId());
		writer.writeInt(GetQuantityUnitsQuery.Quantity_unit.Companion.getFIELDS()[2], quantityUnit.getType());
		writer.writeInt(GetQuantityUnitsQuery.Quantity_unit.Companion.getFIELDS()[3], quantityUnit.getMultiplier());
		// The translatable fields list goes to writeList together with the companion's writer
		// function, cast to Function2, which writes each item of the list.
		writer.writeList(GetQuantityUnitsQuery.Quantity_unit.Companion.getFIELDS()[4], quantityUnit.getTranslatable_fields(), (Function2) GetQuantityUnitsQuery.Quantity_unit.Companion.getTRANSLATABLEFIELDS_DOT_WRITER());
	}

	public QuantityUnitMarshaller(GetQuantityUnitsQuery.Quantity_unit quantityUnit) {
		this.quantityUnit = quantityUnit;
	}
}
