/*
 * Exercises the cart tab and the ordering path that starts there: grouping by shop and selection
 * totals, quantity edits and deletion in edit mode, a failed reload, order confirmation with
 * invoice title and address, the unpaid payment answer, and the address book. Every test logs in
 * the demo user, whose server cart holds two shops. Results are checked both on screen and in the
 * server's cart, orders and addresses maps.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.ui.activity.AddDeliverAddressActivity;
import com.ralletor.ui.activity.ConfirmOrderActivity;
import com.ralletor.ui.activity.DeliveryAddressActivity;
import com.ralletor.ui.activity.EditDeliverAddressActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.PayActivity;
import com.ralletor.ui.activity.WheelViewAddressActivity;
import com.ralletor.ui.fragment.ShopCartFragment;

import org.junit.Test;

import server.ShopServer;

public class CartJobsTest extends ShopTestBase {

    /** The demo cart: the tea shop (龙井 368.00 x1), then the digital shop (耳机 199.00 x2). */
    private MainActivity cartTab() {
        loginDemoUser();
        // the mode outlives the screen in a static, as in one process; a new app starts settling
        ShopCartFragment.curModel = ShopCartFragment.SHOPCART_SETTLE;
        // Index 2 is the cart tab. Waiting for requests lets the cart list fill before the caller
        // counts rows.
        MainActivity main = startApp();
        main.notifySelect(2);
        waitForRequests();
        return main;
    }

    /**
     * Returns the first goods row inside the shop row at the given index. The outer list holds
     * shops, and each shop row has its own inner goods list.
     */
    private static View goodsRow(MainActivity main, int shop) {
        return row(row(main.findViewById(R.id.list_goods), shop).findViewById(R.id.list_shop_goods), 0);
    }

    @Test
    public void cartIsGroupedByShopAndTotalsTheSelection() {
        MainActivity main = cartTab();
        assertEquals(2, count(main.findViewById(R.id.list_goods)));
        assertEquals("杭州特产小铺", text(row(main.findViewById(R.id.list_goods), 0).findViewById(R.id.tv_shop_name)));
        View goods = goodsRow(main, 1);
        assertReachable(goods.findViewById(R.id.tv_price));
        assertReachable(goods.findViewById(R.id.tv_num));
        assertApart(goods.findViewById(R.id.tv_price), goods.findViewById(R.id.tv_num));
        // Select-all toggles. The first tap totals both shops, 368 + 2 x 199 = 766.0, and the
        // second tap clears the total to 0.0.
        click(main.findViewById(R.id.btn_all_select_settle));
        assertEquals("766.0", text(main.findViewById(R.id.tv_he_ji)));
        click(main.findViewById(R.id.btn_all_select_settle));
        assertEquals("0.0", text(main.findViewById(R.id.tv_he_ji)));
        // The tea shop alone gives 368.0. Selecting the digital shop's goods row as well brings
        // the total back to 766.0.
        click(row(main.findViewById(R.id.list_goods), 0).findViewById(R.id.btn_shop_select));
        assertEquals("368.0", text(main.findViewById(R.id.tv_he_ji)));
        click(goodsRow(main, 1).findViewById(R.id.btn_select));
        assertEquals("766.0", text(main.findViewById(R.id.tv_he_ji)));
    }

    @Test
    public void editModeChangesQuantitiesAndDeletesOnTheServer() {
        MainActivity main = cartTab();
        click(main.findViewById(R.id.btn_all_select_settle));
        // Edit mode's add and sub write the new quantity to the server at once. The select-all
        // selection still holds, so 3 earphones make 368 + 3 x 199 = 965.0.
        click(main.findViewById(R.id.btn_tool_edit));
        press(goodsRow(main, 1).findViewById(R.id.btn_add));
        assertEquals(3, server.cart.get("103").num);
        assertEquals("965.0", text(main.findViewById(R.id.tv_he_ji)));
        press(goodsRow(main, 1).findViewById(R.id.btn_sub));
        assertEquals(2, server.cart.get("103").num);
        // a cleared quantity counts from the cart's
        ((EditText) goodsRow(main, 1).findViewById(R.id.et_num)).setText("");
        // With the field blank, sub counts down from the server's quantity of 2 to 1, not from an
        // empty value.
        press(goodsRow(main, 1).findViewById(R.id.btn_sub));
        assertEquals(1, server.cart.get("103").num);
        press(goodsRow(main, 1).findViewById(R.id.btn_add));

        // Deleting the tea line removes cart key 102 on the server and its shop row. The two
        // earphones left total 2 x 199 = 398.0.
        click(goodsRow(main, 0).findViewById(R.id.btn_select_edit));
        click(main.findViewById(R.id.btn_delete));
        assertFalse(server.cart.containsKey("102"));
        assertEquals(1, count(main.findViewById(R.id.list_goods)));
        assertEquals("398.0", text(main.findViewById(R.id.tv_he_ji)));
    }

    @Test
    public void aFailedReloadStopsTheSpinnerAndLeavesNoStaleRows() {
        MainActivity main = cartTab();
        // With the server stopped, a pull must end with the spinner off. The update flag and a tab
        // switch then force a reload, which must leave the goods list empty and not keep the
        // earlier rows.
        server.stop();
        assertFalse(pull(main.findViewById(R.id.swipe_container)).isRefreshing());
        ShopCartFragment.update = true;
        main.notifySelect(3);
        main.notifySelect(2);
        waitForRequests();
        assertEquals(0, ((android.view.ViewGroup) main.findViewById(R.id.list_goods)).getChildCount());
    }

    /**
     * Selects every line, then opens the order confirmation from the settle button.
     */
    private ConfirmOrderActivity settleAll(MainActivity main) {
        click(main.findViewById(R.id.btn_all_select_settle));
        click(main.findViewById(R.id.btn_settle));
        return next(main, ConfirmOrderActivity.class);
    }

    /**
     * Opens the invoice dialog and writes the title into the dialog of the newest fragment in the
     * manager, then confirms it.
     */
    private static void typeInvoice(ConfirmOrderActivity confirm, String title) {
        click(confirm.findViewById(R.id.rl_invoice_info));
        java.util.List<android.support.v4.app.Fragment> fragments = confirm.getSupportFragmentManager().getFragments();
        ((com.rey.material.widget.EditText) ((android.support.v4.app.DialogFragment) fragments.get(fragments.size() - 1)).getDialog()
                .findViewById(R.id.custom_et_password)).setText(title);
        confirmDialog(confirm);
    }

    @Test
    public void confirmOrderNeedsAnInvoiceTitleThenPostsTheChosenLines() {
        ConfirmOrderActivity confirm = settleAll(cartTab());
        assertEquals("浙江省杭州市西湖区文三路100号", text(confirm.findViewById(R.id.tv_detail_address)));
        assertApart(confirm.findViewById(R.id.tv_person_name), confirm.findViewById(R.id.tv_phone));
        View line = row(confirm.findViewById(R.id.list_order_goods), 0);
        assertApart(line.findViewById(R.id.tv_price), line.findViewById(R.id.tv_num));
        // Paying without an invoice title is refused. With a title and a remark, one order is
        // posted per shop: two orders carry the title, the remark and status 0, and the cart is
        // emptied.
        click(confirm.findViewById(R.id.btn_goto_pay));
        assertEquals("请输入必要信息", lastToast());
        typeInvoice(confirm, "杭州某公司");
        ((EditText) confirm.findViewById(R.id.et_remarks)).setText("工作日送达");
        click(confirm.findViewById(R.id.btn_goto_pay));
        assertEquals("下单成功", lastToast());
        PayActivity pay = next(confirm, PayActivity.class);
        assertEquals("766.0", pay.getIntent().getStringExtra("price"));
        assertTrue(server.cart.isEmpty());
        int posted = 0;
        for (ShopServer.Order o : server.orders.values()) {
            if ("杭州某公司".equals(o.invoice)) {
                posted++;
                assertEquals("工作日送达", o.note);
                assertEquals(0, o.status);
            }
        }
        assertEquals(2, posted);
    }

    @Test
    public void aPickedAddressIsTheOnePosted() {
        ConfirmOrderActivity confirm = settleAll(cartTab());
        click(confirm.findViewById(R.id.rl_address_select));
        DeliveryAddressActivity pick = next(confirm, DeliveryAddressActivity.class);
        // Row 1 is the second address. Its result replaces the default address on the confirm
        // screen.
        click(row(pick.findViewById(R.id.list_address), 1));
        returnResult(confirm, pick);
        assertEquals("上海市上海市徐汇区漕溪北路88号", text(confirm.findViewById(R.id.tv_detail_address)));
        typeInvoice(confirm, "个人");
        click(confirm.findViewById(R.id.btn_goto_pay));
        // The loop keeps the last value the orders map yields and treats it as the newest order.
        // This holds only while the map iterates in insertion order.
        ShopServer.Order last = null;
        for (ShopServer.Order o : server.orders.values()) {
            last = o;
        }
        assertEquals("李四", last.acceptName);
        assertEquals("上海市上海市徐汇区漕溪北路88号", last.address);
    }

    @Test
    public void payAnswersUnpaidAndTheOrderStaysUnpaid() {
        ConfirmOrderActivity confirm = settleAll(cartTab());
        typeInvoice(confirm, "个人");
        click(confirm.findViewById(R.id.btn_goto_pay));
        PayActivity pay = next(confirm, PayActivity.class);
        // The payment answer is failure. The screen stays open, and the matching order, found by
        // unified_num, keeps status 0.
        click(pay.findViewById(R.id.btn_confirm_pay));
        assertEquals("支付失败", lastToast());
        assertFalse(pay.isFinishing());
        for (ShopServer.Order o : server.orders.values()) {
            if (o.unifiedNum.equals(pay.getIntent().getStringExtra("unified_num"))) {
                assertEquals(0, o.status);
            }
        }
    }

    /**
     * Opens the area wheel from the given screen, accepts its first choice and hands the result
     * back, whose text the tests check in the area field.
     */
    private WheelViewAddressActivity pickFirstArea(android.app.Activity from) {
        click(from.findViewById(R.id.rl_area));
        WheelViewAddressActivity wheels = next(from, WheelViewAddressActivity.class);
        click(wheels.findViewById(R.id.buttonture));
        returnResult(from, wheels);
        return wheels;
    }

    @Test
    public void deliveryAddressesAreAddedEditedAndDeleted() {
        MainActivity main = cartTab();
        main.notifySelect(3);
        waitForRequests();
        click(main.findViewById(R.id.rl_receiving_address));
        DeliveryAddressActivity list = next(main, DeliveryAddressActivity.class);
        assertEquals(2, count(list.findViewById(R.id.list_address)));

        click(list.findViewById(R.id.btn_add_address));
        AddDeliverAddressActivity add = next(list, AddDeliverAddressActivity.class);
        pickFirstArea(add);
        assertEquals("北京市北京市东城区", text(add.findViewById(R.id.tv_area)));
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("长安街1号");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600000000");
        ((EditText) add.findViewById(R.id.et_consignee)).setText("王五");
        click(add.findViewById(R.id.btn_confirm));
        assertTrue(add.isFinishing());
        backTo(list);
        assertEquals(3, count(list.findViewById(R.id.list_address)));

        // Editing row 0 changes the name and area stored on the server under the address_id extra.
        // The list shows the new name once the test is back on it.
        click(row(list.findViewById(R.id.list_address), 0).findViewById(R.id.tv_edit));
        EditDeliverAddressActivity edit = next(list, EditDeliverAddressActivity.class);
        String id = edit.getIntent().getStringExtra("address_id");
        pickFirstArea(edit);
        ((EditText) edit.findViewById(R.id.et_consignee)).setText("张三丰");
        click(edit.findViewById(R.id.btn_confirm));
        assertTrue(edit.isFinishing());
        assertEquals("张三丰", server.addresses.get(id).name);
        assertEquals("北京市北京市东城区", server.addresses.get(id).area);
        backTo(list);
        assertEquals("张三丰", text(row(list.findViewById(R.id.list_address), 0).findViewById(R.id.tv_consignee)));

        click(row(list.findViewById(R.id.list_address), 0).findViewById(R.id.tv_edit));
        edit = next(list, EditDeliverAddressActivity.class);
        pickFirstArea(edit);
        // In the edit screen the toolbar button deletes the address. This removes it from the
        // server, and the list drops back to two rows.
        click(edit.findViewById(R.id.btn_tool_edit));
        assertFalse(server.addresses.containsKey(id));
        backTo(list);
        assertEquals(2, count(list.findViewById(R.id.list_address)));
    }
}
