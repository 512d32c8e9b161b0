/*
 * Shows a short toast whose text is a string resource formatted with the score, using the owner's
 * activity as the context.
 */
package app.wheel.game;

import android.content.Context;
import android.widget.Toast;

import com.renrevex.asd.money.bamboo.game.wheel.WebViewActivity;

/**
 * Task for showing reward toast.
 */
public final class RewardToastTask implements Runnable {
    public final WebViewActivity.RewardAdListener owner;
    public final int score;

    public RewardToastTask(WebViewActivity.RewardAdListener owner, int score) {
        this.owner = owner;
        this.score = score;
    }

    @Override
    public void run() {
        // Toast requires a thread with a Looper, so run this task on the main thread.
        Context context = owner.activity;
        Toast.makeText(context,
                context.getString(2131886571, String.valueOf(score)),
                Toast.LENGTH_SHORT).show();
    }
}
