package app.shoppinglist.pipeline;

import com.yandex.metrica.push.impl.ch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.recipe.QuantityUnitsConversion;
import app.recipe.UnitNameType;

/**
 * Copies each conversion, adding the name and type of its target unit taken from the given unit
 * list.
 */
public final class ConversionResolver<T, R> implements z.a.u.d<T, R> {

    public final List conversions;

    public ConversionResolver(List conversions) {
        this.conversions = conversions;
    }

    @Override
    public final Object apply(Object o) {
        Iterable unitNames = (List) o;
        b0.i.b.g.f(unitNames, "unitNames");
        // Map capacity comes from the unit count and is never below 16.
        int expectedSize = ch.g1(ch.Y(unitNames, 10));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        // Keyed by unit id; if two units share an id, the later one wins.
        HashMap unitsById = new LinkedHashMap<>(capacity);
        for (Object unitName : unitNames) {
            unitsById.put(((UnitNameType) unitName).id, unitName);
        }
        Iterable conversionList = this.conversions;
        b0.i.b.g.b(conversionList, "conversions");
        // Fills in the target unit's name and type for every conversion
        ArrayList mapped = new ArrayList<>(ch.Y(conversionList, 10));
        for (QuantityUnitsConversion conversion : (Iterable<QuantityUnitsConversion>) conversionList) {
            int targetUnitId;
            // The name and the type are both looked up by the same target unit id.
            mapped.add(new QuantityUnitsConversion(conversion.ingredientId, conversion.sourceUnitId, targetUnitId = conversion.targetUnitId,
                    ((UnitNameType) b0.e.f.o(unitsById, Integer.valueOf(targetUnitId))).unitName, conversion.ratio,
                    ((UnitNameType) b0.e.f.o(unitsById, Integer.valueOf(conversion.targetUnitId))).unitType));
        }
        return mapped;
    }
}
