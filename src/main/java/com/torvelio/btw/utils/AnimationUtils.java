/*
 * Animates a TextView's number counting up from 0 to a target over a fixed one-second run, shown
 * either as whole numbers or with two decimals.
 */
package com.torvelio.btw.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * 功能描述：数字从 0 增长到目标值的文字动画
 */
public class AnimationUtils {

    private static final long DURATION = 1000;

    public static void addTextViewIntAddAnim(final TextView textView, int value) {
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> textView.setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }

    public static void addTextViewAddAnim(final TextView textView, double value) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) value);
        animator.setDuration(DURATION);
        // Each frame is shown with two decimals, so a target of 12.5 ends on "12.50"; a negative
        // target counts down from 0.
        animator.addUpdateListener(animation -> textView.setText(String.format("%.2f", (float) animation.getAnimatedValue())));
        animator.start();
    }
}
