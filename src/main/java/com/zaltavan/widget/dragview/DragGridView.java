/*
 * Grid of the personal-tailor screen's chosen tags whose cells can be reordered by dragging: a long
 * press lifts a cell, moving over another cell swaps the two through the adapter (when it is a
 * DragAdapter), and lifting the finger drops it. finishEditing ends a drag that is still going on.
 */
package com.zaltavan.widget.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

public class DragGridView extends GridView {

    /** An adapter that can move one of its items to another position. */
    public interface DragAdapter {
        void swap(int from, int to);
    }

    private int dragPosition = INVALID_POSITION;
    private boolean editing;

    public DragGridView(Context context) {
        super(context);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                editing = true;
                dragPosition = position;
                view.setAlpha(0.5f);
                return true;
            }
        });
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!editing || dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (target != INVALID_POSITION && target != dragPosition && adapter instanceof DragAdapter) {
                    ((DragAdapter) adapter).swap(dragPosition, target);
                    dragPosition = target;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishEditing();
                return true;
            default:
                return true;
        }
    }

    /** Drops the lifted cell, if any, and leaves drag mode. */
    public void finishEditing() {
        editing = false;
        dragPosition = INVALID_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(1f);
        }
    }
}
