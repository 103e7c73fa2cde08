package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetMaxKcalQuery;

import org.jetbrains.annotations.NotNull;

public final class GetMaxKcalQueryMarshaller implements p.a.a.a.u.l {
    public final GetMaxKcalQuery.RecipeDescription data;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        // Indices 0 to 2 must line up with the order of FIELDS: typename, id, then energy.
        writer.f(GetMaxKcalQuery.RecipeDescription.FIELDS[0], data.typename);
        writer.a(GetMaxKcalQuery.RecipeDescription.FIELDS[1], data.id);
        writer.a(GetMaxKcalQuery.RecipeDescription.FIELDS[2], data.energy);
    }

    public GetMaxKcalQueryMarshaller(@NotNull GetMaxKcalQuery.RecipeDescription data) {
        this.data = data;
    }
}
