package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The points shop home's scroll view: the same scroll-reporting view as CustomScrollView.
 */
public class ObservableScrollView extends CustomScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
