/*
 * Runs one of four deferred tasks that each need a target and one argument, selected by the kind
 * fixed at construction. Both objects are cast to the types that kind expects, so a mismatch
 * throws ClassCastException when run. Kinds 1 to 3 pass a JobParameters or a TaskCompletionSource
 * along. Every other kind reaches the default, which passes an AdRequest.
 */
package app.dispatch;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.yandex.mobile.ads.banner.g_2;
import com.yandex.mobile.ads.common.AdRequest;

// Runs the task selected by kind on its target and argument.
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target, argument and then kind, which differs from the field order.
     */
    public TaskDispatcher(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                JobInfoSchedulerService.ooOooOOooOooO0o0O0oO((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 2:
                FirebaseMessaging.oO00O0oo0o0ooO0ooooo0((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;
            case 3:
                ImageDownload.o0O0oOoOo0OOOO00OO0O((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            default:
                g_2.ooOooOOooOooO0o0O0oO((g_2) this.target, (AdRequest) this.argument);
                return;
        }
    }
}
