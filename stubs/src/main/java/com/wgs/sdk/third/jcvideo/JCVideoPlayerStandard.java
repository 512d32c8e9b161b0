// Stand-in (see JCVideoPlayer): the player with thumbnail and start button.
package com.wgs.sdk.third.jcvideo;

import android.content.Context;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public JCVideoPlayerStandard(Context context) {
        super(context);
    }
}
