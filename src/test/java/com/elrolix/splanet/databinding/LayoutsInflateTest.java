/*
 * Inflates every layout that the generated data-binding mapper knows and checks that each one
 * yields its binding class with all of its final view fields set. Layout ids are read from
 * R.layout by reflection and filtered through the mapper's tag lookup. Failures are collected
 * rather than thrown, so a single run reports every broken layout at once.
 */
package com.elrolix.splanet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.DataBinderMapperImpl;
import com.elrolix.splanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Each layout that the app's mapper knows inflates into its binding, with every view field found. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper answers 0 for a tag it doesn't know, so layouts that are not data-binding
            // layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                // For example, item_recent_list_title maps to ItemRecentListTitleBinding in this
                // package.
                Class<?> type = Class.forName("com.elrolix.splanet.databinding." + className(name));
                // getInt(null) reads the static resource id; with no parent and attach false, the
                // root is not added to any view.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                if (!type.isInstance(binding)) {
                    failures.add(name + ": got " + binding);
                    continue;
                }
                for (Field view : type.getFields()) {
                    // A binding's final public fields hold its views, so a null one means the
                    // layout's view for that field was not found.
                    if (Modifier.isFinal(view.getModifiers()) && view.get(binding) == null) {
                        failures.add(name + ": no view for " + view.getName());
                    }
                }
            } catch (Throwable e) {
                // Reflection and inflation wrap the real error, so it is unwrapped to the root
                // cause and its first stack frame is recorded.
                while (e.getCause() != null) {
                    e = e.getCause();
                }
                failures.add(name + ": " + e + " at " + e.getStackTrace()[0]);
            }
        }
        // Pins the number of mapped layouts at 188, so a layout that leaves or joins data binding
        // fails here until the count is updated.
        assertEquals(188, mapped);
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and appends "Binding".
     */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
