package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery;

import org.jetbrains.annotations.NotNull;

public final class GetQuantityUnitsConversionQueryMarshaller implements p.a.a.a.u.l {
    public final GetQuantityUnitsConversionQuery.IngredientUnitConversion data;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        // Each value is written against the FIELDS entry at the same index, 0 to 6. Reordering
        // either side pairs values with the wrong keys. data is not checked, so a null data fails
        // at this first read.
        writer.f(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[0], data.typename);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[1], data.id);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[2], data.ingredientId);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[3], data.sourceUnitId);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[4], data.targetUnitId);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[5], data.multiplier);
        writer.a(((GetQuantityUnitsConversionQuery.IngredientUnitConversion)null).FIELDS[6], data.commitId);
    }

    public GetQuantityUnitsConversionQueryMarshaller(@NotNull GetQuantityUnitsConversionQuery.IngredientUnitConversion data) {
        this.data = data;
    }
}
