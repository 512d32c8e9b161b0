/*
 * Forwards every click on the view it is attached to into handleClick of the ExpressAdBase it
 * holds.
 */
package app.ad.express;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ExpressAdBase target;

    public ActionClickListener(ExpressAdBase target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.handleClick();
    }
}
