/*
 * Bundles several single-method callbacks into one object: a list check, a single-value check, an
 * AppLovin SDK initialization listener, an event listener and an interpolator. The int given to
 * the constructor is kept in a final field and picks which rule isValid and test apply, so an
 * instance keeps one rule for its whole life. The value checks only compare list sizes, string
 * lengths or numeric ranges, and they keep no state between calls. The SDK callback, the event
 * callback and the interpolator ignore that int and behave the same for every instance.
 */
package androidx.constraintlayout.core.state;

import android.util.Log;

import checks.NullChecks;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.jalmezo.bi.BiController;
import com.renrevex.asd.App;

import java.util.List;

import app.json.parse.BannerLoadListener;
import app.json.parse.ChoiceListSpec;
import app.json.parse.ChoiceSpec;
import app.json.parse.ConfirmAction;
import app.json.parse.ConverterSpec;
import app.json.parse.DelaySpec;
import app.json.parse.DivAction;
import app.json.parse.DoubleConverter;
import app.json.parse.FeedLoadController;
import app.json.parse.ItemsSpec;
import app.json.parse.LayoutSpec;
import app.json.parse.LimitSpec;
import app.json.parse.OffsetSpec;
import app.json.parse.ScaleSpec;
import app.json.parse.SizeSpec;
import app.json.parse.TimingSpec;

import model.AdGroup;

import expression.ExpressionValue;

import validation.AdGroupEvents;
import validation.ClickCallback;
import validation.ValuePredicate;

/**
 * Every instance implements all five interfaces; where an instance is handed decides which
 * callback gets called, while the stored code matters only to isValid and test.
 */
public final class lPRomuyVkiaegTeePcLs implements Interpolator, AppLovinSdk.SdkInitializationListener, AdGroupEvents.Listener, ClickCallback, ValuePredicate {
    /**
     * Selector code set once in the constructor; isValid and test switch on it, and a code without
     * its own case falls to the default branch of each switch.
     */
    public final int oO0o00o0OooO000oo;

    /**
     * Does nothing for any code, so registering an instance as an event listener has no effect.
     */
    @Override
    public void onEvent(AdGroup adGroup) {
    }

    /**
     * Returns true exactly when the list has at least one element. Every branch, default included,
     * applies the same rule, so the code never changes the result: an empty list gives false and a
     * one-item list gives true.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.oO0o00o0OooO000oo) {
            case 11:
                hXNJXaBgcLcPysRiuTw state = LayoutSpec.Defaults.state;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 18:
                ChoiceSpec choiceSpec = ItemsSpec.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 19:
                ChoiceSpec choiceSpec2 = ItemsSpec.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 20:
                ChoiceSpec choiceSpec3 = ItemsSpec.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 21:
                ChoiceSpec choiceSpec4 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 22:
                ChoiceSpec choiceSpec5 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 23:
                ChoiceSpec choiceSpec6 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            default:
                ChoiceSpec choiceSpec7 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Each branch casts the argument to the type its rule expects, so a value of another type
        // throws ClassCastException, and a null under a numeric code throws NullPointerException
        // when it is unboxed.
        switch (this.oO0o00o0OooO000oo) {
            case 3:
                // Cases 3, 4, 8, 9, 10 and the default all require a non-empty string; length() >
                // 0 and length() >= 1 are the same test.
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                return str.length() > 0;
            case 4:
                String str2 = (String) obj;
                NullChecks.checkNotNull(str2, "it");
                return str2.length() >= 1;
            case 5:
                // Cases 5, 6, 7, 13, 15, 16, 17 and 27 accept zero and any positive long, so 0
                // passes and -1 fails.
                long longValue = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue = SizeSpec.defaultValue;
                return longValue >= 0;
            case 6:
                long longValue2 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue2 = BannerLoadListener.defaultValue;
                return longValue2 >= 0;
            case 7:
                long longValue3 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue3 = BannerLoadListener.defaultValue;
                return longValue3 >= 0;
            case 8:
                String str3 = (String) obj;
                ExpressionValue<ChoiceSpec.Choice> defaultChoice = ChoiceSpec.defaultChoice;
                NullChecks.checkNotNull(str3, "it");
                return str3.length() >= 1;
            case 9:
                String str4 = (String) obj;
                ExpressionValue<ChoiceSpec.Choice> defaultChoice2 = ChoiceListSpec.defaultChoice;
                NullChecks.checkNotNull(str4, "it");
                return str4.length() >= 1;
            case 10:
                String str5 = (String) obj;
                fVeLXBgkTsmLaDgFqFa state = DivAction.Defaults.state;
                NullChecks.checkNotNull(str5, "it");
                return str5.length() >= 1;
            case 13:
                long longValue4 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue4 = ConfirmAction.defaultValue;
                return longValue4 >= 0;
            case 14:
                // Strictly positive: 0.0 fails while 0.5 passes, and NaN fails because every
                // comparison with NaN is false.
                double doubleValue = ((Double) obj).doubleValue();
                lPRomuyVkiaegTeePcLs scaleValidator = ScaleSpec.scaleValidator;
                return doubleValue > 0.0;
            case 15:
                long longValue5 = ((Long) obj).longValue();
                hXNJXaBgcLcPysRiuTw state2 = OffsetSpec.state;
                return longValue5 >= 0;
            case 16:
                long longValue6 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue5 = DelaySpec.defaultValue;
                return longValue6 >= 0;
            case 17:
                long longValue7 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue6 = LimitSpec.defaultValue;
                return longValue7 >= 0;
            case 24:
                double doubleValue2 = ((Double) obj).doubleValue();
                ChoiceSpec choiceSpec = FeedLoadController.choiceSpec;
                // Closed range from 0 to 1: 0.0 and 1.0 pass, while -0.1, 1.5 and NaN fail.
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0d;
            case 27:
                long longValue8 = ((Long) obj).longValue();
                fVeLXBgkTsmLaDgFqFa state3 = TimingSpec.state;
                return longValue8 >= 0;
            // Codes with no case of their own, such as 11 or 18, land here and get the string
            // check, so a Long passed under such a code throws ClassCastException.
            default:
                String str6 = (String) obj;
                DoubleConverter converter = ConverterSpec.converter;
                NullChecks.checkNotNull(str6, "it");
                return str6.length() >= 1;
        }
    }

    /**
     * Runs when the AppLovin SDK reports that it has initialized; the configuration argument and
     * the stored code are not read. It logs at error level under the tag cc_tag, records the
     * int_max_success event, and calls flush only after that event is tracked.
     */
    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        int initState = App.initState;
        Log.e("cc_tag", "initAppMax init Success");
        BiController.getBiInstance().track("int_max_success");
        BiController.getBiInstance().flush();
    }

    /**
     * The code is not range-checked; any int is accepted, and values with no case reach the
     * default branches.
     */
    public lPRomuyVkiaegTeePcLs(int i) {
        this.oO0o00o0OooO000oo = i;
    }

    /**
     * Delegates straight to a static method on Transition, so the result does not depend on the
     * stored code.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.o0O0oOoOo0OOOO00OO0O(f);
    }
}
