/*
 * Binds the activity_app_luck_web layout to typed fields: a ConstraintLayout root, a Toolbar and a
 * WebView. inflate builds the view tree and passes it to bind. bind looks up each child by id and
 * throws if any is missing, so a returned binding has every field set.
 */
package com.renrevex.asd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevex.asd.R;

import text.TextHelper;
public final class ActivityAppLuckWebBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar titleBar;

    @NonNull
    public final WebView webview;

    private ActivityAppLuckWebBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar titleBar,
                                      @NonNull WebView webview) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached root, which the caller must attach itself, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAppLuckWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLuckWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand only on request, so attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_luck_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppLuckWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing
        int id;
        missingId:
        {
            id = R.id.titleBar;
            Toolbar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityAppLuckWebBinding((ConstraintLayout) rootView, titleBar, webview);
        }
        // Turns the failing id into its resource name and appends it to a decoded prefix to form
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
