/*
 * Reads the required integer "destination" argument for the authorization check screen from a
 * navigation bundle. Instances compare and hash by that value.
 */
package app.onboarding;

import android.os.Bundle;

public final class CheckAuthorizationFragmentArgs {

    public final int destination;

    public static final CheckAuthorizationFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CheckAuthorizationFragmentArgs.class.getClassLoader());
        // The argument has no default. A bundle without "destination" throws
        // IllegalArgumentException rather than yielding 0.
        if (bundle.containsKey("destination")) {
            return new CheckAuthorizationFragmentArgs(bundle.getInt("destination"));
        }
        throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
    }

    public CheckAuthorizationFragmentArgs(int destination) {
        this.destination = destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CheckAuthorizationFragmentArgs) && this.destination == ((CheckAuthorizationFragmentArgs) other).destination;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, so destination 5 hashes to 5, matching equals.
        return this.destination;
    }

    @Override
    public String toString() {
        return "CheckAuthorizationFragmentArgs(destination=" + this.destination + ")";
    }
}
