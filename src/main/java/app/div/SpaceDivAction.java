/*
 * DivAction that, when applied, constructs a Space widget from the given Div2View's context; the
 * view is used only for that context.
 */
package app.div;

import android.widget.Space;

import com.yandex.div.core.view2.Div2View;

public final class SpaceDivAction implements DivAction {

    @Override
    public void apply(Div2View v) {
        new Space(v.getContext());
    }
}
