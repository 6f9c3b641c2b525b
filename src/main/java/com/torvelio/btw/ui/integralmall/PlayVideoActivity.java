/*
 * Plays one video in a NiceVideoPlayer, taking its address from a CollegeBeanNew passed as the
 * Serializable extra "url". onCreate sets the layout and reads the extra before init builds the
 * controller, so the video object must be present by then. Stopping the activity releases the
 * player through NiceVideoPlayerManager, and back presses are offered to that manager first.
 */
package com.torvelio.btw.ui.integralmall;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.superplayer.library.playvideo.Clarity;
import com.superplayer.library.playvideo.NiceVideoPlayer;
import com.superplayer.library.playvideo.NiceVideoPlayerManager;
import com.superplayer.library.playvideo.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class PlayVideoActivity extends AppCompatActivity {
    NiceVideoPlayer mNiceVideoPlayer;
   private CollegeBeanNew video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo);
        // The translucent status bar flag is applied only from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            //21表示5.0
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                // Despite the key name, the extra holds the whole CollegeBeanNew, and its
                // getVideo() supplies the address.
                video = (CollegeBeanNew) bundle.getSerializable("url");
            }
        }

        init();

    }

    /**
     * Wraps the video address in a single Clarity with empty labels, so the controller's clarity
     * index 0 refers to that one source.
     */
    public List<Clarity> getClarites() {
        List<Clarity> clarities = new ArrayList<>();
        clarities.add(new Clarity("", "", video.getVideo()));
        return clarities;
    }

    protected void init() {
        // init needs the layout from setContentView, since the player and close button are found
        // by id.
        mNiceVideoPlayer = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(111);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setClarity(getClarites(), 0);
        controller.setTitle("");
        controller.setLenght(10000);
        mNiceVideoPlayer.setController(controller);
        if (getClarites().size() > 0) {
            mNiceVideoPlayer.start();
        }
        findViewById(R.id.video_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the player whenever the screen leaves view, not only when it
        // is finished.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager handles the back press, the activity stays open; otherwise it finishes
        // and the current player is suspended.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }
}
