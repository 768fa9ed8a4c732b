/*
 * Compares the numeric ids in two library R classes with the app's resource table. For each nested
 * type class except styleable, every static int field is checked in both directions. The id looked
 * up by name, type and package must equal the field's value, and the name read back from that id
 * must equal the expected name. styleable is skipped because its fields are attribute arrays and
 * indices, not resource ids.
 */
package cn.elravan.happyfarm.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two hand-kept R classes (CardView's and Umeng push's) keep their numeric ids: each must name
 * the same resource in the app's resource table (res/values/public.xml pins them).
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void handKeptIdsAreTheResourceTableIds() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (Class<?> r : new Class<?>[] {androidx.cardview.R.class, com.umeng.message.push.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getDeclaredFields()) {
                    // Fields that are not static ints, such as int arrays, are not resource ids
                    // and are skipped.
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                        continue;
                    }
                    // Style names contain dots that R fields write as underscores, so a field
                    // Theme_Foo is looked up as Theme.Foo; other types use the field name as it
                    // is.
                    String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                    int id = getInt(field);
                    // getIdentifier returns 0 for an unknown name, so a resource missing from the
                    // app's table fails here, with the field's full name as the message.
                    assertEquals(type.getName() + "." + field.getName(), id, res.getIdentifier(name, type.getSimpleName(), pkg));
                    assertEquals(name, res.getResourceEntryName(id));
                }
            }
        }
    }

    private static int getInt(Field field) {
        try {
            // The null receiver works because the field is static.
            return field.getInt(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
