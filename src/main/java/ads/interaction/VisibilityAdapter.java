package ads.interaction;

import com.dorvanor.sdk.view.m_2;

public final class VisibilityAdapter implements m_2.fVeLXBgkTsmLaDgFqFa {

    public final ImageTextAdView host;

    public VisibilityAdapter(ImageTextAdView group) {
        host = group;
    }

    @Override
    public void a(int visibility) {
        if (host.listener != null) {
            host.listener.onProgress(visibility);
        }
    }
}
