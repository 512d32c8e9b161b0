/*
 * Runs a render task once its image load completes; if running it throws, or if the load is
 * cancelled, the task's outer listener gets error -1003 with a fixed message.
 */
package app.splash;

import bridge.AdLoadListener;

import image.LoadCallback;
import render.Renderable;
import app.util.ui.DebugLog;
import widget.AdRenderer;

public final class RenderListener implements LoadCallback {
    public final Renderable source;

    public RenderListener(AdRenderer.RenderTask bridgeMarker) {
        this.source = bridgeMarker;
    }

    @Override
    public final void complete() {
        try {
            ((AdRenderer.RenderTask) this.source).source();
        } catch (Exception e) {
            // The exception is logged before the same error report that cancel sends.
            DebugLog.logException(e);
            ((AdLoadListener) ((AdRenderer.RenderTask) this.source).outer.source).onError(-1003, "渲染失败");
        }
    }

    @Override
    public final void cancel() {
        ((AdLoadListener) ((AdRenderer.RenderTask) this.source).outer.source).onError(-1003, "渲染失败");
    }
}
