/*
 * Forwards each received broadcast that has an action to the BroadcastCallback currently in the
 * callback field, passing along the context, the action string and the intent.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import text.TextHelper;
public final class ActionBroadcastReceiver extends BroadcastReceiver {
    /**
     * Assigned by the owner after construction; while it is null, incoming broadcasts are dropped.
     */
    public BroadcastCallback callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The field is read once into a local, so the null check and the call use the same
            // reference even if the field is reassigned in between.
            BroadcastCallback broadcastCallback = this.callback;
            if (broadcastCallback != null) {
                broadcastCallback.broadCast(context, action, intent);
            }
        }
    }
}
