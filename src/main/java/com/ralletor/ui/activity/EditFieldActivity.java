/*
 * Shared save flow for one-field edit screens: subclasses give the layout, result key, empty tip
 * and server call, and the save button checks the field, calls save, then sets the result and
 * closes. Layouts need et_content and mbt_save besides the ids PlainPageActivity uses.
 */
package com.ralletor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.PreferencesManager;

/**
 * Edits one personal-info field: save sends it to the server and returns it to the caller under
 * getResultKey().
 */
public abstract class EditFieldActivity extends PlainPageActivity {

    protected abstract String getResultKey();

    /** The toast when the field is empty. */
    protected abstract String getEmptyTip();

    /**
     * Gets the trimmed, non-empty text and the stored user id, and runs before the result is set.
     */
    protected abstract void save(String value, String userId);

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        final EditText et_content = ButterKnife.findById(this, R.id.et_content);
        ButterKnife.findById(this, R.id.mbt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so "  " becomes "" and shows the empty tip instead of being
                // saved.
                String value = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    CommonUtils.showToast(getEmptyTip());
                    return;
                }
                save(value, PreferencesManager.getInstance().getUserIdApi());
                setResult(RESULT_OK, new Intent().putExtra(getResultKey(), value));
                finish();
            }
        });
    }
}
