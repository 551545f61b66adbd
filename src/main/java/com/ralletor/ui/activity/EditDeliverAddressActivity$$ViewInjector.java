/*
 * Binds the edit-address screen's nine views to the activity's fields, and clears them again.
 * inject finds each view by resource id in the given source through the ButterKnife finder and
 * casts it to the field's declared type. The toolbar button is a MaterialButton, the back button a
 * material ImageButton, and the area row and its text are separate views. reset sets every one of
 * these fields back to null.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class EditDeliverAddressActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.EditDeliverAddressActivity target, Object source) {
        View view;
        // A view that is not found makes findRequiredView throw, and the quoted text names the
        // field in the message; a layout widget of another type fails the cast on the next line.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
        target.main_layout = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = (com.rey.material.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.btn_tool_edit, "field 'btn_tool_edit'");
        target.btn_tool_edit = (com.rey.material.widget.MaterialButton) view;
        view = finder.findRequiredView(source, R.id.rl_area, "field 'rl_area'");
        target.rl_area = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.et_detail_address, "field 'et_detail_address'");
        target.et_detail_address = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_consignee, "field 'et_consignee'");
        target.et_consignee = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
        target.btn_confirm = (android.widget.Button) view;
    }

    /**
     * Nulls the fields in the same order inject set them, dropping the activity's references to
     * the views.
     */
    public static void reset(EditDeliverAddressActivity target) {
        target.main_layout = null;
        target.btn_back = null;
        target.btn_tool_edit = null;
        target.rl_area = null;
        target.tv_area = null;
        target.et_detail_address = null;
        target.et_phone = null;
        target.et_consignee = null;
        target.btn_confirm = null;
    }
}
