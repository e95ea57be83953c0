/*
 * The update check and download against the server stand-in. Check (UpdateChecker kind 0): the
 * server publishes no feed (404), so the check counts as "no update", drops downloaded files and
 * shows the latest state. Download (UpdateInstaller kind 0 through runUpdate): the package is kept
 * under its versioned name only when its SHA-256 and size match the release; offered again after a
 * failed install (UpdateClickHandler), a kept package is installed without downloading it again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = TestServer.start();
    }

    private static RequestSender sender() {
        TestServer.redirect(port);
        return new RequestSender(RuntimeEnvironment.getApplication(), new HttpClient(new HttpClientBuilder()));
    }

    @Test
    public void noPublishedFeedMeansLatestAndDropsDownloads() throws Exception {
        RequestSender sender = sender();
        File stale = new File(sender.downloadDir(), "TALBENEX-7.apk");
        assertTrue(stale.getParentFile().mkdirs() || stale.getParentFile().isDirectory());
        assertTrue(stale.createNewFile());

        new UpdateChecker(sender, true).invoke();

        // The feed was asked for where the app's updates are published, and is not there.
        assertTrue(server.MediaServer.downloadRequests.toString(), server.MediaServer.downloadRequests.contains("tv-updates.json"));
        assertSame(LatestState.INSTANCE, sender.updateState.getValue());
        assertFalse(stale.exists());
    }

    @Test
    public void downloadIsKeptOnlyWhenChecksumAndSizeMatch() throws Exception {
        RequestSender sender = sender();
        byte[] bytes = Files.readAllBytes(Paths.get("stubs/server/data/media/updates/app-tv.apk"));
        String sha = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
        // The address the signed feed pins; the installer downloads from its own (downloads.example).
        String url = "https://updates.example/files/client.apk";

        UpdateInfo good = new UpdateInfo(9, bytes.length, "1.0.9", url, sha);
        assertTrue(sender.runUpdate("failed", good, new UpdateInstaller(sender, good, (byte) 0)));
        assertTrue(sender.updateState.getValue() instanceof ReadyState);
        assertTrue(new File(sender.downloadDir(), "TALBENEX-9.apk").isFile());

        // The install fails (Robolectric grants no install permission); pressed again with the
        // download host down, the kept package goes to the install step again.
        sender.updateState.setValue(new UpdateFailed("업데이트를 설치하지 못했습니다", good));
        server.MediaServer.unreachable.add("downloads.example");
        try {
            new UpdateClickHandler(new VersionInfo(sender, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO())),
                    UpdateAction.Install, (byte) 0).invoke();
            PlayerLaunch.waitUntil(() -> sender.updateState.getValue() instanceof UpdateFailed
                    && ((UpdateFailed) sender.updateState.getValue()).message.startsWith("설정에서"));
            assertTrue(String.valueOf(sender.updateState.getValue()), ((UpdateFailed) sender.updateState.getValue()).message.startsWith("설정에서"));
        } finally {
            server.MediaServer.unreachable.remove("downloads.example");
        }

        UpdateInfo forged = new UpdateInfo(10, bytes.length, "1.0.10", url, "0".repeat(64));
        sender.runUpdate("failed", forged, new UpdateInstaller(sender, forged, (byte) 0));
        assertTrue(sender.updateState.getValue() instanceof UpdateFailed);
        assertFalse(new File(sender.downloadDir(), "TALBENEX-10.apk").exists());
        assertFalse(new File(sender.downloadDir(), "download.part").exists());

        // The right checksum with another size than the release's is refused too.
        UpdateInfo misSized = new UpdateInfo(11, bytes.length + 1, "1.0.11", url, sha);
        sender.runUpdate("failed", misSized, new UpdateInstaller(sender, misSized, (byte) 0));
        assertTrue(sender.updateState.getValue() instanceof UpdateFailed);
    }
}
