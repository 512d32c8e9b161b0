/*
 * Holds a second variant-keyed class that follows the same pattern: isValid requires a non-empty
 * list in every branch, and test checks Long values for being non-negative, except case 10, which
 * requires a non-empty String. The other methods do not read variant. apply turns a
 * MessagingClientEventExtension into its toByteArray() result, getInterpolation forwards to
 * Transition, the tabs method builds a new qkkDDHBwLaowqscosoL from its three arguments, and
 * onError rethrows the exception it receives.
 */
package androidx.constraintlayout.core.state;

import android.view.ViewGroup;

import checks.NullChecks;

import com.google.android.datatransport.Transformer;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.internal.widget.tabs.qkkDDHBwLaowqscosoL;
import com.yandex.div.internal.widget.tabs.qsyTTuwyoFRcoVgF;

import java.util.List;

import app.json.parse.BannerLoadListener;
import app.json.parse.ConfirmAction;
import app.json.parse.CountTemplate;
import app.json.parse.EntryTemplate;
import app.json.parse.EntryValue;
import app.json.parse.FeedLoadController;
import app.json.parse.IndexTemplate;
import app.json.parse.KindTemplate;
import app.json.parse.OffsetTemplate;
import app.json.parse.ParsedValue;
import app.json.parse.SizeTemplate;
import app.json.parse.TextTemplate;
import app.json.parse.ValueTemplate;

import errors.ValidationException;

import validation.ClickCallback;
import validation.InputValidator;
import validation.Validators;

public final class hXNJXaBgcLcPysRiuTw implements Interpolator, Transformer, qsyTTuwyoFRcoVgF, Validators.ErrorHandler, ClickCallback, InputValidator {
    // Selects which behaviour each method of this shared implementation uses.
    public final int variant;

    /**
     * Variants with no matching case use each switch's default branch, so any int gives working
     * behaviour.
     */
    public hXNJXaBgcLcPysRiuTw(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object value) {
        // Non-MessagingClientEventExtension input makes the cast throw ClassCastException;
        // otherwise the result is whatever toByteArray() returns for that value.
        return ((MessagingClientEventExtension) value).toByteArray();
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.ooOooOOooOooO0o0O0oO(f);
    }

    @Override
    public final ViewPagerFixedSizeLayout.wVwTPcmwyucmigmgX ooOooOOooOooO0o0O0oO(ViewGroup viewGroup, androidx.activity.result.wVwTPcmwyucmigmgX callback, com.yandex.div.internal.widget.tabs.fVeLXBgkTsmLaDgFqFa tabsConfig) {
        // A new object is built on every call from the three arguments as given; nothing is cached
        // between calls.
        return new qkkDDHBwLaowqscosoL(viewGroup, callback, tabsConfig);
    }

    /**
     * All branches apply the same rule, with an empty list giving false and one or more elements
     * giving true; the explicit labels 22, 23 and 24 behave exactly like the default.
     */
    @Override
    public final boolean isValid(List it) {
        switch (this.variant) {
            case 12:
                hXNJXaBgcLcPysRiuTw value = TextTemplate.Item.ITEMS_VALIDATOR;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
            case 13:
                expression.ExpressionValue<Long> expressionValue = OffsetTemplate.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
            case 14:
                expression.ExpressionValue<Long> expressionValue2 = ConfirmAction.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
            case 19:
            case 20:
                ParsedValue value2 = ValueTemplate.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
            case 22:
            case 23:
            case 24:
            default:
                ParsedValue value3 = FeedLoadController.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final boolean test(Object value) {
        // Every branch except case 10 unboxes a Long, so a non-Long argument throws
        // ClassCastException and null throws NullPointerException.
        switch (this.variant) {
            case 7:
            case 8:
                long value2 = ((Long) value).longValue();
                expression.ExpressionValue<Long> expressionValue = BannerLoadListener.DEFAULT_VALUE;
                // Zero counts as valid: 0 returns true and -5 returns false, the same rule used by
                // cases 16, 18, 21, 26, 27 and the default.
                if (value2 < 0) {
                    return false;
                }
                return true;
            case 10:
                String it = (String) value;
                expression.ExpressionValue<ParsedValue.Kind> expressionValue2 = KindTemplate.DEFAULT_KIND;
                NullChecks.checkParameterNotNull(it, "it");
                // Case 10 reads a String and accepts it only when it has at least one character,
                // so "" fails.
                if (it.length() < 1) {
                    return false;
                }
                return true;
            case 16:
                long value3 = ((Long) value).longValue();
                hXNJXaBgcLcPysRiuTw value4 = CountTemplate.COUNT_VALIDATOR;
                if (value3 < 0) {
                    return false;
                }
                return true;
            case 18:
                long value5 = ((Long) value).longValue();
                expression.ExpressionValue<Long> expressionValue3 = SizeTemplate.DEFAULT_VALUE;
                if (value5 < 0) {
                    return false;
                }
                return true;
            case 21:
                long value6 = ((Long) value).longValue();
                ParsedValue value7 = ValueTemplate.PARSED_VALUE;
                if (value6 < 0) {
                    return false;
                }
                return true;
            case 26:
                long value8 = ((Long) value).longValue();
                ParsedValue value9 = FeedLoadController.PARSED_VALUE;
                if (value8 < 0) {
                    return false;
                }
                return true;
            case 27:
                long value10 = ((Long) value).longValue();
                EntryValue value11 = EntryTemplate.ENTRY_VALUE;
                if (value10 < 0) {
                    return false;
                }
                return true;
            case 28:
            // Case 28 and any unmatched variant land here and use the same non-negative Long rule.
            default:
                long value12 = ((Long) value).longValue();
                fVeLXBgkTsmLaDgFqFa value13 = IndexTemplate.STATE;
                if (value12 < 0) {
                    return false;
                }
                return true;
        }
    }

    /**
     * The exception is rethrown unchanged, so a validation failure reaching this handler
     * propagates to the caller; this compiles without a throws clause, so ValidationException must
     * be an unchecked exception.
     */
    @Override
    public final void onError(ValidationException e) {
        throw e;
    }
}
