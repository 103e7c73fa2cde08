package app.graphql.model;

import com.quarera.fragment.Recipe;

/**
 * Writes a Recipe.Translatable_field. Values pair with responseFields by index, so keep both in
 * step.
 */
public final class RecipeInfoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final Recipe.Translatable_field info;

    public RecipeInfoMarshaller(Recipe.Translatable_field info) {
        this.info = info;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(Recipe.Translatable_field.Companion.getResponseFields()[0], this.info.get__typename());
        writer.writeString(Recipe.Translatable_field.Companion.getResponseFields()[1], this.info.getName());
    }
}
