// Stand-in for the superplayer (NiceVideoPlayer) TxVideoPlayerController: holds the clarities, title and
// length given; shows the title and controls nothing.
package com.superplayer.library.playvideo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private List<Clarity> clarities;
    private int clarityIndex;
    private long length;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setClarity(List<Clarity> clarities, int defaultClarityIndex) {
        this.clarities = clarities;
        clarityIndex = defaultClarityIndex;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLenght(long length) {
        this.length = length;
    }
}
