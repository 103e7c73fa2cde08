package app.graphql.model;

import com.quarera.fragment.RecipeDescription$marshaller$1$1;

/**
 * Writes all ten RecipeDescription fields, pairing each with fields[i]. The index order here must
 * match the static descriptor array.
 */
public final class RecipeDescriptionMarshaller implements p.a.a.a.u.l {
    public final RecipeDescription description;

    public RecipeDescriptionMarshaller(RecipeDescription description) {
        this.description = description;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeDescription.fields[0], this.description.typename);
        writer.a(RecipeDescription.fields[1], this.description.id);
        writer.a(RecipeDescription.fields[2], this.description.energy);
        writer.a(RecipeDescription.fields[3], this.description.energyPerServing);
        writer.a(RecipeDescription.fields[4], this.description.cooktime);
        writer.a(RecipeDescription.fields[5], this.description.servingsNum);
        // Indices 6 to 8 are the DOUBLE nutrients. Indices 1 to 5 are INT values.
        writer.h(RecipeDescription.fields[6], this.description.carbohydrates);
        writer.h(RecipeDescription.fields[7], this.description.proteins);
        writer.h(RecipeDescription.fields[8], this.description.fats);
        writer.d(RecipeDescription.fields[9], this.description.translatableFields, RecipeDescription$marshaller$1$1.INSTANCE);
    }
}
