package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/** One per view that is injected without a fragment; nothing here asks for one. */
public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {
}
