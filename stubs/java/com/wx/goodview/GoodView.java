// Stand-in for GoodView: shows an image over a view that rises and fades out, then goes away.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

public class GoodView extends PopupWindow {

    private static final int DURATION = 800;
    private final ImageView image;

    public GoodView(Context context) {
        super(context);
        image = new ImageView(context);
        setContentView(image);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
    }

    public void setImage(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        image.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - image.getMeasuredWidth()) / 2;
        int y = -anchor.getHeight() - image.getMeasuredHeight();
        showAsDropDown(anchor, x, y);
        AnimationSet rise = new AnimationSet(true);
        rise.addAnimation(new TranslateAnimation(0, 0, 0, -anchor.getHeight()));
        rise.addAnimation(new AlphaAnimation(1f, 0f));
        rise.setDuration(DURATION);
        rise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        image.startAnimation(rise);
    }
}
