/*
 * Pages sideways through a list of image paths or URLs passed as intent extras by start, beginning
 * at the requested page and showing an "n/total" counter. onCreate builds a PagerAdapter that
 * creates one ImageView per page on demand, loads it through GlideUtil and removes it when the
 * pager destroys the page. A tap on any image finishes the activity. The counter is set once for
 * the starting page and then on each page change.
 */
package com.yang.base.widgets.photopicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of pictures (URLs or file paths), paged sideways from the given position; a
 * tap closes it.
 */
public class ShowLargerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by start and onCreate; both sides must use the same names.
     */
    private static final String IMAGES = "IMAGES";
    private static final String POSITION = "POSITION";

    public static void start(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, ShowLargerActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type, so callers may pass any List.
        intent.putStringArrayListExtra(IMAGES, new ArrayList<>(images));
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_act_show_larger);
        final List<String> images = getIntent().getStringArrayListExtra(IMAGES);
        final TextView indexTv = findViewById(R.id.base_show_larger_index);
        ViewPager viewPager = findViewById(R.id.base_show_larger_vp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The adapter must add the page view to the container itself; ViewPager does not
                // add the returned object.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideUtil.loadImg(ShowLargerActivity.this, images.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based: page 0 of 5 images reads 1/5.
                indexTv.setText((position + 1) + "/" + images.size());
            }
        });
        // The counter is set explicitly below because for position 0 the pager's current item does
        // not change, so onPageSelected is not called. A missing extra falls back to 0.
        int position = getIntent().getIntExtra(POSITION, 0);
        viewPager.setCurrentItem(position);
        indexTv.setText((position + 1) + "/" + images.size());
    }
}
