/*
 * Wraps an intent and an application context so the activity start can run later as a Runnable.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import text.TextHelper;
public final class ActivityStarter implements Runnable {
    public final Context context;
    public final Intent intent;
    public final Bundle options;

    public ActivityStarter(Application application, Intent intent) {
        this.context = application;
        this.intent = intent;
        // This constructor always leaves options null, so run() takes the single-argument
        // startActivity branch.
        this.options = null;
    }

    @Override
    public final void run() {
        // When either the context or the intent is missing, nothing is started and nothing is
        // logged.
        if (context == null || intent == null) {
            return;
        }
        if (options == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, options);
        }
        String str = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        String str2 = TextHelper.xorToUtf8String(new byte[]{}, new byte[]{});
        Log.e(str, str2);
    }
}
