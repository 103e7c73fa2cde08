package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

public final class RecipesMarshaller implements p.a.a.a.u.l
{
  public final GetRecipesQuery.RecipeDescription recipes;
  
  public RecipesMarshaller(GetRecipesQuery.RecipeDescription recipeDescription)
  {
    recipes = recipeDescription;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.f(GetRecipesQuery.RecipeDescription.FIELDS[0], this.recipes.typename);
    GetRecipesQuery.RecipeDescription.Fragments fragments = this.recipes.fragments;
    // Fragments are required. A null throws only after typename has already been written, which
    // leaves the output partly written.
    if (fragments == null) {
      throw new NullPointerException();
    }
    new RecipesFragmentMarshaller(fragments).a(writer);
  }
}
