/*
 * Writes a RecipeDescription into an Apollo ResponseWriter, pairing each of its ten fields with
 * the descriptor at the same index of RecipeDescription.fields and choosing writeString, writeInt
 * or writeDouble by the field's Java type. The translatable fields list goes last, through
 * writeList with RecipeDescriptionTranslatableFieldsWriter.INSTANCE, under the descriptor that
 * carries the locale filter argument.
 */
package app.graphql.model;

import com.quarera.fragment.RecipeDescriptionTranslatableFieldsWriter;

public final class RecipeDescriptionMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    /**
     * Read directly through its public fields, not through getters.
     */
    public final RecipeDescription description;

    public RecipeDescriptionMarshaller(RecipeDescription description) {
        this.description = description;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeDescription.fields[0], this.description.typename);
        writer.writeInt(RecipeDescription.fields[1], this.description.id);
        writer.writeInt(RecipeDescription.fields[2], this.description.energy);
        writer.writeInt(RecipeDescription.fields[3], this.description.energyPerServing);
        writer.writeInt(RecipeDescription.fields[4], this.description.cooktime);
        writer.writeInt(RecipeDescription.fields[5], this.description.servingsNum);
        writer.writeDouble(RecipeDescription.fields[6], this.description.carbohydrates);
        writer.writeDouble(RecipeDescription.fields[7], this.description.proteins);
        writer.writeDouble(RecipeDescription.fields[8], this.description.fats);
        writer.writeList(RecipeDescription.fields[9], this.description.translatableFields, RecipeDescriptionTranslatableFieldsWriter.INSTANCE);
    }
}
