// Stand-in for the superplayer NiceVideoPlayer: a black frame holding its controller; start() makes it the
// current player and plays nothing.
package com.superplayer.library.playvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NiceVideoPlayer extends FrameLayout {

    private int playerType;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }
}
