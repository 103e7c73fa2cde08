/*
 * Writes one recipe description record, its typename, id and energy, into a response writer,
 * taking each field definition from the FIELDS array by index.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetMaxKcalQuery;

import org.jetbrains.annotations.NotNull;

public final class GetMaxKcalQueryMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetMaxKcalQuery.Recipe_description data;

    @Override
    public void marshal(@NotNull com.apollographql.apollo.api.internal.ResponseWriter writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // Indexes 0 to 2 pair each value with its field definition, so the getter order has to
        // follow the FIELDS order; energy goes out as an int.
        writer.writeString(GetMaxKcalQuery.Recipe_description.Companion.getFIELDS()[0], data.get__typename());
        writer.writeInt(GetMaxKcalQuery.Recipe_description.Companion.getFIELDS()[1], data.getId());
        writer.writeInt(GetMaxKcalQuery.Recipe_description.Companion.getFIELDS()[2], data.getEnergy());
    }

    public GetMaxKcalQueryMarshaller(@NotNull GetMaxKcalQuery.Recipe_description data) {
        this.data = data;
    }
}
