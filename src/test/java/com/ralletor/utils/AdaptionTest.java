/*
 * Builds a small view tree in design pixels and runs Adaption.adaption on it. It checks that
 * sizes, margins and padding of views under RelativeLayouts are rescaled to the screen size Axis
 * reports, and that children of a LinearLayout are left unchanged.
 */
package com.ralletor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptionTest {

    @Test
    public void scalesDesignPixelsThroughRelativeLayoutsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        int width = Axis.getWidth();
        // Axis must already hold the screen size when the test starts; the test never sets it.
        assertTrue("the application initialises Axis", width > 0);

        RelativeLayout root = new RelativeLayout(context);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1334));
        TextView child = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(375, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 75;
        child.setPadding(150, 0, 0, 0);
        root.addView(child, params);
        LinearLayout line = new LinearLayout(context);
        root.addView(line, new RelativeLayout.LayoutParams(750, 100));
        View hidden = new View(context);
        line.addView(hidden, new LinearLayout.LayoutParams(750, 100));

        // The whole tree is adapted in one call from the root.
        Adaption.adaption(root);

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, root.getLayoutParams().width);
        assertEquals(Axis.getHeight(), root.getLayoutParams().height);
        // The numbers imply a 750-pixel design width: 375 becomes width/2, the 75 margin width/10,
        // the 150 padding width/5, and 750 the full width. MATCH_PARENT and WRAP_CONTENT stay as
        // they are, while the root's 1334 height becomes Axis.getHeight().
        assertEquals(width / 2, child.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, child.getLayoutParams().height);
        assertEquals(width / 10, ((RelativeLayout.LayoutParams) child.getLayoutParams()).leftMargin);
        assertEquals(width / 5, child.getPaddingLeft());
        // The LinearLayout itself sits in a RelativeLayout, so it is scaled even though its own
        // child is not.
        assertEquals(width, line.getLayoutParams().width);
        // a LinearLayout's children are not visited
        assertEquals(750, hidden.getLayoutParams().width);
    }
}
