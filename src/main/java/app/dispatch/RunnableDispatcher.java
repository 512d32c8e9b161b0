package app.dispatch;

import android.view.View;

import com.galbelix.mkfeature.slotMachine.view.SlotMachineView;

// Runs the task selected by kind on its target.
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * target must have the type that kind casts it to; a mismatch throws ClassCastException when
     * run.
     */
    public RunnableDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 1, 2, 5 and the default ran tasks of libraries this app does not include
        // (datatransport WorkInitializer, FirebaseMessaging, Yandex ads); they are not reached here.
        switch (this.kind) {
            case 3:
                SlotMachineView slotMachineView = (SlotMachineView) this.target;
                slotMachineView.spinWheel(slotMachineView.wheel1);
                return;
            case 4:
                ((View) this.target).findViewById(2131296736).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
