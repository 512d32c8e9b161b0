package settings;

/**
 * The position picked in the goal dialog's step list (SettingStepAdapter), read when the dialog's
 * choice is confirmed.
 */
public final class StepSettings {
    public static int selectedStepIndex;

    private StepSettings() {
    }
}
