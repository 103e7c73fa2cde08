package app.widgets;

import com.quarera.widgets.RfsImageView;

/**
 * What the view component does for an InjectableImageView: gives the RfsImageView its image
 * loader.
 */
public interface ImageViewInjector {
    void inject(RfsImageView view);
}
