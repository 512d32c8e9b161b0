/*
 * Acts as a Glide target: when the bitmap has loaded, it sets the activity's task description to
 * the stored title together with that bitmap.
 */
package app.ads;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.wgs.sdk.activity.DefWebActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TaskDescriptionCallback extends CustomTarget<Bitmap> {

    public final String taskTitle;
    public final DefWebActivity webActivity;

    public TaskDescriptionCallback(DefWebActivity activity, String title) {
        webActivity = activity;
        taskTitle = title;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        webActivity.setTaskDescription(new ActivityManager.TaskDescription(taskTitle, bitmap));
    }

    @Override
    public final void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
