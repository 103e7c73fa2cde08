/*
 * Holds the image server base URL together with two Glide request managers. One is tied to the
 * activity context, and the other is tied to the fragment when one is given, falling back to the
 * activity context otherwise.
 */
package app.gallery.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageRequests {
    public final RequestManager activityRequests;
    public final RequestManager requests;
    public final String imageServerUrl;


    public ImageRequests(@NotNull String imageServerUrl, @NotNull Context activityContext, @Nullable Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(imageServerUrl, "imageServerUrl");
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.imageServerUrl = imageServerUrl;
        RequestManager activityRequestManager = Glide.with(activityContext);
        Intrinsics.checkExpressionValueIsNotNull(activityRequestManager, "Glide.with(activityContext)");
        this.activityRequests = activityRequestManager;
        RequestManager requestManager;
        // With no fragment, both fields come from the same activity context, so requests and
        // activityRequests then follow the same lifecycle.
        if (fragment == null) {
            requestManager = Glide.with(activityContext);

        } else {
            requestManager = Glide.with(fragment);
        }
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "if (fragment == null) Gl…else Glide.with(fragment)");
        this.requests = requestManager;
    }
}
