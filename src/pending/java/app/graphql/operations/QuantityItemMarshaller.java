package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery;

/**
 * Writes the two string fields, __typename then name, by index 0 and 1 of
 * TranslatableField.fields.
 */
public final class QuantityItemMarshaller implements p.a.a.a.u.l {
	public final GetQuantityUnitsQuery.TranslatableField item;

	@Override
	public void a(p.a.a.a.u.r writer) {
		b0.i.b.g.f(writer, "writer");
		writer.f(((GetQuantityUnitsQuery.TranslatableField) null).fields[0], item.typename);
		writer.f(((GetQuantityUnitsQuery.TranslatableField) null).fields[1], item.name);
	}

	public QuantityItemMarshaller(GetQuantityUnitsQuery.TranslatableField item) {
		this.item = item;
	}
}
