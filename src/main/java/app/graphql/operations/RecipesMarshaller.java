/*
 * Writes a GetRecipesQuery.RecipeDescription: its __typename field first, then its fragments
 * through RecipesFragmentMarshaller on the same writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

public final class RecipesMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller
{
  public final GetRecipesQuery.RecipeDescription recipes;
  
  public RecipesMarshaller(GetRecipesQuery.RecipeDescription recipeDescription)
  {
    recipes = recipeDescription;
  }
  
  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(GetRecipesQuery.RecipeDescription.Companion.getFIELDS()[0], this.recipes.getTypename());
    GetRecipesQuery.RecipeDescription.Fragments fragments = this.recipes.getFragments();
    // Null fragments throw NullPointerException after the typename has already been written, which
    // leaves the writer holding a partial object.
    if (fragments == null) {
      throw new NullPointerException();
    }
    new RecipesFragmentMarshaller(fragments).marshal(writer);
  }
}
