/*
 * Abstract Hilt activity component whose abstract methods a concrete subclass supplies. An
 * activity's Hilt base reaches this component through an injector interface and calls inject or
 * injectActivity. The call forwards to the matching abstract injectX method, which fills that
 * activity's fields. The view model factory and the fragment and view component builders are
 * exposed the same way: Hilt's entry point interfaces ask for them by their own names, and these
 * methods either forward or are abstract overrides.
 */
package app.di;

import app.account.AccountActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.onboarding.OnboardingAuthActivityInjector;
import com.quarera.accountprovider.account.AccountActivity;
import com.quarera.screens.MainNavigationActivity;
import com.quarera.screens.onboarding.OnboardingActivity;
import com.quarera.screens.onboarding.OnboardingAuthActivity;
import p.h.ui.base.MainNavigationInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** One per activity: injects the activities and builds their fragment and view components. */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        MainNavigationInjector, OnboardingActivityInjector, OnboardingAuthActivityInjector, AccountActivityInjector {

    /**
     * Backs getHiltInternalFactoryFactory, the getter that
     * DefaultViewModelFactories.ActivityEntryPoint asks for.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory();

    /**
     * Fills MainNavigationActivity's fields; it is reached through injectActivity, the name
     * MainNavigationInjector uses.
     */
    public abstract void injectMainNavigationActivity(MainNavigationActivity activity);

    /**
     * These injectX methods have distinct names, so they never clash with the inject overloads
     * below that forward to them.
     */
    public abstract void injectOnboardingActivity(OnboardingActivity activity);

    public abstract void injectOnboardingAuthActivity(OnboardingAuthActivity activity);

    public abstract void injectAccountActivity(AccountActivity activity);

    /**
     * ViewComponentManager uses this to build components for views that are injected outside a
     * fragment.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Each fragment hosted by this activity gets its fragment component through this builder.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return internalFactoryFactory();
    }

    /**
     * MainNavigationInjector names its method injectActivity rather than inject, so this bridge
     * keeps that name.
     */
    @Override
    public void injectActivity(MainNavigationActivity activity) {
        injectMainNavigationActivity(activity);
    }

    /**
     * inject is overloaded, and Java binds each call by the activity's static type. Each activity
     * type therefore needs its own overload.
     */
    @Override
    public void inject(OnboardingActivity activity) {
        injectOnboardingActivity(activity);
    }

    @Override
    public void inject(OnboardingAuthActivity activity) {
        injectOnboardingAuthActivity(activity);
    }

    @Override
    public void inject(AccountActivity activity) {
        injectAccountActivity(activity);
    }
}
