/*
 * Remembers the most recently created or resumed screen in a static field, and gives tabbed
 * screens one way to bind pages to a pager and tab strip.
 */
package com.ralletor.ui.activity.base;

import android.os.Bundle;

import com.ralletor.R;
import com.ralletor.adpters.FragmentsContainerPagerAdapter;
import com.ralletor.entity.FragmentEntity;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.view.XViewPager;

import java.util.List;

/**
 * Keeps the screen in front, which Manager starts screens from and the background tasks use.
 */
public abstract class BaseActivity extends BaseAppCompatActivity {

    private static BaseActivity instance;

    public static BaseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because the base onCreate already runs initViewsAndEvents,
        // which may read getInstance.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so going back to an earlier screen makes it current again.
        instance = this;
    }

    /**
     * Shows the pages in the pager under their tabs, all kept alive.
     */
    protected void bindPages(XViewPager pager, SmartTabLayout tabs, List<FragmentEntity> pages) {
        // The limit equals the page count, so with four pages all four stay alive while the user
        // swipes.
        pager.setOffscreenPageLimit(pages.size());
        tabs.setCustomTabView(R.layout.tab_normal_indicator, android.R.id.text1);
        pager.setAdapter(new FragmentsContainerPagerAdapter(getSupportFragmentManager(), pages));
        // The tab layout and adapter are set first, because the strip builds its tabs when it is
        // attached.
        tabs.setViewPager(pager);
    }

    protected boolean isApplyKitKatTranslucency() {
        return false;
    }
}
