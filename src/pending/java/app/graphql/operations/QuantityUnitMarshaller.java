package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery;
import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery$Quantity_unit$marshaller$1$1;

/**
 * Writes the five QuantityUnit fields by index 0 through 4. Reordering the fields array would
 * write values under the wrong names.
 */
public final class QuantityUnitMarshaller implements p.a.a.a.u.l {
	public final GetQuantityUnitsQuery.QuantityUnit quantityUnit;

	@Override
	public void a(p.a.a.a.u.r writer) {
		b0.i.b.g.f(writer, "writer");
		writer.f(GetQuantityUnitsQuery.QuantityUnit.fields[0], quantityUnit.typename);
		writer.a(GetQuantityUnitsQuery.QuantityUnit.fields[1], quantityUnit.id);
		writer.a(GetQuantityUnitsQuery.QuantityUnit.fields[2], quantityUnit.type);
		writer.a(GetQuantityUnitsQuery.QuantityUnit.fields[3], quantityUnit.multiplier);
		// translatableFields goes out as a list, using the given element writer for each entry.
		writer.d(GetQuantityUnitsQuery.QuantityUnit.fields[4], quantityUnit.translatableFields, GetQuantityUnitsQuery$Quantity_unit$marshaller$1$1.INSTANCE);
	}

	public QuantityUnitMarshaller(GetQuantityUnitsQuery.QuantityUnit quantityUnit) {
		this.quantityUnit = quantityUnit;
	}
}
