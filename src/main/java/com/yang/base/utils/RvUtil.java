package com.yang.base.utils;

import android.support.v7.widget.RecyclerView;

public class RvUtil {

    /**
     * For a RecyclerView inside a scrolling parent: the parent scrolls, the list shows all its rows
     * and takes no focus (so the parent does not jump to it).
     */
    public static void solveNestQuestion(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }
}
