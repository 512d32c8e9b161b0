package bridge;

import com.dorvanor.sdk.view.WebTabView;

/** Ties a page's H5 render ad to the page view it renders in. */
public final class H5RenderListener {
    public final WebTabView page;

    public H5RenderListener(WebTabView page) {
        this.page = page;
    }
}
