package app.account;

import android.os.Bundle;

import com.quarera.accountprovider.account.AccountActivity;
import com.yandex.metrica.push.impl.ch;

import w.q.k0;

/**
 * Base for AccountActivity. Builds its component lazily and injects it once.
 */
public abstract class BaseAccountActivity extends w.b.k.h implements y.a.b.b {
    public volatile y.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /* Lazily creates the component manager and returns its component. */
    @Override
    public final Object e() {
        // Double-checked locking. componentManager must stay volatile so other threads see a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new y.a.a.c.c.a(this);
                }

            }
        }

        Object component = this.componentManager.e();
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, and the flag stops a second pass. The cast throws
        // for any subclass that is not AccountActivity.
        if (!this.injected) {
            this.injected = true;
            ((AccountActivityInjector)this.e()).inject((AccountActivity)this);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public k0.b p() {
        return ch.w0(this);
    }

    public BaseAccountActivity() {
    }

    public BaseAccountActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
