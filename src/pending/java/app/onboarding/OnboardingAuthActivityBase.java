package app.onboarding;

import android.os.Bundle;

import com.quarera.screens.onboarding.OnboardingAuthActivity;
import com.yandex.metrica.push.impl.ch;

import w.b.k.h;
import w.q.k0;

public abstract class OnboardingAuthActivityBase extends h implements y.a.b.b {
    public volatile y.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs once, ahead of super.onCreate. The component returned by e() must
        // implement OnboardingAuthActivityInjector, or the cast fails.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingAuthActivityInjector) e()).inject((OnboardingAuthActivity) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public k0.b p() {
        return ch.w0(this);
    }
}
