// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): holds a cell's view for a binder.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
