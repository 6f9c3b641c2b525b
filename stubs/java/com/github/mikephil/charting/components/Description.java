// Stand-in for MPAndroidChart's Description (held, never drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
