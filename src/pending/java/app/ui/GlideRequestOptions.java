/*
 * Subclass of p.d.a.p.f whose overrides call the superclass and cast the result to
 * GlideRequestOptions, so chained calls keep this type. Two overrides differ: k sets the inherited
 * flag y and returns this without calling the superclass, and v goes through w with true.
 * applyOptions is the public entry GlideRequestManager.s uses to copy another options object into
 * a fresh instance.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import p.d.a.l.o;

public final class GlideRequestOptions extends p.d.a.p.f implements Cloneable {
    @Override
    public p.d.a.p.a A(boolean z) {
        return (GlideRequestOptions) super.A(z);
    }

    @Override
    public p.d.a.p.a a(p.d.a.p.a options) {
        // Makes the same superclass call as applyOptions, but is typed as the inherited override.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public p.d.a.p.a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public p.d.a.p.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone and e_5 both return super.e_5 cast to this type, so they give the same result.
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public p.d.a.p.a d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public p.d.a.p.a e_5() {
        return (GlideRequestOptions) super.e_5();
    }

    @Override
    public p.d.a.p.a f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    @Override
    public p.d.a.p.a g(p.d.a.l.q.i cacheStrategy) {
        return (GlideRequestOptions) super.g(cacheStrategy);
    }

    @Override
    public p.d.a.p.a h(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public p.d.a.p.a i(Drawable drawable) {
        return (GlideRequestOptions) super.i(drawable);
    }

    @Override
    public p.d.a.p.a k() {
        // Setting y to true is the whole effect, and the same instance is returned.
        this.y = true;
        return this;
    }

    @Override
    public p.d.a.p.a l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public p.d.a.p.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public p.d.a.p.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public p.d.a.p.a p(int i, int i2) {
        return (GlideRequestOptions) super.p(i, i2);
    }

    @Override
    public p.d.a.p.a q(Priority priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    public p.d.a.p.a s(p.d.a.l.k option, Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    public p.d.a.p.a t(p.d.a.l.i signature) {
        return (GlideRequestOptions) super.t(signature);
    }

    @Override
    public p.d.a.p.a u(boolean z) {
        return (GlideRequestOptions) super.u(z);
    }

    @Override
    public p.d.a.p.a v(o transformation) {
        return (GlideRequestOptions) w(transformation, true);
    }

    /**
     * Merges the given options through the superclass a and returns the result as
     * GlideRequestOptions. It throws ClassCastException if super.a returns anything else.
     */
    public GlideRequestOptions applyOptions(p.d.a.p.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public p.d.a.p.a z(o[] transformations) {
        return (GlideRequestOptions) super.z(transformations);
    }
}
