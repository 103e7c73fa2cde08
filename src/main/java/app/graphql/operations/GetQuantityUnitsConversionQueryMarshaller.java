/*
 * Writes one ingredient unit conversion record into a response writer: its typename followed by
 * six integer columns, each paired with the field definition at the same index of the FIELDS
 * array.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GetQuantityUnitsConversionQueryMarshaller implements ResponseFieldMarshaller {
    public final GetQuantityUnitsConversionQuery.IngredientUnitConversion data;

    @Override
    public void marshal(@NotNull ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Index order is the contract: 0 typename, 1 id, 2 ingredient id, 3 source unit, 4 target
        // unit, 5 multiplier, 6 commit id; because all six columns are ints, swapping two getters
        // would put one column's value under another's key without any error.
        writer.writeString(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[0], data.get__typename());
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[1], data.getId());
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[2], data.getIngredientId());
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[3], data.getSourceUnitId());
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[4], data.getTargetUnitId());
        // The multiplier is written with writeInt, so it travels as a whole number.
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[5], data.getMultiplier());
        writer.writeInt(GetQuantityUnitsConversionQuery.IngredientUnitConversion.Companion.getFIELDS()[6], data.getCommitId());
    }

    public GetQuantityUnitsConversionQueryMarshaller(@NotNull GetQuantityUnitsConversionQuery.IngredientUnitConversion data) {
        this.data = data;
    }
}
