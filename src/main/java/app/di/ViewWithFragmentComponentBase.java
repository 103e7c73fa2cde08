package app.di;

import app.widgets.ImageViewInjector;
import com.quarera.widgets.RfsImageView;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/** One per view inside a fragment: gives image views their loader. */
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent,
        ImageViewInjector {

    public abstract void injectRfsImageView(RfsImageView view);

    @Override
    public void inject(RfsImageView view) {
        injectRfsImageView(view);
    }
}
