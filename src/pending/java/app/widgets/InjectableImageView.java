package app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.quarera.widgets.RfsImageView;

import w.b.p.m;

import y.a.a.c.c.g;

import y.a.b.b;

public abstract class InjectableImageView extends m implements b {

    public g component;

    @Override
    public final Object e() {
        // Create the component on first use and reuse it afterwards.
        if (component == null) {
            component = new g(this, true);
        }

        return component.e();
    }

    public InjectableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inject dependencies once through the generated component
        if (!injected) {
            injected = true;
            ImageViewInjector imageViewInjector = (ImageViewInjector) this.e();
            // A subclass that is not an RfsImageView throws ClassCastException here.
            imageViewInjector.inject((RfsImageView) this);
        }
    }

    public boolean injected;
}
