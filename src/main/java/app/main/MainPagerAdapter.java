/*
 * Supplies the two pages of the main screen's ViewPager2. It builds a fresh fragment for each
 * position it is asked for and hands every fragment the bundle given at construction.
 */
package app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quarera.features.collections.Page;
import com.quarera.screens.main.CategoriesFragment;
import com.quarera.screens.main.CollectionForMeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final Bundle arguments;

    public MainPagerAdapter(Fragment fragment, Bundle arguments) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // The adapter stores the caller's bundle reference as given and makes no copy of its own.
        this.arguments = arguments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position i is Page i: the "for you" feed first, then the categories; both pages get the
        // bundle this adapter keeps.
        switch (Page.values()[position]) {
            case RECIPES:
                return new CollectionForMeFragment(arguments);
            default:
                return new CategoriesFragment(arguments);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two, so createFragment only sees positions 0 and 1. Page.values()
        // needs at least two entries, or the array index in createFragment throws.
        return 2;
    }
}
