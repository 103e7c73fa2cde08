/*
 * Carries the one required argument of the share menu bottom sheet, a ShortcutModel, and rebuilds
 * it from a Bundle. fromBundle either returns a complete object or throws, and a missing key, a
 * null value and a model type that cannot be held in a bundle each give their own exception.
 * Equality, hash and text form all delegate to the model.
 */
package app.navigation.recipes.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.quarera.libshortcuts.models.ShortcutModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuBottomSheetFragmentArgs {
    public final ShortcutModel shortCutModel;

    public static final ShareMenuBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        Class<ShareMenuBottomSheetFragmentArgs> cls = ShareMenuBottomSheetFragmentArgs.class;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs this class loader to rebuild the stored model with the app's classes.
        bundle.setClassLoader(cls.getClassLoader());
        if (bundle.containsKey("shortCutModel")) {
            ShortcutModel shortcutModel = null;
            // The untyped bundle.get read below works only for Parcelable or Serializable types,
            // and any other model type ends in UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ShortcutModel.class) || Serializable.class.isAssignableFrom(ShortcutModel.class)) {
                shortcutModel = (ShortcutModel) bundle.get("shortCutModel");
                // A key that is present but holds null is rejected just like a missing key, though
                // with a different message.
                if (shortcutModel == null) {
                    throw new IllegalArgumentException("Argument \"shortCutModel\" is marked as non-null but was passed a null value.");
                }
                return new ShareMenuBottomSheetFragmentArgs(shortcutModel);
            }
            throw new UnsupportedOperationException(ShortcutModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"shortCutModel\" is missing and does not have an android:defaultValue");
    }

    public ShareMenuBottomSheetFragmentArgs(ShortcutModel shortcutModel) {
        Intrinsics.checkNotNullParameter(shortcutModel, "shortCutModel");
        this.shortCutModel = shortcutModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareMenuBottomSheetFragmentArgs) {
                if (Intrinsics.areEqual(this.shortCutModel, ((ShareMenuBottomSheetFragmentArgs) obj).shortCutModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ShortcutModel shortcutModel = this.shortCutModel;
        if (shortcutModel != null) {
            return shortcutModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("ShareMenuBottomSheetFragmentArgs(shortCutModel=");
        o.append(this.shortCutModel);
        o.append(")");
        return o.toString();
    }
}
