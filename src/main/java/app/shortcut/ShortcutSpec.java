/*
 * Describes a shortcut by the Intent it launches, plus a title and a description.
 */
package app.shortcut;

import android.content.Intent;

public interface ShortcutSpec {

  Intent getIntent();

  String getTitle();

  String getDescription();
}
