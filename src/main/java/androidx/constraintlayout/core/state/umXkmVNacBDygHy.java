/*
 * Gathers several single-method callbacks into one object: list and value checks, an interpolator,
 * a Firebase library-version extractor, a Task continuation and an item-click listener. The int
 * given to the constructor is stored in a final field and selects the rule used by isValid and
 * test; the other callbacks ignore it and only forward their argument to a static method
 * elsewhere. The checks compare list sizes, string lengths or numeric ranges and keep no state.
 * Its test switch uses a non-negative long check as the default branch, whereas
 * lPRomuyVkiaegTeePcLs uses a non-empty string check for its default.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;

import checks.NullChecks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.renrevex.asd.adapter.SettingStepAdapter;

import java.util.List;

import app.json.parse.AlphaSpec;
import app.json.parse.BannerLoadListener;
import app.json.parse.ChoiceListSpec;
import app.json.parse.ChoiceSpec;
import app.json.parse.ConfirmAction;
import app.json.parse.DelaySpec;
import app.json.parse.FeedLoadController;
import app.json.parse.FlagSpec;
import app.json.parse.ItemsSpec;
import app.json.parse.LayoutSpec;
import app.json.parse.ListSpec;
import app.json.parse.RangeHolder;
import app.json.parse.RangeSpec;
import app.json.parse.SizeSpec;
import app.json.parse.TextSpec;

import expression.ExpressionValue;

import validation.AdGroupEvents;
import validation.ClickCallback;
import app.json.parse.DivAction;
import validation.ValuePredicate;

/**
 * Which interface a caller relies on depends on where the instance is passed; only isValid and
 * test read the stored code.
 */
public final class umXkmVNacBDygHy implements Interpolator, LibraryVersionComponent.VersionExtractor, Continuation, SettingStepAdapter.OnItemClickListener, ClickCallback, ValuePredicate {
    /**
     * Fixed at construction; codes with no matching case fall to the default branch of each
     * switch.
     */
    public final int oO0o00o0OooO000oo;

    public umXkmVNacBDygHy(int i) {
        this.oO0o00o0OooO000oo = i;
    }

    /**
     * Accepts a list only when it has at least one element. Cases 16, 20 and 26 and the default
     * share this rule, so an empty list is false for every code.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.oO0o00o0OooO000oo) {
            case 16:
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 20:
                umXkmVNacBDygHy validator = ListSpec.validator;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 26:
                ChoiceSpec choiceSpec = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            default:
                ChoiceSpec choiceSpec2 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.oO0o00o0OooO000oo) {
            // Casts to String and then accepts. Any string passes, including the empty one, and
            // null also passes because casting null does not throw; a non-string throws
            // ClassCastException.
            case 4:
                String str = (String) obj;
                hHsFkNwRJJHqJcFTNyV state = AdGroupEvents.state;
                return true;
            case 5:
                // Accepts any object of any type without a cast, so this is the loosest rule in
                // the switch.
                NullChecks.checkNotNull(obj, "it");
                return true;
            case 6:
                // Cases 6, 7, 10 through 14 and 24 require a string of at least one character.
                String str2 = (String) obj;
                NullChecks.checkNotNull(str2, "it");
                return str2.length() >= 1;
            case 7:
                String str3 = (String) obj;
                umXkmVNacBDygHy validator = TextSpec.validator;
                NullChecks.checkNotNull(str3, "it");
                return str3.length() >= 1;
            case 8:
                // Cases 8, 9, 15, 18, 19, 21, 25 and the default accept zero and any positive
                // long; a null throws NullPointerException when it is unboxed.
                long longValue = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue = SizeSpec.defaultValue;
                return longValue >= 0;
            case 9:
                long longValue2 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue2 = BannerLoadListener.defaultValue;
                return longValue2 >= 0;
            case 10:
                String str4 = (String) obj;
                ExpressionValue<ChoiceSpec.Choice> defaultChoice = ChoiceSpec.defaultChoice;
                NullChecks.checkNotNull(str4, "it");
                return str4.length() >= 1;
            case 11:
                String str5 = (String) obj;
                ExpressionValue<ChoiceSpec.Choice> defaultChoice2 = ChoiceListSpec.defaultChoice;
                NullChecks.checkNotNull(str5, "it");
                return str5.length() >= 1;
            case 12:
                String str6 = (String) obj;
                DivAction action = app.json.parse.DivAction.action;
                NullChecks.checkNotNull(str6, "it");
                return str6.length() >= 1;
            case 13:
                String str7 = (String) obj;
                DivAction action2 = LayoutSpec.action;
                NullChecks.checkNotNull(str7, "it");
                return str7.length() >= 1;
            case 14:
                String str8 = (String) obj;
                hXNJXaBgcLcPysRiuTw state2 = LayoutSpec.Defaults.state;
                NullChecks.checkNotNull(str8, "it");
                return str8.length() >= 1;
            case 15:
                long longValue3 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue3 = ConfirmAction.defaultValue;
                return longValue3 >= 0;
            case 17:
                // Strictly positive, so 0.0 and NaN fail while 0.25 passes.
                double doubleValue = ((Double) obj).doubleValue();
                hHsFkNwRJJHqJcFTNyV state3 = AlphaSpec.state;
                return doubleValue > 0.0;
            case 18:
                long longValue4 = ((Long) obj).longValue();
                ExpressionValue<Boolean> defaultFlag = FlagSpec.defaultFlag;
                return longValue4 >= 0;
            case 19:
                long longValue5 = ((Long) obj).longValue();
                ExpressionValue<Long> defaultValue4 = DelaySpec.defaultValue;
                return longValue5 >= 0;
            case 21:
                long longValue6 = ((Long) obj).longValue();
                ChoiceSpec choiceSpec = ItemsSpec.choiceSpec;
                return longValue6 >= 0;
            case 22:
                double doubleValue2 = ((Double) obj).doubleValue();
                ChoiceSpec choiceSpec2 = ItemsSpec.choiceSpec;
                // Closed range from 0 to 1: both ends pass, and 1.01 or NaN fails.
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0d;
            case 24:
                String str9 = (String) obj;
                ChoiceSpec choiceSpec3 = FeedLoadController.choiceSpec;
                NullChecks.checkNotNull(str9, "it");
                return str9.length() >= 1;
            case 25:
                long longValue7 = ((Long) obj).longValue();
                ChoiceSpec choiceSpec4 = FeedLoadController.choiceSpec;
                return longValue7 >= 0;
            // Unlisted codes, such as 16, 20, 23 and 26, get the long check here. A code like 16
            // therefore checks a list in isValid but a Long in test, and a string under it throws
            // ClassCastException.
            default:
                long longValue8 = ((Long) obj).longValue();
                RangeSpec rangeSpec = RangeHolder.rangeSpec;
                return longValue8 >= 0;
        }
    }

    /**
     * Casts the argument to an Android Context before delegating, so any other type throws
     * ClassCastException; the stored code is ignored.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.oooOoO0o0OO0OoOOOOoO((Context) obj);
    }

    /**
     * Forwards to a different static method on Transition than lPRomuyVkiaegTeePcLs does, so the
     * two classes give different interpolation curves.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        return Transition.oO0o0Oo0O0o0o000oO0(f);
    }

    /**
     * Passes the completed Task to FcmBroadcastProcessor and returns whatever that call produces
     * as this continuation's result; the stored code plays no part.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FcmBroadcastProcessor.o0O0oOoOo0OOOO00OO0O(task);
    }
}
