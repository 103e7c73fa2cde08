package app.graphql.model;

/**
 * Writes a UserHistoryRecipe. Index 2, deviceId, may be null because that descriptor is optional.
 */
public final class UserHistoryRecipeMarshaller implements p.a.a.a.u.l {
    public final UserHistoryRecipe history;

    public UserHistoryRecipeMarshaller(UserHistoryRecipe history) {
        this.history = history;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(UserHistoryRecipe.fields[0], this.history.typename);
        writer.a(UserHistoryRecipe.fields[1], this.history.recipeId);
        writer.a(UserHistoryRecipe.fields[2], this.history.deviceId);
    }
}
