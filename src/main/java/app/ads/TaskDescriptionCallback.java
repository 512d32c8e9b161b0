package app.ads;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.wgs.sdk.activity.DefWebActivity;
import image.ResourceTarget;

/**
 * When the bitmap loads, it is set with the stored title as the activity's task description.
 */
public final class TaskDescriptionCallback extends ResourceTarget<Bitmap> {

    public final String taskTitle;
    public final DefWebActivity webActivity;

    public TaskDescriptionCallback(DefWebActivity activity, String title) {
        webActivity = activity;
        taskTitle = title;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        // The cast throws if the loaded resource is not a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        webActivity.setTaskDescription(new ActivityManager.TaskDescription(taskTitle, bitmap));
    }
}
