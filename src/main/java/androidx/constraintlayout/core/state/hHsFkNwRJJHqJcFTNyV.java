/*
 * Holds one final class whose fixed variant number picks the behaviour of isValid, test and
 * fromBundle, while the other interface methods ignore it and forward to static helpers. isValid
 * accepts any list with at least one element in every branch. test casts its argument to String,
 * Long or Double by variant: strings must be non-empty, longs non-negative, case 17 doubles
 * strictly positive and case 27 doubles within 0 to 1, and case 4 accepts anything. fromBundle
 * chooses one static factory per variant and passes the bundle to it. The class holds no mutable
 * state, so one instance can be reused.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.div.StateHolder;

import checks.NullChecks;

import com.google.android.datatransport.Transformer;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.yandex.mobile.ads.impl.b00;
import com.yandex.mobile.ads.impl.c61;
import com.yandex.mobile.ads.impl.f51;
import com.yandex.mobile.ads.impl.g51;
import com.yandex.mobile.ads.impl.il;
import com.yandex.mobile.ads.impl.ka0;
import com.yandex.mobile.ads.impl.ls;
import com.yandex.mobile.ads.impl.ps;
import com.yandex.mobile.ads.impl.smwXDsmoLyuPqRRNwekua;
import com.yandex.mobile.ads.impl.t41;
import com.yandex.mobile.ads.impl.u3_2;
import com.yandex.mobile.ads.impl.ue;
import com.yandex.mobile.ads.impl.uu;
import com.yandex.mobile.ads.impl.vd0;
import com.yandex.mobile.ads.impl.xo0;

import java.util.List;
import java.util.Map;

import app.json.parse.BannerLoadListener;
import app.json.parse.ConfirmAction;
import app.json.parse.EntryTemplate;
import app.json.parse.EntryValue;
import app.json.parse.FeedLoadController;
import app.json.parse.KindTemplate;
import app.json.parse.OffsetTemplate;
import app.json.parse.ParsedValue;
import app.json.parse.RatioTemplate;
import app.json.parse.StateTemplate;
import app.json.parse.TextTemplate;
import app.json.parse.ValueTemplate;

import validation.ClickCallback;
import validation.InputValidator;
import validation.StringValidator;
import validation.Validators;

public final class hHsFkNwRJJHqJcFTNyV implements Interpolator, LibraryVersionComponent.VersionExtractor, Transformer, StateHolder, ClickCallback, InputValidator, ps, ue.a_2, b00.a_2, il.a_2 {
    // Selects which behaviour each method of this shared implementation uses.
    public final int variant;

    /**
     * Any int is accepted here; a variant that no case names falls to each switch's default
     * branch, so it still gets a behaviour rather than an error.
     */
    public hHsFkNwRJJHqJcFTNyV(int i) {
        this.variant = i;
    }

    /**
     * Every branch gives the same answer, false for an empty list and true otherwise; branches
     * differ only in which static field they read first, and that read makes the JVM initialize
     * the field's class if it has not been already.
     */
    @Override
    public boolean isValid(List it) {
        boolean z;
        boolean z2;
        switch (this.variant) {
            case 20:
                NullChecks.checkParameterNotNull(it, "it");
                // size() < 1 is the emptiness test: a list of three elements returns true, an
                // empty list returns false.
                if (it.size() < 1) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                return z2;
            case 23:
                ParsedValue value = ValueTemplate.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
            case 26:
                ParsedValue value2 = FeedLoadController.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
            default:
                ParsedValue value3 = FeedLoadController.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.size() < 1) {
                    return false;
                }
                return true;
        }
    }

    /**
     * The variant decides the argument's type: a value of another class makes the cast throw
     * ClassCastException, and a null Long or Double throws NullPointerException on unboxing.
     */
    @Override
    public boolean test(Object value) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        boolean z9;
        switch (this.variant) {
            case 4:
                // Case 4 neither casts nor inspects the value, so it passes any argument,
                // including null.
                hHsFkNwRJJHqJcFTNyV value2 = Validators.DEFAULT_VALIDATOR;
                return true;
            case 5:
                // Non-empty string check: "" gives false because its length is 0, while "a" gives
                // true.
                String it = (String) value;
                NullChecks.checkParameterNotNull(it, "it");
                if (it.length() <= 0) {
                    return false;
                }
                return true;
            case 6:
            case 8:
            case 10:
            case 12:
            case 19:
            case 20:
            case 22:
            case 23:
            // Shared by the listed variants and by any variant with no case of its own: the value
            // is read as a Long and zero counts as valid, so 0 passes and -1 fails.
            default:
                long value3 = ((Long) value).longValue();
                EntryValue value4 = EntryTemplate.ENTRY_VALUE;
                if (value3 < 0) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
            case 7:
                String it2 = (String) value;
                umXkmVNacBDygHy value5 = StateTemplate.STATE;
                NullChecks.checkParameterNotNull(it2, "it");
                // length() < 1 is the same test as case 5's length() <= 0, so cases 5, 7, 11, 13,
                // 14 and 24 all accept exactly the non-empty strings.
                if (it2.length() < 1) {
                    return false;
                }
                return true;
            case 9:
                long value6 = ((Long) value).longValue();
                expression.ExpressionValue<Long> expressionValue = BannerLoadListener.DEFAULT_VALUE;
                // Same non-negative rule as the default branch; cases 9, 15, 16 and 25 differ from
                // it only in the static field they read.
                if (value6 < 0) {
                    z8 = false;
                } else {
                    z8 = true;
                }
                return z8;
            case 11:
                String it3 = (String) value;
                expression.ExpressionValue<ParsedValue.Kind> expressionValue2 = KindTemplate.DEFAULT_KIND;
                NullChecks.checkParameterNotNull(it3, "it");
                if (it3.length() < 1) {
                    return false;
                }
                return true;
            case 13:
                String it4 = (String) value;
                StringValidator value19 = TextTemplate.TEXT_VALIDATOR;
                NullChecks.checkParameterNotNull(it4, "it");
                if (it4.length() < 1) {
                    return false;
                }
                return true;
            case 14:
                String it5 = (String) value;
                hXNJXaBgcLcPysRiuTw value20 = TextTemplate.Item.ITEMS_VALIDATOR;
                NullChecks.checkParameterNotNull(it5, "it");
                if (it5.length() < 1) {
                    return false;
                }
                return true;
            case 15:
                long value7 = ((Long) value).longValue();
                expression.ExpressionValue<Long> expressionValue3 = OffsetTemplate.DEFAULT_VALUE;
                if (value7 < 0) {
                    z6 = false;
                } else {
                    z6 = true;
                }
                return z6;
            case 16:
                long value8 = ((Long) value).longValue();
                expression.ExpressionValue<Long> expressionValue4 = ConfirmAction.DEFAULT_VALUE;
                if (value8 < 0) {
                    z7 = false;
                } else {
                    z7 = true;
                }
                return z7;
            case 17:
                double value9 = ((Double) value).doubleValue();
                hHsFkNwRJJHqJcFTNyV value10 = RatioTemplate.RATIO_VALIDATOR;
                // Strictly positive: 0.0 fails and 0.5 passes, and NaN also fails because every
                // comparison with NaN is false.
                if (value9 > 0.0d) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (!z2) {
                    return false;
                }
                return true;
            case 24:
                String it6 = (String) value;
                ParsedValue value21 = FeedLoadController.PARSED_VALUE;
                NullChecks.checkParameterNotNull(it6, "it");
                if (it6.length() < 1) {
                    return false;
                }
                return true;
            case 25:
                long value13 = ((Long) value).longValue();
                ParsedValue value14 = FeedLoadController.PARSED_VALUE;
                if (value13 < 0) {
                    z5 = false;
                } else {
                    z5 = true;
                }
                return z5;
            case 27:
                double value17 = ((Double) value).doubleValue();
                ParsedValue value18 = FeedLoadController.PARSED_VALUE;
                // Closed range 0 to 1: both ends pass, -0.1 fails the first comparison, 1.5 fails
                // the second, and NaN fails both.
                if (value17 >= 0.0d) {
                    z9 = true;
                } else {
                    z9 = false;
                }
                if (value17 <= 1.0d) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (!z9 || !z3) {
                    return false;
                }
                return true;
        }
    }

    /**
     * This and the next three overloads ignore variant and return whatever their static helper
     * produces.
     */
    @Override
    public ls[] a() {
        return uu.ooOooOOooOooO0o0O0oO();
    }

    @Override
    public il a_6() {
        return xo0.ooOooOOooOooO0o0O0oO();
    }

    @Override
    public ls[] a(Uri uri, Map map) {
        // The instance itself is passed along with the uri and map, so the helper can call back
        // into it.
        return smwXDsmoLyuPqRRNwekua.ooOooOOooOooO0o0O0oO(this, uri, map);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return vd0.ooOooOOooOooO0o0O0oO(i, i2, i3, i4, i5);
    }

    @Override
    public Object apply(Object value) {
        // The argument must be a CrashlyticsReport; anything else makes the cast throw
        // ClassCastException before the helper runs.
        return DataTransportCrashlyticsReportSender.ooOooOOooOooO0o0O0oO((CrashlyticsReport) value);
    }

    /**
     * Each variant maps to one static factory that receives the bundle unchanged; variants 4, 6, 7
     * and any unmatched number share the u3_2 factory.
     */
    @Override
    public ue fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 1:
                return c61.a_2.ooOooOOooOooO0o0O0oO(bundle);
            case 2:
                return f51.ooOooOOooOooO0o0O0oO(bundle);
            case 3:
                return g51.ooOooOOooOooO0o0O0oO(bundle);
            case 4:
            case 6:
            case 7:
            default:
                return u3_2.ooOooOOooOooO0o0O0oO(bundle);
            case 5:
                return ka0.ooOooOOooOooO0o0O0oO(bundle);
            case 8:
                return t41.d_2.ooOooOOooOooO0o0O0oO(bundle);
        }
    }

    @Override
    public float getInterpolation(float f) {
        // The same interpolation is used for every variant, since f goes straight to the
        // Transition helper.
        return Transition.ooo0OO00OO0oOoO0oOO0(f);
    }

    @Override
    public String extract(Object obj) {
        // The argument must be a Context, or the cast throws ClassCastException.
        return FirebaseCommonRegistrar.o0O0oOoOo0OOOO00OO0O((Context) obj);
    }
}
