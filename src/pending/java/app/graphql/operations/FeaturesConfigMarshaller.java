package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetFeaturesConfigQuery;

public final class FeaturesConfigMarshaller implements p.a.a.a.u.l {
    public final GetFeaturesConfigQuery.FeaturesConfig data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetFeaturesConfigQuery.FeaturesConfig.FIELDS[0], this.data.typename);
        // enabled goes through a(), while typename, key and value go through f(). Each value is
        // tied to its FIELDS index, so reordering FIELDS misaligns them.
        responseWriter.a(GetFeaturesConfigQuery.FeaturesConfig.FIELDS[1], this.data.enabled);
        responseWriter.f(GetFeaturesConfigQuery.FeaturesConfig.FIELDS[2], this.data.key);
        responseWriter.f(GetFeaturesConfigQuery.FeaturesConfig.FIELDS[3], this.data.value);
    }

    public FeaturesConfigMarshaller(GetFeaturesConfigQuery.FeaturesConfig featuresConfig) {
        this.data = featuresConfig;
    }
}
