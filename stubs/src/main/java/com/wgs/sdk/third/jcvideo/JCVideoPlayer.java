// Stand-in for the video player that the bxm ad SDK ships (com.wgs.sdk.third.jcvideo, not served
// anywhere): a FrameLayout over Android's MediaPlayer with the members the app calls. States follow
// the original's numbers: 0 normal, 1 preparing, 2 playing, 5 paused, 6 auto-complete, 7 error.
package com.wgs.sdk.third.jcvideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Playback events the player's owner listens to. */
    public interface JcVideoListener {
        void onProgress(int current, int total);

        void onCompletion();
    }

    private static final List<JCVideoPlayer> PLAYERS = new ArrayList<>();

    public int currentState = CURRENT_STATE_NORMAL;
    public String url;
    public MediaPlayer mediaPlayer;
    public final ImageView thumbImageView;
    public final ImageView startButton;
    public JcVideoListener listener;
    public Object buriedPoint;
    public boolean releaseMediaPlayer = true;

    public JCVideoPlayer(Context context) {
        super(context);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setBackgroundColor(0x99FFFFFF);
        addView(startButton, new LayoutParams(96, 96, android.view.Gravity.CENTER));
        startButton.setVisibility(View.GONE);
        PLAYERS.add(this);
    }

    public static void releaseAllVideos() {
        for (JCVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }

    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setJcVideoListener(JcVideoListener listener) {
        this.listener = listener;
    }

    public void setJcBuriedPoint(Object buriedPoint) {
        this.buriedPoint = buriedPoint;
    }

    public void setReleaseMediaPlayerTag(boolean release) {
        releaseMediaPlayer = release;
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    /** Prepares the url and starts playing at the given position (ms) once prepared. */
    public void prepareVideo(final int position) {
        release();
        currentState = CURRENT_STATE_PREPARING;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (position > 0) {
                        mp.seekTo(position);
                    }
                    mp.start();
                    currentState = CURRENT_STATE_PLAYING;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    JCVideoPlayer.this.onCompletion();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    currentState = CURRENT_STATE_ERROR;
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            currentState = CURRENT_STATE_ERROR;
        }
    }

    public void startVideo() {
        prepareVideo(0);
    }

    public void pauseVideo() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
        }
        currentState = CURRENT_STATE_PAUSE;
    }

    public void resumeVideo() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void replay() {
        prepareVideo(0);
    }

    public int getDuration() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    public int getCurrentPositionWhenPlaying() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Playback reached its end (or the owner ends it): the player stops and tells its listener. */
    public void onCompletion() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
        }
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /** Skipping the video ends it the way its end does. */
    public void resumeBySkipVideo() {
        onCompletion();
    }

    public void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        if (currentState != CURRENT_STATE_AUTO_COMPLETE) {
            currentState = CURRENT_STATE_NORMAL;
        }
    }
}
