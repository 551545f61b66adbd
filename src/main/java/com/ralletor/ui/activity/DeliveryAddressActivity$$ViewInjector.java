/*
 * Binds the delivery-address list screen's views to the activity's fields, and clears them again.
 * inject looks up each view by resource id in the given source through the ButterKnife finder,
 * then casts it to the field's widget type; reset sets the same five fields back to null.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class DeliveryAddressActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.DeliveryAddressActivity target, Object source) {
        View view;
        // A view that is not found makes findRequiredView throw, and the quoted text names the
        // field in the error message; the cast on the next line fails if the layout has a
        // different widget under that id.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
        target.main_layout = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = (com.rey.material.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
        target.btn_add = (com.rey.material.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.list_address, "field 'list_address'");
        target.list_address = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btn_add_address'");
        target.btn_add_address = (android.widget.Button) view;
    }

    public static void reset(DeliveryAddressActivity target) {
        target.main_layout = null;
        target.btn_back = null;
        target.btn_add = null;
        target.list_address = null;
        target.btn_add_address = null;
    }
}
