/*
 * Supplies the parts of a shortcut: the title from the locale provider, the description from the
 * environment config's imageUrl, and an explicit VIEW intent that opens MainNavigationActivity
 * from the stored context.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.screens.MainNavigationActivity;

import p.h.t.locale.LocaleProvider;
import app.env.EnvironmentProvider;
import app.shortcut.ShortcutSpec;

public final class AppNavigationHelper implements ShortcutSpec {
  public final Context context;
  public final LocaleProvider localeProvider;
  public final EnvironmentProvider env;

  @Override
  public String getDescription() {
    // description carries the environment's image address, which the shortcut icons load from;
    // title comes from the locale provider.
    return env.getConfig().imageUrl;
  }

  public AppNavigationHelper(Context context, LocaleProvider localeProvider,
      EnvironmentProvider env) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
    Intrinsics.checkNotNullParameter(env, "env");
    this.context = context;
    this.localeProvider = localeProvider;
    this.env = env;
  }

  @Override
  public Intent getIntent() {
    Class cls = MainNavigationActivity.class;
    // Explicit intent with action VIEW, no data URI and a target class, so it resolves only to
    // that activity.
    return new Intent("android.intent.action.VIEW", null, this.context, cls);
  }

  @Override
  public String getTitle() {
    return this.localeProvider.getLocale();
  }
}
