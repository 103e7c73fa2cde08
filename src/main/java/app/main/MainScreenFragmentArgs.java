/*
 * Reads the main screen's optional integer "page" argument from a navigation bundle. When the key
 * is absent it falls back to 0, and instances compare and hash by that single value.
 */
package app.main;

import android.os.Bundle;

public final class MainScreenFragmentArgs {

    public final int page;

    public static final MainScreenFragmentArgs fromBundle(Bundle bundle) {
        MainScreenFragmentArgs mainScreenFragmentArgs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that unparcelling the bundle's contents can
        // resolve this app's classes.
        bundle.setClassLoader(MainScreenFragmentArgs.class.getClassLoader());
        // Bundle.getInt would also return 0 for a missing key. The branch sends absence through
        // the no-argument constructor so the default is kept in one place.
        if (bundle.containsKey("page")) {
            mainScreenFragmentArgs = new MainScreenFragmentArgs(bundle.getInt("page"));
        } else {
            mainScreenFragmentArgs = new MainScreenFragmentArgs();
        }
        return mainScreenFragmentArgs;
    }

    public MainScreenFragmentArgs(int page) {
        this.page = page;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MainScreenFragmentArgs) && this.page == ((MainScreenFragmentArgs) other).page;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.page;
    }

    @Override
    public String toString() {
        return new StringBuilder("MainScreenFragmentArgs(page=").append(this.page).append(")").toString();
    }

    /**
     * This is the value fromBundle uses when the bundle has no "page" key.
     */
    public MainScreenFragmentArgs() {
        this.page = 0;
    }
}
