/*
 * Covers the home tab and the screens reached from it: sections filled from the test server, the
 * banner and image links, pull refresh, search, goods detail with spec and quantity, collecting,
 * comments, the shop list, and adding to cart from several places. Tests read server maps such as
 * goods, users and cart to check what the app sent. They also change server data to see a refresh
 * show it.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.rollad.SliderLayout;
import com.ralletor.ui.activity.CommentListActivity;
import com.ralletor.ui.activity.CommonWebviewActivity;
import com.ralletor.ui.activity.GoodsDetailActivity;
import com.ralletor.ui.activity.LoginActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.SearchActivity;
import com.ralletor.ui.activity.ShopDetailActivity;
import com.ralletor.ui.activity.ShopListActivity;
import com.ralletor.view.countdownview.CountdownView;

import org.junit.Test;

import server.ShopServer;

public class HomeJobsTest extends ShopTestBase {

    /**
     * Reaches goods detail through the first slot. For any other id, the same intent is reused
     * with goods_id replaced and a new activity is built, then its requests are awaited.
     */
    private GoodsDetailActivity openGoods(String goodsId) {
        MainActivity main = startApp();
        // the first "mai" slot is goods 1
        main.findViewById(R.id.rl_mai_one).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("goods_id"));
        if (!goodsId.equals("1")) {
            detail = org.robolectric.Robolectric.buildActivity(GoodsDetailActivity.class,
                    detail.getIntent().putExtra("goods_id", goodsId)).setup().get();
            waitForRequests();
        }
        return detail;
    }

    @Test
    public void homeShowsTheServersSectionsAndTheBannerOpensGoods() {
        MainActivity main = startApp();
        // Sections are counted against the server's data: four new goods, two images, and two
        // recommended shops, the first of which has three goods.
        assertEquals(4, count(main.findViewById(R.id.list_new_goods)));
        assertEquals("青柚手机 X1", text(main.findViewById(R.id.tv_mai_one_name)));
        assertEquals("定胜糕礼盒", text(main.findViewById(R.id.tv_cui_three_name)));
        assertEquals(2, count(main.findViewById(R.id.list_images)));
        assertEquals(2, count(main.findViewById(R.id.list_tuijian_shop)));
        View shop = row(main.findViewById(R.id.list_tuijian_shop), 0);
        assertEquals("西湖数码旗舰店", text(shop.findViewById(R.id.tv_tuijian_shop_name)));
        assertApart(shop.findViewById(R.id.tv_tuijian_shop_name), shop.findViewById(R.id.tv_tuijian_shop_address));
        assertOneLine(shop.findViewById(R.id.tv_tuijian_shop_haoping));
        assertEquals(3, count(shop.findViewById(R.id.list_tuijian_shop_goods)));
        // The countdown must be running, with time left above zero.
        assertTrue(((CountdownView) main.findViewById(R.id.cv_countdownViewTest1)).getRemainTime() > 0);

        SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider2);
        // Auto-cycling is stopped so the current slide cannot change between reading it and
        // clicking it. That slide opens goods 4.
        slider.stopAutoCycle();
        slider.getCurrentSlider().getView().performClick();
        assertEquals("4", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));
        // The second image opens the web view with a URL ending in goods_id=3, not the native
        // detail screen.
        row(main.findViewById(R.id.list_images), 1).findViewById(R.id.imageView).performClick();
        assertTrue(next(main, CommonWebviewActivity.class).getIntent().getStringExtra("url").endsWith("goods_id=3"));

        // Goods 1 is renamed on the server, and a pull must show the new name, so the refresh
        // reloads from the server.
        server.goods.get("1").name = "青柚手机 X2";
        pull(main.findViewById(R.id.swipe_container));
        assertEquals("青柚手机 X2", text(main.findViewById(R.id.tv_mai_one_name)));
    }

    @Test
    public void aFailedRefreshStopsItsSpinner() {
        GoodsDetailActivity detail = openGoods("1");
        click(detail.findViewById(R.id.rl_shop));
        ShopDetailActivity shop = next(detail, ShopDetailActivity.class);
        // After the server stops, a pull on the home, detail and shop screens must each end with
        // the spinner off.
        server.stop();
        for (android.app.Activity screen : new android.app.Activity[] {MainActivity.getInstance(), detail, shop}) {
            assertFalse(pull(screen.findViewById(R.id.swipe_container)).isRefreshing());
        }
    }

    @Test
    public void searchListsMatchesAndSaysWhenNothingIsFound() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_search));
        SearchActivity search = next(main, SearchActivity.class);
        // An empty search is refused with a toast. A match lists rows and keeps the no-result text
        // hidden, and no match shows it.
        click(search.findViewById(R.id.btn_search));
        assertEquals("请输入搜索内容", lastToast());
        ((EditText) search.findViewById(R.id.et_content)).setText("手机");
        click(search.findViewById(R.id.btn_search));
        assertEquals(2, count(search.findViewById(R.id.list_shop_goods)));
        assertEquals("青柚手机 X1", text(row(search.findViewById(R.id.list_shop_goods), 0).findViewById(R.id.tv_goods_name)));
        assertNotEquals(View.VISIBLE, search.findViewById(R.id.tv_no).getVisibility());
        ((EditText) search.findViewById(R.id.et_content)).setText("自行车");
        click(search.findViewById(R.id.btn_search));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no).getVisibility());
    }

    @Test
    public void goodsDetailShowsTheGoodsAndFollowsSpecAndQuantity() {
        GoodsDetailActivity detail = openGoods("1");
        assertEquals("青柚手机 X1", text(detail.findViewById(R.id.tv_cui_one_name)));
        assertEquals("1999.00", text(detail.findViewById(R.id.tv_price)));
        assertEquals("西湖数码旗舰店", text(detail.findViewById(R.id.tv_store)));
        assertEquals("好评率 98%", text(detail.findViewById(R.id.tv_hao_ping)));
        assertEquals("用户评价（1）", text(detail.findViewById(R.id.tv_ping_jia)));
        assertEquals(2, ((SliderLayout) detail.findViewById(R.id.slider2)).getPagerIndicator().getChildCount());

        // The second spec changes the price to 2299.00. At quantity 2 the total is 2 x 2299 =
        // 4598.0.
        click(row(detail.findViewById(R.id.list_model_choose), 1).findViewById(R.id.btn_choose));
        assertEquals("2299.00", text(detail.findViewById(R.id.tv_price)));
        click(detail.findViewById(R.id.btn_add));
        assertEquals("2", text(detail.findViewById(R.id.et_num)));
        assertEquals("4598.0", text(detail.findViewById(R.id.tv_total_price)));
        // Two subs from 2 reach 1, and the second is refused with the below-one toast.
        click(detail.findViewById(R.id.btn_sub));
        click(detail.findViewById(R.id.btn_sub));
        assertEquals("商品数量不能小于1", lastToast());
        // a cleared quantity counts from 1
        ((EditText) detail.findViewById(R.id.et_num)).setText("");
        // A blank field counts as 1, so add gives 2 and sub gives 1.
        click(detail.findViewById(R.id.btn_add));
        assertEquals("2", text(detail.findViewById(R.id.et_num)));
        ((EditText) detail.findViewById(R.id.et_num)).setText("");
        click(detail.findViewById(R.id.btn_sub));
        assertEquals("1", text(detail.findViewById(R.id.et_num)));

        // The detail row opens the web view on the goods detail page for this id.
        click(detail.findViewById(R.id.rl_goods_detail));
        assertTrue(next(detail, CommonWebviewActivity.class).getIntent().getStringExtra("url").endsWith("goods_detail.html?goods_id=1"));
    }

    @Test
    public void collectNeedsLoginThenTogglesOnTheServer() {
        GoodsDetailActivity detail = openGoods("1");
        // Collecting while logged out opens the login screen. Once logged in, each tap toggles
        // goods 1 in the user's collection on the server.
        click(detail.findViewById(R.id.btn_collect));
        next(detail, LoginActivity.class);

        loginDemoUser();
        click(detail.findViewById(R.id.btn_collect));
        assertEquals("收藏成功", lastToast());
        assertTrue(server.users.get("1").collection.contains("1"));
        click(detail.findViewById(R.id.btn_collect));
        assertTrue(!server.users.get("1").collection.contains("1"));
    }

    @Test
    public void commentRowListsTheGoodsComments() {
        // Goods 4 has two comments. The first shows its author and its level in the row.
        GoodsDetailActivity detail = openGoods("4");
        click(detail.findViewById(R.id.rl_comment));
        CommentListActivity comments = next(detail, CommentListActivity.class);
        assertEquals(2, count(comments.findViewById(R.id.list_footprint)));
        View first = row(comments.findViewById(R.id.list_footprint), 0);
        assertEquals("茶友小王", text(first.findViewById(R.id.tv_consignee)));
        assertEquals("好评", text(first.findViewById(R.id.tv_level)));
    }

    @Test
    public void moreShopsListsShopsAndOpensAShop() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.tv_more_shop));
        ShopListActivity shops = next(main, ShopListActivity.class);
        assertEquals(2, count(shops.findViewById(R.id.list_footprint)));
        // Row 1 of the shop list is the tea shop, whose detail lists three goods.
        click(row(shops.findViewById(R.id.list_footprint), 1));
        ShopDetailActivity shop = next(shops, ShopDetailActivity.class);
        assertEquals("杭州特产小铺", text(shop.findViewById(R.id.tv_shop_name)));
        assertEquals(3, count(shop.findViewById(R.id.list_shop_goods)));
    }

    @Test
    public void addToCartFromDetailShopGridAndSearch() {
        loginDemoUser();
        GoodsDetailActivity detail = openGoods("1");
        click(row(detail.findViewById(R.id.list_model_choose), 1).findViewById(R.id.btn_choose));
        click(detail.findViewById(R.id.btn_add));
        press(detail.findViewById(R.id.btn_addto_cart));
        assertEquals("加入购物车成功", lastToast());
        // Quantity 2 of the chosen spec lands on the server as one line for goods 1 with norms
        // 102.
        assertEquals(2, cartNum("1", "102"));

        click(detail.findViewById(R.id.rl_shop));
        ShopDetailActivity shop = next(detail, ShopDetailActivity.class);
        click(row(shop.findViewById(R.id.list_shop_goods), 1).findViewById(R.id.img_addto_cart));
        // A quick add from the shop grid puts one unit of goods 2 in the cart.
        assertEquals(1, cartNum("2", "201"));

        MainActivity main = MainActivity.getInstance();
        click(main.findViewById(R.id.btn_search));
        SearchActivity search = next(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("耳机");
        click(search.findViewById(R.id.btn_search));
        click(row(search.findViewById(R.id.list_shop_goods), 0).findViewById(R.id.img_addto_cart));
        // A quick add from the search results must leave 3 for goods 3, so the add raises an
        // existing line and does not start a new one at 1.
        assertEquals(3, cartNum("3", "301"));

        main.notifySelect(2);
        waitForRequests();
        // the cart tab reloads: the tea shop, then the digital shop with its three lines
        assertEquals(2, count(main.findViewById(R.id.list_goods)));
        assertEquals(3, count(row(main.findViewById(R.id.list_goods), 1).findViewById(R.id.list_shop_goods)));
    }

    /**
     * Returns the quantity of the first cart line whose goods and norms ids both match, or 0 when
     * none does.
     */
    private int cartNum(String goodsId, String normsId) {
        for (ShopServer.CartLine line : server.cart.values()) {
            if (line.goodsId.equals(goodsId) && line.normsId.equals(normsId)) {
                return line.num;
            }
        }
        return 0;
    }
}
