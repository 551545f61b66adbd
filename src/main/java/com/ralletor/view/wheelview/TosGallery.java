/*
 * Shows every adapter row as a child, stacked one row height apart and shifted so the selected row
 * sits at the vertical centre. Adapter changes rebuild the children through fillRows, and onLayout
 * places them from the selection and the drag offset. A finished drag becomes a new selection
 * through setSelection.
 */
package com.ralletor.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * A vertical strip of the adapter's rows, the selected one in the middle; dragging moves it and
 * letting go settles on the nearest row and tells the end-fling listener.
 */
public class TosGallery extends TosAdapterView<SpinnerAdapter> {

    public interface OnEndFlingListener {
        void onEndFling(TosGallery v);
    }

    private SpinnerAdapter adapter;
    private OnEndFlingListener onEndFlingListener;
    private float downY;
    /**
     * Pixels the finger has moved up since the down event; it shifts the layout only while a drag
     * is in progress.
     */
    private int dragOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }
    };

    public TosGallery(Context context) {
        super(context);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fillRows();
    }

    public void setOnEndFlingListener(OnEndFlingListener listener) {
        onEndFlingListener = listener;
    }

    private void fillRows() {
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A new view per row with no recycled view, so every row of the adapter lives as a
            // child at once.
            addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
        }
        // Re-clamps the kept selection to the new row count, e.g. 3 becomes 1 when only 2 rows
        // remain.
        setSelection(getSelectedItemPosition());
        requestLayout();
        invalidate();
    }

    private int rowHeight() {
        // All rows take the first child's measured height; it never drops below 1, so the division
        // in onTouchEvent cannot be by zero.
        return getChildCount() == 0 ? 1 : Math.max(1, getChildAt(0).getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int row = rowHeight();
        // E.g. height 300, rows 50, selected 2, no drag: top = 150 - 25 - 100 = 25, so row 2 spans
        // 125 to 175, centred on 150.
        int top = (b - t) / 2 - row / 2 - Math.max(0, getSelectedItemPosition()) * row - dragOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top + i * row, r - l, top + (i + 1) * row);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = (int) (downY - event.getY());
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag to whole rows, e.g. dragging 80 px up with 50 px rows gives
                // round(1.6) = 2, so the index grows by 2 and setSelection clamps it at the last
                // row.
                int moved = Math.round((downY - event.getY()) / rowHeight());
                dragOffset = 0;
                setSelection(getSelectedItemPosition() + moved);
                playSoundEffect(android.view.SoundEffectConstants.CLICK);
                if (onEndFlingListener != null) {
                    onEndFlingListener.onEndFling(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
