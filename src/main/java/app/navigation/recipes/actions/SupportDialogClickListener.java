/*
 * Handles a click in a support choice dialog: the first item opens the phone dialer with the
 * support number, and any other item starts an email to support. Both branches go through the host
 * fragment's activity, and requireActivity throws if the fragment is not attached when the click
 * arrives.
 */
package app.navigation.recipes.actions;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.ViewExtensionsKt;

import com.redmond.R;

public final class SupportDialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment $fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            // Index 0 is the first list item; there is no other explicit case, so every other
            // index, including the negative button codes, leads to email.
            case 0: {
                // Opens the dialer with the support phone number
                Activity activity = this.$fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                Intrinsics.checkNotNullParameter(activity, "$this$phoneCall");
                String phone = activity.getString(R.string.support_phone);
                Intrinsics.checkNotNullExpressionValue(phone, "getString(R.string.support_phone)");
                // ACTION_DIAL only fills in the number, and the user still places the call, so no
                // call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                activity.startActivity(intent);
                break;
            }
            default:
                FragmentActivity fragmentActivity = this.$fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                ViewExtensionsKt.email(fragmentActivity, "support", null, null, null);
        }

    }

    public SupportDialogClickListener(Fragment host, String[] strings) {
        this.$fragment = host;
    }
}
