package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetBannersActionQuery;
import com.quarera.graphql_whitelists.content.GetBannersActionQuery$GetBannersAction$marshaller$1$1;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes all eight GetBannersAction values, FIELDS[0] through FIELDS[7], in index order. Each
 * value is paired with the FIELDS entry at the same index, so adding a value means extending both.
 */
public final class BannersActionDataWriter implements l {
    public final GetBannersActionQuery.GetBannersAction data;

    public BannersActionDataWriter(GetBannersActionQuery.GetBannersAction data) {
        this.data = data;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetBannersActionQuery.GetBannersAction.FIELDS[0], this.data.typename);
        responseWriter.a(GetBannersActionQuery.GetBannersAction.FIELDS[1], this.data.id);
        responseWriter.f(GetBannersActionQuery.GetBannersAction.FIELDS[2], this.data.type);
        responseWriter.f(GetBannersActionQuery.GetBannersAction.FIELDS[3], this.data.container_id);
        responseWriter.a(GetBannersActionQuery.GetBannersAction.FIELDS[4], this.data.priority);
        responseWriter.f(GetBannersActionQuery.GetBannersAction.FIELDS[5], this.data.action_uri);
        responseWriter.f(GetBannersActionQuery.GetBannersAction.FIELDS[6], this.data.action_type);
        // banner_images is the only entry that also takes a marshaller INSTANCE.
        responseWriter.d(GetBannersActionQuery.GetBannersAction.FIELDS[7], this.data.banner_images, GetBannersActionQuery$GetBannersAction$marshaller$1$1.INSTANCE);
    }
}
