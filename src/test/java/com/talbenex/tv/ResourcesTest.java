/*
 * The build's resources reach the app under Robolectric: aapt's R ids resolve to the strings, the
 * subtitle menu row layout and the vector that the code names.
 */
package com.talbenex.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void namedResourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Auto", context.getString(R.string.exo_track_selection_auto));
        assertEquals("None", context.getString(R.string.exo_track_selection_none));
        View row = LayoutInflater.from(context)
                .inflate(R.layout.exo_styled_sub_settings_list_item, new FrameLayout(context), false);
        assertNotNull(row.findViewById(R.id.exo_check));
        ((TextView) row.findViewById(R.id.exo_text)).setText(R.string.exo_track_selection_none);
        assertEquals("android.graphics.drawable.VectorDrawable",
                context.getDrawable(R.drawable.abc_vector_test).getClass().getName());
    }
}
