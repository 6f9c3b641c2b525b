/*
 * Draws an MPAndroidChart marker: a gray box with a triangular pointer, labelled "type:value" for
 * the highlighted entry. refreshContent sets the label. getOffsetForDrawingAtPoint decides whether
 * the box sits below or above the touched point and how far it shifts sideways. draw reuses that
 * same offset to build the outline path, so the pointer, the box and the inflated layout line up.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.torvelio.btw.R;
import com.yang.base.utils.log.LogUtil;

import java.util.List;

public class CustomMarkerView extends MarkerView {
    /**
     * Pointer size in pixels; the pointer tip is placed at ARROW_SIZE * 3 / 4, which in integer
     * math is 30.
     */
    public static final int ARROW_SIZE = 40;
    /**
     * 圆的偏移量
     */
    private static final float CIRCLE_OFFSET = 10;

    /**
     * 边框
     */
    private static final float STOKE_WIDTH = 1;

    private final TextView tvContent;
    private final List<Float> stepListModels;

    private String type;
    /**
     * Data set index of the last highlight, written in refreshContent.
     */
    private int index;

    public CustomMarkerView(Context context, List<Float> stepListModels, String type) {
        super(context, R.layout.custom_marker_view);
        tvContent = findViewById(R.id.tvContent);
        this.stepListModels = stepListModels;
        this.type = type;
    }

    // callbacks every time the MarkerView is redrawn, can be used to
    // update the content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        index = highlight.getDataSetIndex();
        // The value is cast to int, so 12.9 shows as 12.
        tvContent.setText(type + ":" + (int) e.getY());
        LogUtil.e("getDataSetIndex" + highlight.getDataSetIndex());
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // A point within height + ARROW_SIZE of the top has no room for the box above it, so the
        // box goes ARROW_SIZE below the point. Otherwise the box's bottom edge sits ARROW_SIZE
        // plus the stroke width above the point.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -(height) - ARROW_SIZE - STOKE_WIDTH;
        }
        // Example with box width 200 and chart width 1000: posX 900 gives -200, so the box ends at
        // the point; posX 50 gives 0, so it starts there; posX 300 gives -100, which centres it.
        if (posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(STOKE_WIDTH);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setColor(Color.GRAY);
        Paint whitePain = new Paint();
        whitePain.setStyle(Paint.Style.FILL);
        whitePain.setColor(Color.GRAY);

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // The library positions the layout with this same offset, so the outline must use it too.
        // The branches below mirror its cases and put the pointer at the box's right edge, centre
        // or left edge.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int restoreId = canvas.save();
        Path mPath = new Path();
        // Pointer on the top edge, built in box-local coordinates with its tip at y = -30. After
        // the +ARROW_SIZE offset, the tip lands 10 px below the touched point.
        if (posY < ARROW_SIZE + height) {
            // marker sits below the point, arrow points up
            mPath = new Path();
            mPath.moveTo(0, 0);
            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width - ARROW_SIZE, 0);
                mPath.lineTo(width, -ARROW_SIZE * 3 / 4);
                mPath.lineTo(width, 0);
            } else if (posX > width / 2) {
                mPath.lineTo(width / 2 - ARROW_SIZE / 2, 0);
                mPath.lineTo(width / 2, -ARROW_SIZE * 3 / 4);
                mPath.lineTo(width / 2 + ARROW_SIZE / 2, 0);
            } else {
                mPath.lineTo(0, -ARROW_SIZE * 3 / 4);
                mPath.lineTo(ARROW_SIZE, 0);
            }

            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + height);
            mPath.lineTo(0, 0 + height);
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        } else {
            mPath = new Path();

            // Pointer on the bottom edge, tip at height + 30. With offset -(height) - 41, the tip
            // lands 11 px above the point.
            mPath.moveTo(0, 0);
            mPath.lineTo(0 + width, 0);
            mPath.lineTo(0 + width, 0 + height);

            if (posX > chart.getWidth() - width) {
                mPath.lineTo(width, ARROW_SIZE + height - CIRCLE_OFFSET);
                mPath.lineTo(width - ARROW_SIZE, 0 + height);
                mPath.lineTo(0, 0 + height);
            } else if (posX > width / 2) {
                mPath.lineTo(width / 2 + ARROW_SIZE / 2, 0 + height);
                mPath.lineTo(width / 2, ARROW_SIZE + height - CIRCLE_OFFSET);
                mPath.lineTo(width / 2 - ARROW_SIZE / 2, 0 + height);
                mPath.lineTo(0, 0 + height);
            } else {
                mPath.lineTo(ARROW_SIZE, 0 + height);
                mPath.lineTo(0, ARROW_SIZE + height - CIRCLE_OFFSET);
                mPath.lineTo(0, 0 + height);
            }
            mPath.lineTo(0, 0);
            mPath.offset(offset.x + posX, offset.y + posY);
        }
        // Filled first and stroked second, so the 1 px border stays visible over the fill.
        canvas.drawPath(mPath, whitePain);
        canvas.drawPath(mPath, backgroundPaint);
        // translate to the correct position and draw
        canvas.translate(offset.x + posX, offset.y + posY);
        // On the translated canvas, the inherited View draw renders the inflated layout inside the
        // box. restoreToCount then undoes the translation for the rest of the chart.
        draw(canvas);
        canvas.restoreToCount(restoreId);

    }
}
