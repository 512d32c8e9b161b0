package widget;

import bridge.AdLoadListener;
import render.Renderable;

/** The render of a loaded ad: source is the load's listener, told when the render fails. */
public final class AdRenderer {
    public final Object source;

    public AdRenderer(AdLoadListener source) {
        this.source = source;
    }

    /** The render step run once the ad's image is in place: source() runs it. */
    public static final class RenderTask implements Renderable {
        public final AdRenderer outer;
        public final Runnable render;

        public RenderTask(AdRenderer outer, Runnable render) {
            this.outer = outer;
            this.render = render;
        }

        public void source() {
            render.run();
        }
    }
}
