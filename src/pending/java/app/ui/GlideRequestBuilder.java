/*
 * Subclass of p.d.a.g whose overrides keep chained calls returning GlideRequestBuilder. Most
 * override a superclass method and cast its result to this type. Others write inherited fields
 * directly: B collects listeners in L; J, K and L store a model in K and set flag O; N stores
 * another builder in M; and O stores transition options in J and clears N.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;

import p.d.a.l.o;

import w.a0.t;

public class GlideRequestBuilder<TranscodeType> extends p.d.a.g<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(p.d.a.c glide, p.d.a.h requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast succeeds only when super.clone returns a GlideRequestBuilder; otherwise it
        // throws ClassCastException.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public p.d.a.g B(p.d.a.p.e_2 listener) {
        // A null listener is ignored. The list L is created on the first non-null listener and
        // keeps listeners in the order added, so adding the same listener twice stores it twice.
        if (listener != null) {
            if (this.L == null) {
                this.L = new ArrayList<>();
            }
            this.L.add(listener);
        }
        return this;
    }

    @Override
    public p.d.a.g C_2(p.d.a.p.a options) {
        return (GlideRequestBuilder) super.C_2(options);
    }

    @Override
    public p.d.a.g J(Drawable drawable) {
        this.K = drawable;
        this.O = true;
        // Besides storing the drawable as K does, this also applies p.d.a.p.f.B(p.d.a.l.q.i.a)
        // through C_2 and returns that call's result, not this.
        return (GlideRequestBuilder) C_2(p.d.a.p.f.B(p.d.a.l.q.i.a));
    }

    @Override
    public p.d.a.g K(Object model) {
        this.K = model;
        this.O = true;
        return this;
    }

    @Override
    public p.d.a.g L(String str) {
        this.K = str;
        this.O = true;
        return this;
    }

    @Override
    public p.d.a.g N(p.d.a.g builder) {
        this.M = builder;
        return this;
    }

    @Override
    public p.d.a.g O(p.d.a.i transitionOptions) {
        t.p(transitionOptions, "Argument must not be null");
        this.J = transitionOptions;
        this.N = false;
        return this;
    }

    @Override
    public p.d.a.p.a a(p.d.a.p.a options) {
        // a forwards to the superclass's C_2 rather than to its own a, so it gives the same result
        // as C_2 for the same options.
        return (GlideRequestBuilder) super.C_2(options);
    }

    @Override
    public p.d.a.p.a A(boolean z) {
        return (GlideRequestBuilder) super.A(z);
    }

    @Override
    public p.d.a.p.a c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public p.d.a.p.a d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public p.d.a.p.a e_5() {
        // e_5 returns the same typed copy that clone() produces.
        return clone();
    }

    @Override
    public p.d.a.p.a f(Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    public p.d.a.p.a g(p.d.a.l.q.i cacheStrategy) {
        return (GlideRequestBuilder) super.g(cacheStrategy);
    }

    @Override
    public p.d.a.p.a h(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public p.d.a.p.a i(Drawable drawable) {
        return (GlideRequestBuilder) super.i(drawable);
    }

    @Override
    public p.d.a.p.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public p.d.a.p.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public p.d.a.p.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public p.d.a.p.a p(int i, int i2) {
        return (GlideRequestBuilder) super.p(i, i2);
    }

    @Override
    public p.d.a.p.a q(Priority priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    public p.d.a.p.a s(p.d.a.l.k option, Object value) {
        return (GlideRequestBuilder) super.s(option, value);
    }

    @Override
    public p.d.a.p.a t(p.d.a.l.i signature) {
        return (GlideRequestBuilder) super.t(signature);
    }

    @Override
    public p.d.a.p.a u(boolean z) {
        return (GlideRequestBuilder) super.u(z);
    }

    @Override
    public p.d.a.p.a v(o transformation) {
        return (GlideRequestBuilder) w(transformation, true);
    }

    @Override
    public p.d.a.p.a z(o[] transformations) {
        return (GlideRequestBuilder) super.z(transformations);
    }
}
