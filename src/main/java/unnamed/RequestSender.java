/*
 * The app-update manager: it holds the update state the settings screen shows, the folder the
 * APK is downloaded into, and runs the steps (UpdateChecker checks the signed feed, UpdateInstaller
 * kind 0 downloads, kind 1 installs). A failed step becomes UpdateFailed with the release to retry;
 * a failed install also records the build so the checker waits a day before offering it again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RequestSender {
    public final Context context;
    public final HttpClient httpClient;
    /** The current UpdateState; UpdateChecker, UpdateInstaller and the settings screen share it. */
    public final MutableStateFlow<Object> updateState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);

    public RequestSender(Context context, HttpClient httpClient) {
        this.context = context;
        this.httpClient = httpClient;
    }

    /**
     * Tells an install's failure (UpdateResultReceiver's messages) in a short toast; an install
     * under way becomes UpdateFailed with its release, so the update row offers 업데이트 again.
     */
    public void showToast(String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        Object state = updateState.getValue();
        if (state instanceof InstallingState) {
            updateState.setValue(new UpdateFailed(message, ((InstallingState) state).artifact));
        }
    }

    /** Where the APK is downloaded (download.part, then TALBENEX-<build>.apk). */
    public File downloadDir() {
        return new File(context.getCacheDir(), "updates");
    }

    /** Before a download: drops a partial file left by an earlier, interrupted download. */
    public void prepare() {
        new File(downloadDir(), "download.part").delete();
    }

    /** No update is pending: removes every downloaded file. */
    public void cleanup() {
        File[] files = downloadDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Copies the APK body into target, publishing DownloadingState progress; a body longer than
     * the signed size is refused before more is written.
     */
    public void writeDownload(InputStream in, File target, UpdateInfo release) throws IOException {
        long total = release.fileSize;
        long written = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[65536];
        try (OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                written += n;
                if (written > total) {
                    throw new IOException("Download larger than announced");
                }
                out.write(buffer, 0, n);
                int percent = (int) (written * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    updateState.setValue(new DownloadingState(release, written / (float) total));
                }
            }
        }
    }

    /**
     * Runs one update step; when it throws, the state becomes UpdateFailed(failMessage, release)
     * and false is returned.
     */
    public boolean runUpdate(String failMessage, UpdateInfo release, Action step) {
        try {
            step.invoke();
            return true;
        } catch (Throwable failure) {
            updateState.setValue(new UpdateFailed(failMessage, release));
            return false;
        }
    }

    /** Installs the downloaded release (UpdateInstaller kind 1); when that throws, onFailure runs. */
    public void send(String failMessage, UpdateInfo release, Action onFailure) {
        try {
            new UpdateInstaller(this, release, (byte) 1).invoke();
        } catch (Throwable failure) {
            onFailure.invoke();
        }
    }

    /** Records a failed install of release, so the checker skips that build for a day. */
    public void update(UpdateInfo release) {
        SharedPreferences prefs = context.getSharedPreferences("talbenex-update", 0);
        prefs.edit().putLong("failed_build", release.versionCode).putLong("failed_at", System.currentTimeMillis()).apply();
    }
}
