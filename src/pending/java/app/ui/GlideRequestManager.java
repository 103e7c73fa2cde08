/*
 * Subclass of p.d.a.h whose e creates GlideRequestBuilder instances. The casts in g, m, o and p
 * depend on those builders coming from e.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import p.d.a.m.m;

public class GlideRequestManager extends p.d.a.h {
    public GlideRequestManager(p.d.a.c glide, p.d.a.m.h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public p.d.a.g e(Class cls) {
        p.d.a.c glide = this.a_5;
        return new GlideRequestBuilder<>(glide, this, cls, this.b);
    }

    @Override
    public p.d.a.g g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public p.d.a.g m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public p.d.a.g o(Drawable drawable) {
        return (GlideRequestBuilder) m().J(drawable);
    }

    @Override
    public p.d.a.g p(Object obj) {
        // Sets K and O on the new builder directly, the same two writes that GlideRequestBuilder.K
        // performs.
        p.d.a.g request = m();
        p.d.a.g builder = (GlideRequestBuilder) request;
        builder.K = obj;
        builder.O = true;
        return (GlideRequestBuilder) request;
    }

    @Override
    public void s(p.d.a.p.f options) {
        // Options of any other class are copied through applyOptions into a fresh
        // GlideRequestOptions, so super.s always receives this subtype.
        if (!(options instanceof GlideRequestOptions)) {
            GlideRequestOptions glideRequestOptions = new GlideRequestOptions();
            glideRequestOptions.applyOptions(options);
            options = glideRequestOptions;
        }
        super.s(options);
    }
}
