/*
 * A RxJava mapping function that reads the "code" query parameter from a CodeResponse's redirect
 * URL. It stores that code into the response's code field and returns the same object.
 */
package app.account;

import android.net.Uri;

import p.h.o.model.CodeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeExtractor<T, R> implements io.reactivex.functions.Function<T, R>{
    @Override
    public Object apply(Object value) {
        CodeResponse it = (CodeResponse)value;
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.wrapper == null) {
            // A null wrapper throws a NullPointerException here.
            throw null;
        }
        String code = Uri.parse(it.redirectUrl).getQueryParameter("code");
        // When the URL has no code parameter, the response's existing code is left unchanged.
        if (code != null) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            it.code = code;
        }

        return it;
    }

    public AuthCodeExtractor(PrivateServiceWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final PrivateServiceWrapper wrapper;
}
