package app.graphql.operations;

public final class DeletePrivateUserFavoriteRecipesMarshaller implements p.a.a.a.u.l {
    public final DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes recipes;

    @Override
    public final void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Indices follow DeletePrivateUserFavoriteRecipes.FIELDS: 0 __typename, then 1
        // affected_rows (INT), the order written here.
        responseWriter.f(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[0], this.recipes.typename);
        responseWriter.a(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[1], this.recipes.affectedRows);
    }

    public DeletePrivateUserFavoriteRecipesMarshaller(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes) {
        this.recipes = deletePrivateUserFavoriteRecipes;
    }
}
