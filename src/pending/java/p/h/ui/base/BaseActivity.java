package p.h.ui.base;

import android.os.Bundle;

import com.quarera.screens.MainNavigationActivity;
import com.yandex.metrica.push.impl.ch;

import w.b.k.h;
import w.q.k0;

public abstract class BaseActivity extends h implements y.a.b.b {
    /**
     * Must stay volatile; the double-checked locking in e() depends on it to publish a fully built
     * manager to other threads.
     */
    public volatile y.a.a.c.c.a componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseActivity(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Lazily creates the component manager with double-checked locking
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
    public k0.b p() {
        return ch.w0(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected flag stops a second injection on the same instance. Injection runs before
        // super.onCreate. The cast throws ClassCastException for any subclass other than
        // MainNavigationActivity.
        if (!this.injected) {
            this.injected = true;
            ((MainNavigationInjector) e()).injectActivity((MainNavigationActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
