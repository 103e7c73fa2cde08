/*
 * Injects an OnboardingActivity; OnboardingActivityBase casts its component to this.
 */
package app.onboarding;

import com.quarera.screens.onboarding.OnboardingActivity;

public interface OnboardingActivityInjector {
    void inject(OnboardingActivity onboardingActivity);
}
