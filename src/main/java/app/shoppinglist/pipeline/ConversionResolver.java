/*
 * Builds a map from unit id to UnitNameType out of the incoming unit names. It then rebuilds every
 * conversion in the conversions field with the target unit's name and type taken from that map.
 * Ingredient id, source unit, target id and multiplier carry over unchanged.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.recipe.QuantityUnitsConversion;
import app.recipe.UnitNameType;

public final class ConversionResolver<T, R> implements Function<T, R> {

    public final List conversions;

    public ConversionResolver(List conversions) {
        this.conversions = conversions;
    }

    @Override
    public final Object apply(Object o) {
        Iterable unitNames = (List) o;
        Intrinsics.checkNotNullParameter(unitNames, "unitNames");
        // Sizing starts from the list's size, or from 10 when the input is not a Collection. The
        // result is never below 16, so small unit lists always get 16.
        int expectedSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(unitNames, 10));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        HashMap unitsById = new LinkedHashMap<>(capacity);
        for (Object unitName : unitNames) {
            // If two unit names share an id, the later one replaces the earlier in the map.
            unitsById.put(((UnitNameType) unitName).id, unitName);
        }
        Iterable conversionList = this.conversions;
        Intrinsics.checkNotNullExpressionValue(conversionList, "conversions");
        // Fills in the target unit's name and type for every conversion
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversionList, 10));
        for (QuantityUnitsConversion conversion : (Iterable<QuantityUnitsConversion>) conversionList) {
            int targetUnitId;
            // MapsKt.getValue throws NoSuchElementException when a conversion's target unit id has
            // no entry, which fails the whole mapping. The output keeps the order of the
            // conversions list.
            mapped.add(new QuantityUnitsConversion(conversion.ingredientId, conversion.sourceUnitId, targetUnitId = conversion.targetUnitId,
                    ((UnitNameType) MapsKt.getValue(unitsById, Integer.valueOf(targetUnitId))).unitName, conversion.multiplier,
                    ((UnitNameType) MapsKt.getValue(unitsById, Integer.valueOf(conversion.targetUnitId))).type));
        }
        return mapped;
    }
}
