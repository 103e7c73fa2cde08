/*
 * Serializes one per-country features entry into a response writer as four fields in a fixed
 * order: typename, id, shopping_list and market.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetFeaturesConfigQuery;

public final class FeaturesConfigMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetFeaturesConfigQuery.FeaturesByCountry data;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Each RESPONSE_FIELDS index is paired with one getter by position, so indices 0 to 3 must
        // follow the array's order. Reordering that array without changing these lines would write
        // values under the wrong field names.
        responseWriter.writeString(GetFeaturesConfigQuery.FeaturesByCountry.Companion.getRESPONSE_FIELDS()[0], this.data.get__typename());
        responseWriter.writeInt(GetFeaturesConfigQuery.FeaturesByCountry.Companion.getRESPONSE_FIELDS()[1], this.data.getId());
        responseWriter.writeString(GetFeaturesConfigQuery.FeaturesByCountry.Companion.getRESPONSE_FIELDS()[2], this.data.getShopping_list());
        responseWriter.writeString(GetFeaturesConfigQuery.FeaturesByCountry.Companion.getRESPONSE_FIELDS()[3], this.data.getMarket());
    }

    public FeaturesConfigMarshaller(GetFeaturesConfigQuery.FeaturesByCountry featuresConfig) {
        this.data = featuresConfig;
    }
}
