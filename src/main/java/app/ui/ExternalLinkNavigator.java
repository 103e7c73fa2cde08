/*
 * Handles a result as a ResultListener. On failure it navigates the activity's nav host to a
 * global destination with a page argument. On success it opens the market URL from resources
 * through an ACTION_VIEW intent carrying Custom Tabs extras, so a browser that supports Custom
 * Tabs can show it as a custom tab.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.callbacks.ResultListener;

import com.redmond.R;

public final class ExternalLinkNavigator implements ResultListener {
    public final Activity activity;

    public ExternalLinkNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // Throws IllegalStateException if the activity has no view with R.id.nav_host_fragment
        // that hosts a NavController.
        NavController controller = Navigation.findNavController(this.activity, R.id.nav_host_fragment);
        Bundle bundle = new Bundle();
        // The destination receives page = 1 in its arguments bundle.
        bundle.putInt("page", 1);
        controller.navigate(R.id.action_global_main_state_loss, bundle);
    }

    // Opens the market page in a custom tab.
    @Override
    public void onSuccess() {
        String marketUrl = this.activity.getString(R.string.marketUrl);
        Uri marketUri = Uri.parse(marketUrl);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Putting the session key, even with a null binder, is what marks the intent as a Custom
        // Tabs request to the browser.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer toolbarColor = null; // a new CustomTabsIntent.Builder holds no toolbar colour
        Bundle bundle2 = new Bundle();
        if (toolbarColor != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        intent.putExtras(bundle2);
        // 0 is the default share state of Custom Tabs.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(marketUri); // what CustomTabsIntent.launchUrl does
        // Throws ActivityNotFoundException if no app on the device handles the VIEW intent for
        // this URI.
        this.activity.startActivity(intent);
    }
}
