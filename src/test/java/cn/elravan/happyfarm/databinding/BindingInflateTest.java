/*
 * Runs one test case per generated view binding class found in the compiled classes folder.
 * bindings lists the databinding directory, keeps the names ending in Binding.class and strips the
 * extension; the names are sorted so the cases run in a stable order. Each case loads its class
 * and reflectively calls the static inflate(LayoutInflater) with an inflater over the app theme.
 */
package cn.elravan.happyfarm.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

import cn.elravan.happyfarm.R;

/**
 * Inflates every layout through its binding's inflate(LayoutInflater): a missing id or a view of
 * another class than the binding's field fails here (bind throws NullPointerException or
 * ClassCastException).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        // The class files are read from disk under build.dir, target by default, so compilation
        // must have run first; a missing folder gives null and fails the assertNotNull.
        String[] names = new File(System.getProperty("build.dir", "target") + "/classes/cn/elravan/happyfarm/databinding").list();
        assertNotNull(names);
        Arrays.sort(names);
        List<Object[]> list = new ArrayList<>();
        for (String name : names) {
            // For example, FooBinding.class yields the case name FooBinding, while inner-class
            // files such as FooBinding$1.class do not match and are skipped.
            if (name.endsWith("Binding.class")) {
                list.add(new Object[] {name.substring(0, name.length() - ".class".length())});
            }
        }
        return list;
    }

    private final String name;

    public BindingInflateTest(String name) {
        this.name = name;
    }

    @Test
    public void inflates() throws Exception {
        // The inflater's context is themed with AppTheme, so the layouts resolve theme attributes
        // against the app's own theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Class<?> type = Class.forName("cn.elravan.happyfarm.databinding." + name);
        ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                .invoke(null, LayoutInflater.from(context));
        assertNotNull(binding.getRoot());
    }
}
