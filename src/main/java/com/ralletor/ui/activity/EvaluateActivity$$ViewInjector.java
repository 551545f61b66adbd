/*
 * Binds the review screen's five views to the activity's fields, and clears them again. inject
 * finds each view by resource id in the given source through the ButterKnife finder and casts it
 * to the field's type; reset nulls the same fields.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class EvaluateActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.EvaluateActivity target, Object source) {
        View view;
        // A view that is not found makes findRequiredView throw, with the quoted field name in the
        // message; a widget of another type fails the cast that follows.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
        target.main_layout = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = (com.rey.material.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.mbt_save, "field 'mbt_save'");
        target.mbt_save = (com.rey.material.widget.MaterialButton) view;
        view = finder.findRequiredView(source, R.id.et_evaluate, "field 'et_evaluate'");
        target.et_evaluate = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.list_model_choose, "field 'list_model_choose'");
        target.list_model_choose = (android.support.v7.widget.RecyclerView) view;
    }

    public static void reset(EvaluateActivity target) {
        target.main_layout = null;
        target.btn_back = null;
        target.mbt_save = null;
        target.et_evaluate = null;
        target.list_model_choose = null;
    }
}
