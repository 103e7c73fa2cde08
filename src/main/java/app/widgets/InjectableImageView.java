/*
 * An AppCompatImageView base that performs Hilt field injection in its constructor through a
 * lazily created ViewComponentManager.
 */
package app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.quarera.widgets.RfsImageView;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableImageView extends AppCompatImageView implements GeneratedComponentManager {

    public ViewComponentManager component;

    @Override
    public final Object generatedComponent() {
        // The manager is created on first request and then reused, so the constructor's call and
        // any later calls share one component.
        if (component == null) {
            component = new ViewComponentManager(this, true);
        }

        return component.generatedComponent();
    }

    public InjectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inject dependencies once through the generated component
        if (!injected) {
            injected = true;
            ImageViewInjector imageViewInjector = (ImageViewInjector) this.generatedComponent();
            // The view is cast to the type that the injector's inject method takes, and the
            // injected flag keeps this from running twice for one instance.
            imageViewInjector.inject((RfsImageView) this);
        }
    }

    public boolean injected;
}
