/*
 * Writes one popularity-ranked recipe node into a response writer: its typename, then its list of
 * recipe descriptions with each item marshalled separately, then its fragment fields into the same
 * object.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

import org.jetbrains.annotations.NotNull;

public final class GetRecipesByPopularityQueryMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByPopularityQuery.Recipe2 data;

    @Override
    public void marshal(@NotNull com.apollographql.apollo.api.internal.ResponseWriter writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString(GetRecipesByPopularityQuery.Recipe2.RESPONSE_FIELDS[0], data.typename);
        writer.writeList(GetRecipesByPopularityQuery.Recipe2.RESPONSE_FIELDS[1], data.recipeDescriptions,
                (items, listItemWriter) -> { if (items != null) for (GetRecipesByPopularityQuery.RecipeDescription item : items) listItemWriter.writeObject(new RecipesByPopularityMarshaller(item)); });
        // The fragments are written last, through their own marshaller on the same writer; a null
        // value throws NullPointerException after the typename and list are already written.
        GetRecipesByPopularityQuery.Recipe2.RecipeFragments fragments = data.fragments;
        // the fragments are required here
        if (fragments == null) {
            throw null;
        }
        (new app.graphql.operations.PopularRecipeFragmentMarshaller(fragments)).marshal(writer);

    }

    public GetRecipesByPopularityQueryMarshaller(@NotNull GetRecipesByPopularityQuery.Recipe2 data) {
        this.data = data;
    }
}
