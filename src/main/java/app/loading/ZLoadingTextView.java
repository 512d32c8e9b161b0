/*
 * A loading view whose animation draws a text: each setText rebuilds the loading delegate as the
 * text kind, then writes the text into it.
 */
package app.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.loading.LoadTextDrawable;

/**
 * A loading view that animates a text.
 */
public class ZLoadingTextView extends ZLoadingView {
    private String text;

    public ZLoadingTextView(@NonNull Context context) {
        this(context, null);
    }

    public ZLoadingTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        setLoadingBuilder(DialogLoader.TEXT);
        // A null or empty text leaves the new delegate's own text in place, though getText still
        // returns it; the cast holds because the TEXT kind always makes a LoadTextDrawable.
        if (text != null && !text.isEmpty()) {
            ((LoadTextDrawable) mZLoadingBuilder).text = text;
        }
    }
}
