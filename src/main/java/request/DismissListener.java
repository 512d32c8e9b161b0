package request;

import android.content.DialogInterface;

/** Forgets the host's explain dialog once it is dismissed. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ChainHost host;

    public DismissListener(ChainHost host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.dialog = null;
    }
}
