/*
 * Loads with a Context and reports through ResultCallback; load may also throw directly.
 */
package app.source;

import android.content.Context;

public interface SourceLoader {
    void load(Context context, ResultCallback callback) throws Throwable;
}
