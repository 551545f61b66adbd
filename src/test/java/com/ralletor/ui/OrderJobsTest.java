/*
 * Drives the demo user's order screens against ShopServer. Each test logs in, opens the Mine tab
 * and the order list, and acts on a row found by its state text. It then checks both the views and
 * the server's order, comment or collection records. Statuses are read straight from
 * server.orders, so an action counts as done only when the app's request changed the server. Every
 * row lookup depends on each state having exactly one order in the fixture.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.ralletor.R;
import com.ralletor.adpters.EvaluateModelChooseAdapter;
import com.ralletor.entity.EvaluateEntity;
import com.ralletor.ShopTestBase;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.ui.activity.CommentListActivity;
import com.ralletor.ui.activity.CommonWebviewActivity;
import com.ralletor.ui.activity.EvaluateActivity;
import com.ralletor.ui.activity.GoodsDetailActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.MyFootprintActivity;
import com.ralletor.ui.activity.MyOrderActivity;
import com.ralletor.ui.activity.OrderDetailActivity;
import com.ralletor.ui.activity.ShopDetailActivity;
import com.ralletor.ui.fragment.MyOrderFragment;
import com.ralletor.ui.fragment.MyOrderFragment2;
import com.ralletor.ui.fragment.MyOrderFragment3;
import com.ralletor.ui.fragment.MyOrderFragment4;
import com.ralletor.ui.fragment.MyOrderFragment5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.ShopServer;

/** The demo user's orders: 104 unpaid, 105 to ship, 106 shipped, 107 to evaluate, 108 evaluated. */
public class OrderJobsTest extends ShopTestBase {

    /**
     * Set by openOrders and by collectionOpensAndRemovesGoods, which opens a different row of the
     * Mine tab and so starts the app itself.
     */
    private MainActivity main;

    /**
     * Tab index 3 of MainActivity holds the rl_my_order row. waitForRequests runs before the click
     * so that the tab has loaded, and next then returns the order screen the click started.
     */
    private MyOrderActivity openOrders() {
        loginDemoUser();
        main = startApp();
        main.notifySelect(3);
        waitForRequests();
        click(main.findViewById(R.id.rl_my_order));
        return next(main, MyOrderActivity.class);
    }

