/*
 * Checks that the public static int fields of several holder classes hold resource ids whose entry
 * name matches the field's name and whose type is the one expected for that holder. A holder that
 * is out of step with the resource table fails with a message naming the holder and field.
 */
package com.redmond;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The id holders of the first commit name the same resources as R at run time. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    private static void assertPinned(Class<?> holder, String type) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getFields returns public fields only, including inherited ones.
        for (Field field : holder.getFields()) {
            // Instance fields are skipped because getInt(null) reads only a static field.
            if (!Modifier.isStatic(field.getModifiers())) continue;
            int id = field.getInt(null);
            // For example, a field named nav_graph must hold an id whose entry name is nav_graph;
            // an id missing from the table makes getResourceEntryName throw.
            assertEquals(holder.getName() + "." + field.getName(), field.getName(), resources.getResourceEntryName(id));
            // The type name is the resource folder's kind, such as "id", "string", "plurals" or
            // "array".
            assertEquals(type, resources.getResourceTypeName(id));
        }
    }

    @Test
    public void holdersMatchTheResourceTable() throws Exception {
        assertPinned(app.di.ViewIds.class, "id");
        assertPinned(app.gallery.ui.ViewIds.class, "id");
        assertPinned(app.country.StringIds.class, "string");
        assertPinned(app.resources2.StringResources.class, "string");
        assertPinned(app.resources.strings.StringRes.class, "string");
        assertPinned(app.core.callbacks.StringIds.class, "string");
        assertPinned(app.shortcut.StringResources.class, "string");
        assertPinned(app.resources.AccountResourceIds.class, "string");
        assertPinned(app.resources2.ResourceIds.class, "plurals");
        assertPinned(app.resources.strings.ResourceIds.class, "plurals");
        assertPinned(app.country.CountryResIds.class, "array");
        // One holder field is also compared directly with the generated R.id value.
        assertEquals(app.di.ViewIds.nav_graph, R.id.nav_graph);
    }
}
