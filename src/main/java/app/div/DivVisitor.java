/*
 * Declares a callback interface with seventeen parameterless event hooks and one visit method
 * taking a Div2View and an ImageSpec. NO_OP is a default implementation whose event hooks have
 * empty bodies. Its visit only reads the spec's image URL expression and evaluates it against the
 * given view's expression resolver.
 */
package app.div;

import android.net.Uri;

import app.expression.ExpressionValue;
import app.json.parse.ImageSpec;

import com.yandex.div.core.view2.Div2View;

public interface DivVisitor {
    DivVisitor NO_OP = new DivVisitor() {
        @Override
        public void onEvent1() {
        }

        @Override
        public void onEvent2() {
        }

        @Override
        public void onEvent3() {
        }

        @Override
        public void onEvent4() {
        }

        @Override
        public void onEvent5() {
        }

        @Override
        public void onEvent6() {
        }

        @Override
        public void onEvent7() {
        }

        @Override
        public void onEvent8() {
        }

        @Override
        public void onEvent9() {
        }

        @Override
        public void onEvent10() {
        }

        @Override
        public void onEvent11() {
        }

        @Override
        public void onEvent12() {
        }

        @Override
        public void onEvent13() {
        }

        @Override
        public void onEvent14() {
        }

        @Override
        public void onEvent15() {
        }

        @Override
        public void onEvent16() {
        }

        @Override
        public void onEvent17() {
        }

        @Override
        public void visit(Div2View div2View, ImageSpec imageSpec) {
            ExpressionValue<Uri> expressionValue = imageSpec.imageUrl;
            // imageUrl can be null when the spec carries no URL expression, so evaluation is
            // skipped in that case rather than dereferencing null.
            if (expressionValue != null) {
                // The expression is resolved with the resolver of the view passed in, so the same
                // spec can yield different URLs for different views.
                Uri uriEvaluate = expressionValue.evaluate(div2View.getExpressionResolver());
            }
        }
    };

    void onEvent1();

    void onEvent10();

    void onEvent11();

    void onEvent12();

    void onEvent13();

    void onEvent14();

    void onEvent15();

    void onEvent16();

    void onEvent17();

    void onEvent2();

    void onEvent3();

    void onEvent4();

    void onEvent5();

    void onEvent6();

    void onEvent7();

    void onEvent8();

    void onEvent9();

    void visit(Div2View div2View, ImageSpec imageSpec);
}
