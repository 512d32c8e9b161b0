/*
 * A single Runnable runs one of several deferred tasks, chosen by the kind given at construction.
 * Target is cast to the type that kind expects, so a mismatched pair throws ClassCastException
 * when run. Most kinds call a static library method with target; kind 3 spins the slot machine's
 * first wheel, and kind 4 makes a child view visible.
 */
package app.dispatch;

import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galbelix.mkfeature.slotMachine.view.SlotMachineView;
import com.yandex.mobile.ads.banner.d_2;
import com.yandex.mobile.ads.rewarded.RewardedAd;

// Runs the task selected by kind on its target.
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // There is no case 0, so 0 and any unlisted value reach the default, which treats target
        // as a RewardedAd.
        switch (this.kind) {
            case 1:
                WorkInitializer.o0O0oOoOo0OOOO00OO0O((WorkInitializer) this.target);
                return;
            case 2:
                FirebaseMessaging.oooOoO0o0OO0OoOOOOoO((FirebaseMessaging) this.target);
                return;
            case 3:
                SlotMachineView slotMachineView = (SlotMachineView) this.target;
                slotMachineView.spinWheel(slotMachineView.wheel1);
                return;
            case 4:
                ((View) this.target).findViewById(2131296736).setVisibility(View.VISIBLE);
                return;
            case 5:
                d_2.oOo0O000oo0OOoo((d_2) this.target);
                return;
            default:
                RewardedAd.ooOooOOooOooO0o0O0oO((RewardedAd) this.target);
                return;
        }
    }
}
