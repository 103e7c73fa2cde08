package app.onboarding;

import android.view.View;

import app.ui.binding.ViewExtensionsKt;

import com.quarera.accountprovider.account.AccountViewModel;
import com.quarera.screens.onboarding.CheckAuthorizationFragment;

import w.m.d.n;

public final class AuthorizationClickListener implements View.OnClickListener {
    public final CheckAuthorizationFragment fragment;

    public AuthorizationClickListener(CheckAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckAuthorizationFragment checkAuthorizationFragment = this.fragment;
        // Authorization starts only while no request is pending, so repeated taps do not start it
        // twice.
        if (!checkAuthorizationFragment.isPending) {
            AccountViewModel accountViewModel = (AccountViewModel) checkAuthorizationFragment.accountViewModel.getValue();
            n activity = checkAuthorizationFragment.w0();
            b0.i.b.g.b(activity, "requireActivity()");
            ViewExtensionsKt.authorizeWithSnackbarDefaults(accountViewModel, activity, null, null, 6);
        }
        // This is set on every click, including ignored ones. Later clicks do nothing until the
        // fragment clears it.
        checkAuthorizationFragment.isPending = true;
    }
}