    /** The row of the "all" tab whose state reads the given text. */
    private static View allRow(String state) {
        View list = MyOrderFragment.getInstance().getView().findViewById(R.id.list);
        // Rows are scanned in display order and the first whose state text matches is returned.
        // With one order per state, each state text names exactly one order. A missing row fails
        // the test with the state in the message.
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (text(row.findViewById(R.id.tv_order_state)).equals(state)) {
                return row;
            }
        }
        throw new AssertionError("no " + state + " row");
    }

    /**
     * Reads the server's record rather than the views, so a request that never arrived shows up as
     * an unchanged number.
     */
    private int status(String id) {
        return server.orders.get(id).status;
    }

    @Test
    public void fiveTabsListTheOrdersOfTheirStatus() {
        MyOrderActivity orders = openOrders();
        // Each of the five tab titles must fit on one line.
        for (int i = 0; i < 5; i++) {
            assertOneLine(((SmartTabLayout) orders.findViewById(R.id.tab_my_order)).getTabAt(i));
        }
        // The all tab lists all five orders, and each state tab holds exactly one, matching the
        // one-order-per-state fixture.
        assertEquals(5, count(MyOrderFragment.getInstance().getView().findViewById(R.id.list)));
        assertEquals(1, count(MyOrderFragment2.getInstance().getView().findViewById(R.id.list)));
        assertEquals(1, count(MyOrderFragment3.getInstance().getView().findViewById(R.id.list)));
        assertEquals(1, count(MyOrderFragment4.getInstance().getView().findViewById(R.id.list)));
        assertEquals(1, count(MyOrderFragment5.getInstance().getView().findViewById(R.id.list)));
        View unpaid = allRow("待付款");
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.rl_state_pay).getVisibility());
        assertEquals("1", text(unpaid.findViewById(R.id.tv_goods_num)));
        // The same pairwise checks run on the shop name against the state, and on the item count
        // against the total. They are then repeated on the first nested goods line.
        assertApart(unpaid.findViewById(R.id.tv_shop_name), unpaid.findViewById(R.id.tv_order_state));
        assertApart(unpaid.findViewById(R.id.tv_goods_num), unpaid.findViewById(R.id.tv_total_price));
        View line = row(unpaid.findViewById(R.id.list_order_goods), 0);
        assertApart(line.findViewById(R.id.tv_price), line.findViewById(R.id.tv_goods_num));
        View toEvaluate = allRow("待评价");
        // The to-evaluate row shows its evaluate actions and not the to-ship ones, so each row's
        // button group follows its own state.
        assertEquals(View.VISIBLE, toEvaluate.findViewById(R.id.rl_state_appraise).getVisibility());
        assertNotEquals(View.VISIBLE, toEvaluate.findViewById(R.id.rl_state_daifahuo).getVisibility());
    }

    /** Presses 取消订单 on the unpaid row and picks reason i. */
    private static void pickCancelReason(int i) {
        // The reasons ListView is found by position: the second child of the first child of the
        // dialog's content view. A change to the dialog layout breaks this path first.
        click(allRow("待付款").findViewById(R.id.img_cancel_order));
        ListView reasons = (ListView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // performItemClick goes straight to the list's item handler. Picking a preset reason such
        // as index 2 sends the cancel at once, while index 3 opens a second dialog that needs
        // confirmDialog.
        shadowOf(reasons).performItemClick(i);
        waitForRequests();
    }

    @Test
    public void cancelWithAPresetOrATypedReason() {
        MyOrderActivity orders = openOrders();
        // 其他原因 with nothing typed: refused with the server's message, and nothing changes
        pickCancelReason(3);
        // The typed-reason dialog is confirmed with its field empty, so the request reaches the
        // server and the toast comes from its answer.
        confirmDialog(orders);
        assertEquals("请填写取消原因", lastToast());
        assertEquals(0, status("104"));

        // The dialog is reopened because the refused attempt left order 104 unpaid. Its text field
        // is the material EditText, not android.widget.EditText.
        pickCancelReason(3);
        ((com.rey.material.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.custom_et_password)).setText("买错了");
        confirmDialog(orders);
        // A typed reason moves order 104 to status 8 and stores the typed text as cancelResult.
        // The list row then reads 已取消.
        assertEquals(8, status("104"));
        assertEquals("买错了", server.orders.get("104").cancelResult);
        assertEquals("已取消", text(allRow("已取消").findViewById(R.id.tv_order_state)));

        // The order is put back to status 0 on the server and the list is refreshed, so allRow can
        // find the unpaid row again for the preset case.
        server.orders.get("104").status = 0;
        MyOrderFragment.getInstance().updateData();
        waitForRequests();
        // Reason 2 is sent with no confirm step, and its label itself becomes cancelResult.
        pickCancelReason(2);
        assertEquals("卖家缺货", server.orders.get("104").cancelResult);
    }

    @Test
    public void deleteRefundReturnAndConfirmReceiptChangeTheServersOrders() {
        openOrders();
        // Pressing button 1 of the delete dialog marks order 108 deleted and drops it from the all
        // list, from 5 rows to 4.
        click(allRow("已评价").findViewById(R.id.img_finished_delete));
        pressDialogButton(1);
        assertTrue(server.orders.get("108").deleted);
        assertEquals(4, count(MyOrderFragment.getInstance().getView().findViewById(R.id.list)));

        // Each later action also confirms with button 1 and is checked only by the status the
        // server records. The to-ship action and the return on the to-evaluate row both give 6,
        // and confirming receipt gives 4.
        click(allRow("待发货").findViewById(R.id.img_state_daifahuo));
        pressDialogButton(1);
        assertEquals(6, status("105"));

        click(allRow("已发货").findViewById(R.id.img_state_confirm));
        pressDialogButton(1);
        assertEquals(4, status("106"));

        click(allRow("待评价").findViewById(R.id.img_tuihuo));
        pressDialogButton(1);
        assertEquals(6, status("107"));
    }

    @Test
    public void payFromTheListAnswersUnpaidUnlessTheTestMakesItPay() {
        openOrders();
        // With the pay hook at its default, the payment answers unpaid. The toast therefore
        // reports failure and order 104 stays at status 0.
        click(allRow("待付款").findViewById(R.id.img_pay));
        assertEquals("支付失败", lastToast());
        assertEquals(0, status("104"));
        // answerPaid(true) lasts until it is reset. The finally block puts it back so that a
        // failed assertion cannot leave later tests seeing successful payments.
        PayTask.answerPaid(true);
        try {
            click(allRow("待付款").findViewById(R.id.img_pay));
            assertEquals("支付成功", lastToast());
        } finally {
            PayTask.answerPaid(false);
        }
    }

    @Test
    public void orderDetailCallsTheSellerAndOpensTheShop() {
        MyOrderActivity orders = openOrders();
        // Clicking the whole row rather than a button opens the detail screen for that order.
        click(allRow("已发货"));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertEquals("收货人：张三", text(detail.findViewById(R.id.tv_person_name)));
        assertEquals("收货地址：浙江省杭州市西湖区文三路100号", text(detail.findViewById(R.id.tv_detail_address)));
        assertEquals("杭州特产小铺", text(detail.findViewById(R.id.tv_shop_name)));
        assertEquals(1, count(detail.findViewById(R.id.list_order_goods)));
        View line = row(detail.findViewById(R.id.list_order_goods), 0);
        assertApart(line.findViewById(R.id.tv_price), line.findViewById(R.id.tv_num));
        click(detail.findViewById(R.id.rl_sell_phone));
        // getNextStartedActivity returns the intent the seller row started. It must be a direct
        // call to a tel: URI built from the seller's number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:057188880002", call.getDataString());
        click(detail.findViewById(R.id.rl_shop));
        // The shop row passes the shop id as a string extra under shop_id, here "2".
        assertEquals("2", next(detail, ShopDetailActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void aFailedRefreshStopsTheSpinnersOfTheTabsAndTheDetail() {
        MyOrderActivity orders = openOrders();
        click(allRow("已发货"));
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        // Once the server is stopped, every refresh fails. Each pull must still end with the
        // spinner off, on the detail screen and then on all five tabs.
        server.stop();
        assertFalse(pull(detail.findViewById(R.id.swipe_container)).isRefreshing());
        for (android.support.v4.app.Fragment tab : new android.support.v4.app.Fragment[] {MyOrderFragment.getInstance(),
                MyOrderFragment2.getInstance(), MyOrderFragment3.getInstance(), MyOrderFragment4.getInstance(), MyOrderFragment5.getInstance()}) {
            assertFalse(pull(tab.getView().findViewById(R.id.swipe_container)).isRefreshing());
        }
    }

    @Test
    public void shippedOrderTracksItsCourier() {
        MyOrderActivity orders = openOrders();
        click(allRow("已发货").findViewById(R.id.img_deliver_logistic));
        // Only the end of the tracking URL is checked: the courier type and the shipment number as
        // query parameters.
        String url = next(orders, CommonWebviewActivity.class).getIntent().getStringExtra("url");
        assertTrue(url.endsWith("type=shunfeng&postid=SF100002"));
    }

    @Test
    public void commentReachesTheGoodsComments() {
        MyOrderActivity orders = openOrders();
        click(allRow("待评价").findViewById(R.id.img_comment));
        EvaluateActivity evaluate = next(orders, EvaluateActivity.class);
        // Row 2 of the level list is chosen, and the comment saved on the server carries level
        // "3". The level sent is therefore the chosen option's id, not its row index.
        click(row(evaluate.findViewById(R.id.list_model_choose), 2).findViewById(R.id.btn_choose));
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("耳机有杂音");
        click(evaluate.findViewById(R.id.mbt_save));
        assertEquals("评论成功", lastToast());
        assertTrue(evaluate.isFinishing());
        // Saving moves order 107 to status 5 and appends a comment under key "3". The newest
        // comment is the last element of that list.
        assertEquals(5, status("107"));
        ShopServer.Comment last = server.comments.get("3").get(server.comments.get("3").size() - 1);
        assertEquals("耳机有杂音", last.content);
        assertEquals("3", last.level);
    }

    @Test
    public void theChosenLevelFollowsItsOptionWhenTheOptionsChange() {
        MyOrderActivity orders = openOrders();
        click(allRow("待评价").findViewById(R.id.img_comment));
        EvaluateActivity evaluate = next(orders, EvaluateActivity.class);
        View list = evaluate.findViewById(R.id.list_model_choose);
        EvaluateModelChooseAdapter levels = (EvaluateModelChooseAdapter) ((RecyclerView) list).getAdapter();
        // Row 2 holds id "3" at the start, so this makes getSelectId return "3".
        click(row(list, 2).findViewById(R.id.btn_choose));
        // an option before the chosen one goes: 差评 stays chosen, and each row picks its own option
        levels.remove(0);
        // After row 0 is removed, ids "2" and "3" are left and the chosen option sits at row 1.
        // The selection follows the option, not position 2.
        assertEquals("3", levels.getSelectId());
        assertTrue(row(list, 1).findViewById(R.id.btn_choose).isSelected());
        // Row 0 now holds id "2".
        click(row(list, 0).findViewById(R.id.btn_choose));
        assertEquals("2", levels.getSelectId());
        // the chosen option goes: the first is chosen
        click(row(list, 1).findViewById(R.id.btn_choose));
        levels.remove(1);
        assertEquals("2", levels.getSelectId());
        // a shorter list replaces the options the choice was in
        levels.addAll(Arrays.asList(new EvaluateEntity("1", "好评"), new EvaluateEntity("2", "中评"), new EvaluateEntity("3", "差评")));
        // Choosing row 2 of the new three-item list selects id "3". A one-item list then replaces
        // it, and with "3" gone the selection falls back to the first option, id "1".
        click(row(list, 2).findViewById(R.id.btn_choose));
        levels.addAll(Arrays.asList(new EvaluateEntity("1", "好评")));
        assertEquals("1", levels.getSelectId());
    }

    @Test
    public void collectionOpensAndRemovesGoods() {
        loginDemoUser();
        // Goods "1" and "5" are added before the app starts, and the list shows three items. The
        // third is goods "4", already collected in the fixture and listed first.
        server.users.get("1").collection.add("1");
        server.users.get("1").collection.add("5");
        main = startApp();
        main.notifySelect(3);
        waitForRequests();
        click(main.findViewById(R.id.rl_my_history));
        MyFootprintActivity collection = next(main, MyFootprintActivity.class);
        View list = collection.findViewById(R.id.list_footprint);
        assertEquals(3, count(list));
        assertEquals("西湖龙井 250g", text(row(list, 0).findViewById(R.id.tv_goods_name)));
        click(row(list, 0));
        assertEquals("4", next(collection, GoodsDetailActivity.class).getIntent().getStringExtra("goods_id"));

        // A long press opens a delete confirmation instead of the detail, so no activity is
        // started. Confirming removes "4" on the server and in the list, from 3 rows to 2.
        longPress(row(list, 0));
        assertEquals(null, shadowOf(collection).getNextStartedActivity());
        pressDialogButton(1);
        assertFalse(server.users.get("1").collection.contains("4"));
        assertEquals(2, count(list));

        // The first press of the edit button shows the select buttons. The second press, after
        // both rows are ticked, asks to delete the selection.
        click(collection.findViewById(R.id.btn_tool_edit));
        click(row(list, 0).findViewById(R.id.btn_select));
        click(row(list, 1).findViewById(R.id.btn_select));
        click(collection.findViewById(R.id.btn_tool_edit));
        pressDialogButton(1);
        // Both the server's collection and the list end empty.
        assertTrue(server.users.get("1").collection.isEmpty());
        assertEquals(0, count(list));
    }
}
