/*
 * Session options for the APK install on API 31 and later: the install counts as the user's own,
 * and the user must still confirm it (the confirmation is never skipped).
 */
package unnamed;

import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

public final class InstallParams {
    private InstallParams() {
    }

    public static void applyApi31Options(PackageInstaller.SessionParams params) {
        params.setInstallReason(PackageManager.INSTALL_REASON_USER);
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_REQUIRED);
    }
}
