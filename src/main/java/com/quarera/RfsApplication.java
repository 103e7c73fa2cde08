package com.quarera;

import android.app.Application;

import app.di.AppComponent;
import app.env.EnvironmentProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application. It holds the app-wide component, which every activity, fragment, service and
 * view reaches through it, and is injected itself before anything else is created.
 */
public class RfsApplication extends Application implements GeneratedComponentManager<Object> {

    public EnvironmentProvider envConfig;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).injectRfsApplication(this);
        super.onCreate();
    }
}
