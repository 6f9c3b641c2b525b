// Stand-in for the superplayer (NiceVideoPlayer) Clarity: one quality level of a video.
package com.superplayer.library.playvideo;

public class Clarity {

    public final String grade;
    public final String p;
    public final String videoUrl;

    public Clarity(String grade, String p, String videoUrl) {
        this.grade = grade;
        this.p = p;
        this.videoUrl = videoUrl;
    }
}
