/*
 * Builds the feed video ad's layout in code as one padded vertical column. It holds a header row
 * (icon, name, close mark), the title, the description, a 180 dp video frame and a bottom bar. In
 * the frame, the player, the centred play mark and the translucent end overlay with "Replay" are
 * stacked, and later children draw on top. The player, play mark and end overlay start GONE and
 * the bar starts INVISIBLE, so callers must set visibilities as the video progresses. All text
 * views come from the text helper, which sets only size and colour.
 */
package com.dorvanor.sdk.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.identity.UidHelper;

import com.wgs.sdk.third.jcvideo.JCVideoPlayerStandard;

/**
 * The feed video ad's view: advertiser icon, name and close mark; title and description; the video
 * (player, play mark, end overlay with replay); and the bar that slides in with tag, end text and
 * button. videoView and player are the one player.
 */
public class FeedViewHolder extends LinearLayout {
    public final ImageView preloaderView;
    public final TextView nameView;
    public final TextView closeView;
    public final TextView titleView;
    public final TextView descView;
    public final FrameLayout replayLayout;
    public final JCVideoPlayerStandard videoView;
    public final JCVideoPlayerStandard player;
    public final TextView playView;
    public final FrameLayout endLayout;
    public final TextView replayView;
    public final LinearLayout slideView;
    public final TextView tagView;
    public final TextView endView;
    public final TextView buttonView;

    public FeedViewHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The 8 dp pad is the column's padding on every side and, halved vertically, the button's
        // padding.
        int pad = UidHelper.dpToPx(context, 8);
        setPadding(pad, pad, pad, pad);

        LinearLayout head = new LinearLayout(context);
        head.setGravity(Gravity.CENTER_VERTICAL);
        preloaderView = new ImageView(context);
        preloaderView.setBackgroundColor(0xFFB0BEC5);
        int icon = UidHelper.dpToPx(context, 36);
        head.addView(preloaderView, new LayoutParams(icon, icon));
        nameView = text(context, 14, Color.DKGRAY);
        // Zero width with weight 1 gives the name all remaining width, which pushes the close mark
        // to the end of the row.
        head.addView(nameView, new LayoutParams(0, -2, 1));
        closeView = text(context, 16, Color.GRAY);
        closeView.setText("×");
        head.addView(closeView, new LayoutParams(-2, -2));
        addView(head, new LayoutParams(-1, -2));

        titleView = text(context, 15, Color.BLACK);
        addView(titleView, new LayoutParams(-1, -2));
        descView = text(context, 13, 0xFF616161);
        addView(descView, new LayoutParams(-1, -2));

        replayLayout = new FrameLayout(context);
        videoView = new JCVideoPlayerStandard(context);
        videoView.setVisibility(GONE);
        // player and videoView are the same object, so a change through either field shows in
        // both.
        player = videoView;
        replayLayout.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        playView = text(context, 28, Color.WHITE);
        playView.setText("▶");
        playView.setVisibility(GONE);
        replayLayout.addView(playView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        endLayout = new FrameLayout(context);
        endLayout.setBackgroundColor(0xAA000000);
        endLayout.setVisibility(GONE);
        replayView = text(context, 15, Color.WHITE);
        replayView.setText("Replay");
        endLayout.addView(replayView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // The end overlay is added after the play mark, so when shown its translucent layer covers
        // both the player and the mark.
        replayLayout.addView(endLayout, new FrameLayout.LayoutParams(-1, -1));
        addView(replayLayout, new LayoutParams(-1, UidHelper.dpToPx(context, 180)));

        slideView = new LinearLayout(context);
        slideView.setGravity(Gravity.CENTER_VERTICAL);
        // INVISIBLE rather than GONE keeps the bar's height reserved, so the column does not jump
        // when the bar appears.
        slideView.setVisibility(INVISIBLE);
        tagView = text(context, 12, 0xFF1E88E5);
        slideView.addView(tagView, new LayoutParams(-2, -2));
        endView = text(context, 13, Color.DKGRAY);
        // The end text takes the width left between the tag and the button.
        slideView.addView(endView, new LayoutParams(0, -2, 1));
        buttonView = text(context, 14, Color.WHITE);
        buttonView.setBackgroundColor(0xFF1E88E5);
        buttonView.setPadding(pad, pad / 2, pad, pad / 2);
        slideView.addView(buttonView, new LayoutParams(-2, -2));
        addView(slideView, new LayoutParams(-1, -2));
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        // The int is widened to float; TextView.setTextSize(float) reads it as sp.
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }
}
