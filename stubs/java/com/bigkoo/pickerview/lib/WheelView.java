// Stand-in for Android-PickerView 3.x's WheelView; the app's wheels are the system NumberPicker, so only
// the DividerType they are told about is used.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
