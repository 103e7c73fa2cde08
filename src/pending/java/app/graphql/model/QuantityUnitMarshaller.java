package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;
import com.quarera.fragment.RecipeIngredient$Quantity_unit$marshaller$1$1;

/**
 * Writes a RecipeIngredient.QuantityUnit. Values pair with FIELDS by index, and the
 * translatableFields list comes last at index 4.
 */
public final class QuantityUnitMarshaller implements p.a.a.a.u.l {
    public final RecipeIngredient.QuantityUnit quantityUnit;

    public QuantityUnitMarshaller(RecipeIngredient.QuantityUnit quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeIngredient.QuantityUnit.FIELDS[0], this.quantityUnit.typename);
        writer.a(RecipeIngredient.QuantityUnit.FIELDS[1], quantityUnit.id);
        writer.a(RecipeIngredient.QuantityUnit.FIELDS[2], quantityUnit.type);
        writer.a(RecipeIngredient.QuantityUnit.FIELDS[3], quantityUnit.multiplier);
        writer.d(RecipeIngredient.QuantityUnit.FIELDS[4], quantityUnit.translatableFields, RecipeIngredient$Quantity_unit$marshaller$1$1.INSTANCE);
    }
}
