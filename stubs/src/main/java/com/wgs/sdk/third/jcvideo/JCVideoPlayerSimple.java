// Stand-in (see JCVideoPlayer): the bare player used by the splash ad.
package com.wgs.sdk.third.jcvideo;

import android.content.Context;

public class JCVideoPlayerSimple extends JCVideoPlayer {
    public JCVideoPlayerSimple(Context context) {
        super(context);
    }
}
