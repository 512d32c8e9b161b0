package app.ad.express;

import com.dorvanor.sdk.view.m_2;

/**
 * Forwards attach and detach events from the m_2 view to the template ad. Focus changes are
 * ignored.
 */
public final class ExpressViewMonitorAdapter implements m_2.wVwTPcmwyucmigmgX {

    public final TemplateExpressAdView owner;

    public ExpressViewMonitorAdapter(TemplateExpressAdView owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean hasFocus) {
    }

    @Override
    public void a() {
        owner.handleAttached();
    }

    @Override
    public void ooOooOOooOooO0o0O0oO() {
        owner.handleDetached();
    }
}
