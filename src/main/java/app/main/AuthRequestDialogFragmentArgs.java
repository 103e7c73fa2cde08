/*
 * Holds the two arguments of an auth request dialog, a needAddDeviceRequest flag and a required
 * ContentFilter tag, and can rebuild them from a Bundle. fromBundle hands the work to
 * AuthRequestArgsFactory.create, which reads the keys "need_add_device_request" and "tag" and
 * rejects a missing or null tag. equals, hashCode and toString all use both fields, so two
 * instances read from equivalent bundles compare equal.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;

import java.io.Serializable;

public final class AuthRequestDialogFragmentArgs {
    public final boolean needAddDeviceRequest;

    public final ContentFilter tag;

    public AuthRequestDialogFragmentArgs(boolean needAddDeviceRequest, ContentFilter tag) {
        // A null tag fails here, at construction, not at its first use.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.needAddDeviceRequest = needAddDeviceRequest;
        this.tag = tag;
    }

    public static final AuthRequestDialogFragmentArgs fromBundle(Bundle bundle) {
        return AuthRequestArgsFactory.create(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AuthRequestDialogFragmentArgs that = (AuthRequestDialogFragmentArgs) object;
        if (needAddDeviceRequest != that.needAddDeviceRequest) {
            return false;
        }
        // Tag equality defers to ContentFilter.equals, and the null branches treat two null tags
        // as equal.
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a true flag and a tag hashing to 5 give 1*31 + 5 = 36, while a false flag gives
        // 0 + 5 = 5.
        int result = (needAddDeviceRequest ? 1 : 0) * 31;
        result = result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AuthRequestDialogFragmentArgs(needAddDeviceRequest=").append(needAddDeviceRequest)
                .append(", tag=").append(tag)
                .append(")").toString();
    }

    public static final class AuthRequestArgsFactory {

        public static final AuthRequestDialogFragmentArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so the tag value can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(AuthRequestDialogFragmentArgs.class.getClassLoader());
            // A missing flag defaults to false, whereas a missing tag is an error.
            boolean needAddDeviceRequest = bundle.containsKey("need_add_device_request")
                    ? bundle.getBoolean("need_add_device_request") : false;
            if (!bundle.containsKey("tag")) {
                throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
            }
            // This check runs on every call and throws UnsupportedOperationException when
            // ContentFilter is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ContentFilter.class)
                    && !Serializable.class.isAssignableFrom(ContentFilter.class)) {
                throw new UnsupportedOperationException(ContentFilter.class.getName().concat(
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            ContentFilter tag = (ContentFilter) bundle.get("tag");
            if (tag == null) {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
            return new AuthRequestDialogFragmentArgs(needAddDeviceRequest, tag);
        }
    }
}
