/*
 * Observer that reacts to each AccountState it receives. For an unauthorized state with one of two
 * known failure reasons it shows a snackbar with a matching message, then it reports the outcome
 * to onCompleted as true or false. The snackbar is anchored to the supplied view, or to the
 * activity's decor view when none was given. States that are neither authorized nor unauthorized
 * produce no message and no callback.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

import com.google.android.material.snackbar.Snackbar;

import app.account.AccountState;

import app.account.AuthFailureReason;

import app.country.StringIds;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import timber.log.Timber;

public final class AuthStateObserver<T> implements Observer {
    public final FragmentActivity activity;
    public final Function1 onCompleted;
    public final View view;

    public AuthStateObserver(FragmentActivity activity, View view, Function1 onCompleted) {
        this.activity = activity;
        this.view = view;
        this.onCompleted = onCompleted;
    }

    // Shows a snackbar for failed authorization and reports the outcome to the callback.
    @Override
    public void onChanged(Object obj) {
        // Any value that is not an AccountState makes this cast throw ClassCastException before
        // anything is shown.
        AccountState accountState = (AccountState) obj;
        Activity host = this.activity;
        View anchor = this.view;
        Function1 callback = this.onCompleted;
        Resources resources = host.getResources();
        String message = null;
        // An unauthorized state whose reason is neither checked kind leaves message null, so no
        // snackbar appears, but the callback below still receives false.
        if (accountState instanceof AccountState.UnauthorizedState) {
            AuthFailureReason authFailureReason = ((AccountState.UnauthorizedState) accountState).reason;
            if (authFailureReason instanceof AuthFailureReason.AlwaysRetryableFailure) {
                message = resources.getString(StringIds.auth_browser_not_found);
            } else if (authFailureReason instanceof AuthFailureReason.DefaultAuthError) {
                message = resources.getString(StringIds.auth_error);
            }
        }
        if (message != null) {
            // Falling back to the decor view lets the snackbar show even when the observer was
            // built without a view.
            if (anchor == null) {
                Window window = host.getWindow();
                anchor = window.getDecorView();
            }
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(anchor, message, 0).show();
        }
        // A Throwable thrown by the callback is logged through Timber instead of escaping
        // onChanged.
        try {
            if (accountState instanceof AccountState.UnauthorizedState) {
                callback.invoke(false);
            } else if (accountState instanceof AccountState.AuthorizedState) {
                callback.invoke(true);
            }
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }
}
