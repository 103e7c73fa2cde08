/*
 * Writes one banner-action result into an Apollo ResponseWriter, field by field, following the
 * order of the query type's FIELDS array. Scalars go out as strings or ints, and the banner image
 * list goes to a shared list writer singleton. The only state is the wrapped result, which marshal
 * only reads.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetBannersActionQuery;
import com.quarera.graphql_whitelists.content.BannerImageListWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class BannersActionDataWriter implements ResponseFieldMarshaller {
    /**
     * Result object being serialized; marshal reads it and never modifies it.
     */
    public final GetBannersActionQuery.GetBannersAction data;

    public BannersActionDataWriter(GetBannersActionQuery.GetBannersAction data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Index 0 holds __typename. Each index below must match the position of the corresponding
        // ResponseField in FIELDS, or values land under the wrong key.
        responseWriter.writeString(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[0], this.data.get__typename());
        responseWriter.writeInt(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[1], this.data.getId());
        responseWriter.writeString(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[2], this.data.getType());
        responseWriter.writeString(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[3], this.data.getContainer_id());
        responseWriter.writeInt(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[4], this.data.getPriority());
        responseWriter.writeString(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[5], this.data.getAction_uri());
        responseWriter.writeString(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[6], this.data.getAction_type());
        // This class does not iterate the banner images itself; the whole list goes to
        // BannerImageListWriter.INSTANCE.
        responseWriter.writeList(GetBannersActionQuery.GetBannersAction.Companion.getFIELDS()[7], this.data.getBanner_images(), BannerImageListWriter.INSTANCE);
    }
}
