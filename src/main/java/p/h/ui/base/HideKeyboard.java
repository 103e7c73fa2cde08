/*
 * Runnable that hides the soft keyboard for a given view when it runs, unless focus has by then
 * moved to another text input. It checks the activity's current focus at run time, not at
 * creation, so the decision reflects where focus ended up. Equality over activity and view lets
 * two tasks built for the same pair compare equal.
 */
package p.h.ui.base;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.ViewExtensions;

public final class HideKeyboard implements Runnable {
    public final Activity activity;
    public final View focusedView;

    public HideKeyboard(Activity activity, View focusedView) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(focusedView, "focusedView");
        this.activity = activity;
        this.focusedView = focusedView;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HideKeyboard) {
                HideKeyboard hideKeyboard = (HideKeyboard) other;
                if (!Intrinsics.areEqual(this.activity, hideKeyboard.activity) || !Intrinsics.areEqual(this.focusedView, hideKeyboard.focusedView)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Activity currentActivity = this.activity;
        int i = 0;
        // Hash is activity hash * 31 + view hash, each null counting as 0.
        int hashCode = (currentActivity != null ? currentActivity.hashCode() : 0) * 31;
        View view = this.focusedView;
        if (view != null) {
            i = view.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void run() {
        // With no focused view at all, run does nothing and the keyboard is left as it is.
        View currentFocus = this.activity.getCurrentFocus();
        View view = currentFocus;
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(view, "activity.currentFocus ?: return");
            // Keep the keyboard when focus moved on to another text input
            if (Intrinsics.areEqual(this.activity.getCurrentFocus(), this.focusedView) || !(view instanceof TextInputEditText)) {
                // Focus is cleared before hiding so the stored view no longer holds input focus
                // once the keyboard is gone.
                this.focusedView.clearFocus();
                ViewExtensions.hideKeyboard(this.focusedView);
            }
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HideKeyboard(activity=");
        sb.append(this.activity);
        sb.append(", focusedView=");
        sb.append(this.focusedView);
        sb.append(")");
        return sb.toString();
    }
}
