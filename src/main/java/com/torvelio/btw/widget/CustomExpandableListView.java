package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The shopping cart's list (the refresh view of its SmartRefreshLayout); a plain
 * ExpandableListView.
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
