/*
 * Deprecated single-method action applied to a Div2View; NO_OP supplies a default SpaceDivAction
 * instance.
 */
package app.div;

import androidx.annotation.NonNull;

import com.yandex.div.core.view2.Div2View;

@Deprecated
public interface DivAction {

    SpaceDivAction NO_OP = new SpaceDivAction();

    void apply(@NonNull Div2View v);
}
