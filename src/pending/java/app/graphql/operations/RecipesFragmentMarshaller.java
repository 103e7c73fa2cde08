package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

/**
 * Adds no fields of its own. Everything written comes from fragment.a().
 */
public final class RecipesFragmentMarshaller implements p.a.a.a.u.l
{
  public final GetRecipesQuery.RecipeDescription.Fragments fragments;
  
  public RecipesFragmentMarshaller(GetRecipesQuery.RecipeDescription.Fragments fragments)
  {
    this.fragments = fragments;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.g(this.fragments.fragment.a());
  }
}
