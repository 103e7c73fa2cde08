/*
 * Injects an OnboardingAuthActivity; OnboardingAuthActivityBase casts its component to this.
 */
package app.onboarding;

import com.quarera.screens.onboarding.OnboardingAuthActivity;

public interface OnboardingAuthActivityInjector {
    void inject(OnboardingAuthActivity onboardingAuthActivity);
}
