package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import b0.i.a.l;

import com.google.android.material.snackbar.Snackbar;

import app.account.AccountState;

import app.account.AuthFailureReason;

import app.country.StringIds;

import w.m.d.n;
import w.q.x_2;

public final class AuthStateObserver<T> implements x_2 {
    public final n activity;
    public final l onCompleted;
    public final View view;

    public AuthStateObserver(n activity, View view, l onCompleted) {
        this.activity = activity;
        this.view = view;
        this.onCompleted = onCompleted;
    }

    // Shows a snackbar for failed authorization and reports the outcome to the callback.
    @Override
    public void a(Object obj) {
        // Anything other than an AccountState throws ClassCastException. Null passes and yields
        // neither a snackbar nor a callback.
        AccountState accountState = (AccountState) obj;
        Activity host = this.activity;
        View anchor = this.view;
        l callback = this.onCompleted;
        Resources resources = host.getResources();
        String message = null;
        // Only these two unauthorized reasons show a message; other reasons still reach the
        // callback below.
        if (accountState instanceof AccountState.UnauthorizedState) {
            AuthFailureReason authFailureReason = ((AccountState.UnauthorizedState) accountState).reason;
            if (authFailureReason instanceof AuthFailureReason.AlwaysRetryableFailure) {
                message = resources.getString(StringIds.auth_browser_not_found);
            } else if (authFailureReason instanceof AuthFailureReason.DefaultAuthError) {
                message = resources.getString(StringIds.auth_error);
            }
        }
        if (message != null) {
            // With no view given, the snackbar anchors to the window's decor view.
            if (anchor == null) {
                Window window = host.getWindow();
                anchor = window.getDecorView();
            }
            Snackbar.i(anchor, message, 0).j();
        }
        // Authorized reports true, unauthorized false, and any other state nothing. A throw from
        // the callback goes to i0.a.a.a instead of escaping.
        try {
            if (accountState instanceof AccountState.UnauthorizedState) {
                callback.o(false);
            } else if (accountState instanceof AccountState.AuthorizedState) {
                callback.o(true);
            }
        } catch (Throwable throwable) {
            i0.a.a.a(throwable);
        }
    }
}
