// Stand-in for MPAndroidChart's Legend (held, never drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
