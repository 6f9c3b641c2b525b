package com.yang.base.adapter;

import android.view.View;

/**
 * A click on a view of a list row, with the row's position.
 */
public interface CommonOnClickListener {

    void clickListener(View view, int position);
}
