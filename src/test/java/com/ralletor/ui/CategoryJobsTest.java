/*
 * Checks the category path: the categories tab leads to a second-level list, then to a goods
 * screen whose three pages show one category in default, sales and price order. It also covers
 * failed refreshes, the grid toggle, reversing the sales order, quick add to cart and opening a
 * goods item.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.ui.activity.ClassTwoActivity;
import com.ralletor.ui.activity.ClassificationActivity;
import com.ralletor.ui.activity.GoodsDetailActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.fragment.ClassificationGoodsFragment;
import com.ralletor.ui.fragment.ThreeClassificationGoodsFragment;
import com.ralletor.ui.fragment.TwoClassificationGoodsFragment;

import org.junit.Before;
import org.junit.Test;

public class CategoryJobsTest extends ShopTestBase {

    /**
     * isList is a static on ClassificationActivity. Each test resets it to list mode before the
     * screen is built, so a grid toggle cannot carry over from an earlier test.
     */
    @Before
    public void listMode() {
        ClassificationActivity.isList = true;
    }

    /** Categories tab, then 数码家电, then 手机. */
    private ClassificationActivity openPhones() {
        // Index 1 is the categories tab. The top list has two rows, and the first leads to a
        // second level of two with the earphone item second. The first of those opens the goods
        // screen.
        MainActivity main = startApp();
        main.notifySelect(1);
        waitForRequests();
        View top = main.findViewById(R.id.list);
        assertEquals(2, count(top));
        click(row(top, 0));
        ClassTwoActivity two = next(main, ClassTwoActivity.class);
        assertEquals(2, count(two.findViewById(R.id.list)));
        assertEquals("耳机", text(row(two.findViewById(R.id.list), 1).findViewById(R.id.tv_goods_name)));
        click(row(two.findViewById(R.id.list), 0));
        return next(two, ClassificationActivity.class);
    }

    /**
     * Reads the first row's name from a page. The list layout keeps the name in textView15 and the
     * grid layout in tv_goods_name.
     */
    private static String firstName(Fragment page, int list) {
        return text(row(page.getView().findViewById(list), 0).findViewById(list == R.id.list ? R.id.textView15 : R.id.tv_goods_name));
    }

    @Test
    public void categoryGoodsComeInDefaultSalesAndPriceOrder() {
        openPhones();
        // The default page leads with X1, while both the sales and price pages lead with Lite.
        assertEquals("青柚手机 X1", firstName(ClassificationGoodsFragment.getInstance(), R.id.list));
        assertEquals(2, count(ClassificationGoodsFragment.getInstance().getView().findViewById(R.id.list)));
        assertEquals("青柚手机 Lite", firstName(TwoClassificationGoodsFragment.getInstance(), R.id.list));
        assertEquals("青柚手机 Lite", firstName(ThreeClassificationGoodsFragment.getInstance(), R.id.list));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerOfEachOrder() {
        openPhones();
        server.stop();
        for (Fragment page : new Fragment[] {ClassificationGoodsFragment.getInstance(), TwoClassificationGoodsFragment.getInstance(),
                ThreeClassificationGoodsFragment.getInstance()}) {
            assertFalse(pull(page.getView().findViewById(R.id.swipe_container)).isRefreshing());
        }
    }

    @Test
    public void gridToggleReverseOrderOpenAndQuickAdd() {
        loginDemoUser();
        ClassificationActivity goods = openPhones();
        // The menu button switches pages to grid: the grid container becomes visible and the list
        // container invisible. A page turned to afterwards also comes up in grid.
        click(goods.findViewById(R.id.btn_menu));
        View page0 = ClassificationGoodsFragment.getInstance().getView();
        assertEquals(View.VISIBLE, page0.findViewById(R.id.swipe_container_grid).getVisibility());
        assertEquals(View.INVISIBLE, page0.findViewById(R.id.swipe_container).getVisibility());

        ((ViewPager) goods.findViewById(R.id.my_order_pager)).setCurrentItem(1, false);
        waitForRequests();
        View page1 = TwoClassificationGoodsFragment.getInstance().getView();
        assertEquals(View.VISIBLE, page1.findViewById(R.id.swipe_container_grid).getVisibility());
        assertEquals(View.INVISIBLE, page1.findViewById(R.id.swipe_container).getVisibility());
        assertEquals("青柚手机 Lite", firstName(TwoClassificationGoodsFragment.getInstance(), R.id.grid));
        // Tapping the sales header on page 1 reverses its order, so X1 now leads.
        click(goods.findViewById(R.id.rl_xiaoliang));
        assertEquals("青柚手机 X1", firstName(TwoClassificationGoodsFragment.getInstance(), R.id.grid));

        click(row(page1.findViewById(R.id.grid), 0).findViewById(R.id.img_addto_cart));
        assertEquals("加入购物车成功", lastToast());
        click(row(page1.findViewById(R.id.grid), 0));
        assertEquals("1", next(goods, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }
}
