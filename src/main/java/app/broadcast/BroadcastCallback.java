/*
 * ActionBroadcastReceiver calls this with the context, a non-null action and the intent.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

public interface BroadcastCallback {
    void broadCast(Context context, String action, Intent intent);
}
