package app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager with a fixed number of pages. It keeps the bundle it is given and exposes it to callers.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    public final Bundle arguments;

    public MainPagerAdapter(Fragment fragment, Bundle arguments) {
        super(fragment);
        b0.i.b.g.f(fragment, "fragment");
        b0.i.b.g.f(arguments, "arguments");
        this.arguments = arguments;
    }

    @Override
    public Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        // The page count is always two, whatever the arguments hold.
        return 2;
    }
}
