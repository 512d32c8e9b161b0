package app.ad.express;

import android.view.View;

/** Set on the whole template view: its clicks go to handleAdClick. */
public final class AdLoadController implements View.OnClickListener {
    public final TemplateExpressAdView target;

    public AdLoadController(TemplateExpressAdView target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleAdClick();
    }
}
