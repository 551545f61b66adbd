/*
 * Keeps the selected row index and the selection listener for subclasses that supply the adapter
 * and the layout. setSelection clamps the index to the adapter and asks for a new layout so the
 * subclass can place the rows. It tells the listener later, through the view's message queue.
 */
package com.ralletor.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view group whose rows come from an adapter, one of them selected.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means nothing is selected, as when the adapter is missing or empty.
     */
    private int selectedPosition = -1;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /**
     * Selects the row without animation; the listener hears of it after the current message.
     */
    public void setSelection(int position) {
        T adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Clamps into 0..count-1, e.g. with 5 rows 7 becomes 4 and -3 becomes 0; with no rows it
        // is -1.
        final int selected = count == 0 ? -1 : Math.max(0, Math.min(position, count - 1));
        boolean changed = selected != selectedPosition;
        selectedPosition = selected;
        requestLayout();
        // The listener hears only of changes; it gets a null view and the position as the id.
        if (changed && onItemSelectedListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (selected == -1) {
                        onItemSelectedListener.onNothingSelected(TosAdapterView.this);
                    } else {
                        onItemSelectedListener.onItemSelected(TosAdapterView.this, null, selected, selected);
                    }
                }
            });
        }
    }
}
