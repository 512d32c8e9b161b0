package app.text;

public final class FatalErrors {

    private FatalErrors() {
    }

    /** Errors the VM can't recover from are thrown on; all others are left to the caller. */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
