/*
 * Typed intent extra reads (API 33+ form): the confirmation Intent a PackageInstaller status
 * broadcast carries in EXTRA_INTENT.
 */
package unnamed;

import android.content.Intent;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Intent readInstallIntent(Intent broadcast) {
        return broadcast.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
