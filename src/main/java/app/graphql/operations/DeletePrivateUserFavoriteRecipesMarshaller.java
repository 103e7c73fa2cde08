/*
 * Writes one delete-result object, its GraphQL type name and its affected-row count, into an
 * Apollo response writer, using the field descriptors declared on
 * DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePrivateUserFavoriteRecipesMarshaller implements ResponseFieldMarshaller {
    public final DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes recipes;

    @Override
    public final void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // FIELDS[0] is the __typename descriptor and FIELDS[1] is affected_rows, so each index
        // here must match that array's order.
        responseWriter.writeString(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[0], this.recipes.typename);
        responseWriter.writeInt(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[1], this.recipes.affectedRows);
    }

    public DeletePrivateUserFavoriteRecipesMarshaller(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes) {
        this.recipes = deletePrivateUserFavoriteRecipes;
    }
}
