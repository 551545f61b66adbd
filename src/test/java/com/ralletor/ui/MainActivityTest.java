/*
 * Checks that the app's launcher intent resolves to MainActivity. It then checks that the started
 * app shows four tabs, with the home label at position 0 and the cart label at position 2. Finally
 * it checks that notifySelect(2) moves the main pager to page 2 and leaves the cart fragment
 * visible with a visible view.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.fragment.ShopCartFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MainActivityTest extends ShopTestBase {

    @Test
    public void launcherStartsOnFourTabsAndNotifySelectShowsTheCart() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent is limited to the app's own package, so every entry returned belongs to the
        // app. The first entry is the one that must be MainActivity.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        MainActivity main = startApp();
        assertSame(main, MainActivity.getInstance());
        // The tab layout's first child holds one view per tab, so its child count is the tab
        // count.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_main)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("首页", text(tabs.getChildAt(0)));
        assertEquals("购物车", text(tabs.getChildAt(2)));

        main.notifySelect(2);
        // The pager and the cart fragment are read only after waitForRequests, so any work started
        // by the switch has run first.
        waitForRequests();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(ShopCartFragment.getInstance().isVisible());
        assertEquals(View.VISIBLE, ShopCartFragment.getInstance().getView().getVisibility());
    }
}
