// Stand-in for ChipNavigationBar (com.ismaeldivita.chipnavigation:chip-navigation-bar), which no
// registry serves: a bottom bar with one child view per item of the menu resource (attribute
// cnb_menuResource), each under its item's id, showing the item's title and icon. Selecting an
// item, by a tap or by setItemSelected, marks it and tells the listener; disabled items take no taps.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedItemId = View.NO_ID;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) {
                setMenuResource(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public void setMenuResource(int menuRes) {
        removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setContentDescription(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setEnabled(item.isEnabled());
            view.setVisibility(item.isVisible() ? VISIBLE : GONE);
            view.setOnClickListener(v -> setItemSelected(v.getId(), true));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selecting an item that is not selected yet tells the listener; deselecting clears it. */
    public void setItemSelected(int id, boolean isSelected) {
        View view = findViewById(id);
        if (view == null) return;
        if (!isSelected) {
            view.setSelected(false);
            if (selectedItemId == id) selectedItemId = View.NO_ID;
            return;
        }
        if (selectedItemId == id) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == view);
        }
        selectedItemId = id;
        if (listener != null) listener.onItemSelected(id);
    }

    public void setItemEnabled(int id, boolean isEnabled) {
        View view = findViewById(id);
        if (view != null) view.setEnabled(isEnabled);
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }
}
