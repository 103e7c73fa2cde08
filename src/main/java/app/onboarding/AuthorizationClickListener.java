/*
 * Click handler for the authorization check screen that starts account sign-in with snackbar
 * feedback. It reads and sets the fragment's isPending flag, gets the fragment's AccountViewModel,
 * and passes along the hosting activity.
 */
package app.onboarding;

import android.view.View;

import app.ui.binding.ViewExtensionsKt;

import com.quarera.accountprovider.account.AccountViewModel;
import com.quarera.screens.onboarding.CheckAuthorizationFragment;

import androidx.fragment.app.FragmentActivity;

public final class AuthorizationClickListener implements View.OnClickListener {
    public final CheckAuthorizationFragment fragment;

    public AuthorizationClickListener(CheckAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckAuthorizationFragment checkAuthorizationFragment = this.fragment;
        // Every click sets the flag to true and nothing here clears it. So only a click made while
        // it is false starts authorization, and later clicks do nothing.
        if (!checkAuthorizationFragment.isPending) {
            AccountViewModel accountViewModel = (AccountViewModel) checkAuthorizationFragment.accountViewModel.getValue();
            FragmentActivity activity = checkAuthorizationFragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The completion callback ignores its argument and returns Unit.
            ViewExtensionsKt.authorizeWithSnackbar(accountViewModel, activity, null, completed -> kotlin.Unit.INSTANCE);
        }
        checkAuthorizationFragment.isPending = true;
    }
}
