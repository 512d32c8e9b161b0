package app.ad.express;

import com.dorvanor.sdk.view.m_2;

/**
 * Forwards attach and detach events to the banner ad. Focus changes are ignored.
 */
public final class ExpressMonitorListener implements m_2.wVwTPcmwyucmigmgX {

    public final ExpressBannerAdView owner;

    public ExpressMonitorListener(ExpressBannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean hasFocus) { }

    @Override
    public void a() {
        owner.handleAttached();
    }

    @Override
    public void ooOooOOooOooO0o0O0oO() {
        owner.handleDetached();
    }
}
