/*
 * Writes a RecipeIngredient.QuantityUnit into an Apollo ResponseWriter: its typename, then three
 * int values (id, type and multiplier), then its translatable fields list, handed to writeList
 * with QuantityUnitTranslatableFieldsWriter.INSTANCE. Every value is paired by index with the
 * companion's FIELDS array, so that array's order and these calls must change together.
 */
package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;
import com.quarera.fragment.QuantityUnitTranslatableFieldsWriter;

public final class QuantityUnitMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final RecipeIngredient.QuantityUnit quantityUnit;

    public QuantityUnitMarshaller(RecipeIngredient.QuantityUnit quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeIngredient.QuantityUnit.Companion.getFIELDS()[0], this.quantityUnit.get__typename());
        writer.writeInt(RecipeIngredient.QuantityUnit.Companion.getFIELDS()[1], quantityUnit.getId());
        writer.writeInt(RecipeIngredient.QuantityUnit.Companion.getFIELDS()[2], quantityUnit.getType());
        writer.writeInt(RecipeIngredient.QuantityUnit.Companion.getFIELDS()[3], quantityUnit.getMultiplier());
        writer.writeList(RecipeIngredient.QuantityUnit.Companion.getFIELDS()[4], quantityUnit.getTranslatable_fields(), QuantityUnitTranslatableFieldsWriter.INSTANCE);
    }
}
