/*
 * Robolectric tests that check the application's label, icon and theme, and that every generated
 * resource constant resolves to a named resource in the app's package.
 */
package com.alvefen.sallyslaw;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.style.NoActionBar}, new int[] {info.labelRes, info.icon, info.theme});
        // Passing true as the default makes the test fail if the theme does not set
        // windowActionBar to false.
        assertFalse(app.obtainStyledAttributes(info.theme, new int[] {android.R.attr.windowActionBar}).getBoolean(0, true));
    }

    @Test
    public void everyIdResolves() throws Exception {
        var res = app.getResources();
        var views = new FrameLayout(app);
        // Inflating every layout into one parent gathers all views, so the id check below can find
        // each id; getInt(null) works because R fields are static.
        for (var f : R.layout.class.getFields()) {
            View.inflate(app, f.getInt(null), views);
        }
        for (var type : R.class.getClasses()) {
            for (var f : type.getFields()) {
                int id = f.getInt(null);
                // For example, drawable field app_icon must resolve to
                // "com.alvefen.sallyslaw:drawable/app_icon".
                assertEquals("com.alvefen.sallyslaw:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
                // Only id constants must also appear in an inflated layout; other resource types
                // pass this check.
                assertTrue(type != R.id.class || views.findViewById(id) != null);
            }
        }
        assertEquals(" seconds", res.getString(R.string.unityads_skip_video_suffix));
        assertNotNull(res.getDrawable(R.drawable.app_icon, null));
        assertNotNull(res.getXml(R.xml.file_paths));
    }
}
