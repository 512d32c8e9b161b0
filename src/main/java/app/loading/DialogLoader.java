package app.loading;

import app.ui.loading.CircleArcDrawable;
import app.ui.loading.LoadTextDrawable;

/**
 * The kinds of loading animation, each with the drawing delegate that draws it.
 */
public enum DialogLoader {
    DOUBLE_CIRCLE,
    TEXT;

    public LoadingDelegate newDelegate() {
        return this == TEXT ? new LoadTextDrawable() : new CircleArcDrawable();
    }
}
