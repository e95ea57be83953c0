/*
 * Settings pieces (ComposableBlock kind 16: the PIN dialog); the stand-in UI draws nothing.
 */
package unnamed;

public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void showPinDialog(Object change, Object pinAction, Object localRef, Composer composer, int changed) {
    }
}
