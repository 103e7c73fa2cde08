/*
 * Writes the fragments of a recipe description by passing the short-description fragment's own
 * marshaller to writeFragment. RecipesMarshaller calls it after writing the typename.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

public final class RecipesFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller
{
  public final GetRecipesQuery.RecipeDescription.Fragments fragments;
  
  public RecipesFragmentMarshaller(GetRecipesQuery.RecipeDescription.Fragments fragments)
  {
    this.fragments = fragments;
  }
  
  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
    // Calls getRecipeDescriptionShort on the fragments this marshaller was created with.
    writer.writeFragment(this.fragments.getRecipeDescriptionShort().marshaller());
  }
}
