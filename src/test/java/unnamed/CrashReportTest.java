/*
 * Crash reporting: the handler TvApp installs at its start saves an uncaught exception's report,
 * and the upload that TvApp launches (SuspendTask2 mode 2) sends it to the server stand-in
 * (service.example/auth/service/crash) once a session exists, then drops it; a report already sent
 * four times is not sent again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.TvApp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class CrashReportTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static PlayerHost host() {
        return ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().playerHost;
    }

    /** Runs the upload as TvApp's start launches it and waits for it to end. */
    private static void upload(CrashReporter reporter) throws InterruptedException {
        Job job = BuildersUtils.launch(host().scope, null, null, new SuspendTask2(reporter, null, (byte) 2), 3);
        for (int i = 0; i < 200 && !job.isCompleted(); i++) {
            Thread.sleep(50);
        }
        assertTrue(job.isCompleted());
    }

    private static Path sent(JsonObject report) {
        return Paths.get("stubs/server/data/crashes", JsonUtils.optString(report, "id") + ".json");
    }

    @Test
    public void savedCrashIsSentOnceSignedInAndThenDropped() throws Exception {
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        reporter.uncaughtException(Thread.currentThread(), new IllegalStateException("crash under test"));
        JsonObject report = (JsonObject) host().reportCache.readReport().get("report");
        assertNotNull(report);
        try {
            upload(reporter);
            assertFalse("nothing is sent without a session", Files.exists(sent(report)));
            assertNotNull(host().reportCache.readReport());

            // Signed in, the next start sends it (TvApp's start launches the upload once per host).
            TestServer.signIn();
            host().started = false;
            RuntimeEnvironment.getApplication().onCreate();
            for (int i = 0; i < 200 && (!Files.exists(sent(report)) || host().reportCache.readReport() != null); i++) {
                Thread.sleep(50);
            }
            String body = Files.readString(sent(report));
            assertTrue(body, body.contains("java.lang.IllegalStateException") && body.contains("crash under test"));
            assertNull(host().reportCache.readReport());
        } finally {
            Files.deleteIfExists(sent(report));
        }
    }

    @Test
    public void reportTriedFourTimesIsNotSentAgain() throws Exception {
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        reporter.uncaughtException(Thread.currentThread(), new IllegalStateException("crash sent four times"));
        JsonObject report = (JsonObject) host().reportCache.readReport().get("report");
        host().reportCache.writeReport(report, 4L);
        TestServer.signIn();
        try {
            upload(reporter);
            assertFalse(Files.exists(sent(report)));
            assertEquals(4L, (long) JsonUtils.optLong(host().reportCache.readReport(), "attempts"));
        } finally {
            Files.deleteIfExists(sent(report));
        }
    }
}
