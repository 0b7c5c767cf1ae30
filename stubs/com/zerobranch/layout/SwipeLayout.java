// Stand-in for zerobranch SwipeLayout (com.github.zerobranch:SwipeLayout), which no registry serves:
// a row whose dragged child (attribute draggedItem, else the last child) slides sideways over the
// views under it, to the width of the left view (leftItem, shown by a swipe right) or of the right
// view (rightItem, shown by a swipe left), and settles open past half of it, else closed.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private int draggedId = View.NO_ID, leftId = View.NO_ID, rightId = View.NO_ID;
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "draggedItem": draggedId = attrs.getAttributeResourceValue(i, View.NO_ID); break;
                case "leftItem": leftId = attrs.getAttributeResourceValue(i, View.NO_ID); break;
                case "rightItem": rightId = attrs.getAttributeResourceValue(i, View.NO_ID); break;
                default: break;
            }
        }
    }

    private View dragged() {
        View view = draggedId != View.NO_ID ? findViewById(draggedId) : null;
        return view != null ? view : getChildAt(getChildCount() - 1);
    }

    private int widthOf(int id) {
        View view = id != View.NO_ID ? findViewById(id) : null;
        return view != null ? view.getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                View view = dragged();
                startTranslation = view != null ? view.getTranslationX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // The row takes the gesture only once horizontal travel passes both the touch slop
                // and the vertical travel.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = dragged();
        if (view == null) return super.onTouchEvent(event);
        int left = widthOf(leftId), right = widthOf(rightId);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = view.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                view.setTranslationX(Math.max(-right, Math.min(left, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float t = view.getTranslationX();
                // With a left view 200 px wide, a release at 120 px settles at 200 and one at 90
                // returns to 0; moves are clamped to between minus the right width and the left
                // width, and a missing view counts as 0, so that side never opens.
                float target = t > 0 ? (t > left / 2f ? left : 0) : (-t > right / 2f ? -right : 0);
                view.animate().translationX(target).start();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
