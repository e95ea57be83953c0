/*
 * Crash reporting: the handler TvApp installs at its start saves an uncaught exception's report
 * (and hands the crash on to the handler installed before it), and the upload that TvApp launches
 * (SuspendTask2 mode 2) sends it to the server stand-in (service.example/auth/service/crash) once a
 * session exists, then drops it; a report the server turns away stays with one more try counted,
 * and a report already sent four times is not sent again.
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
import java.util.ArrayList;
import java.util.List;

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
        return TestServer.data.resolve("crashes").resolve(JsonUtils.optString(report, "id") + ".json");
    }

    @Test
    public void savedCrashIsSentOnceSignedInAndThenDropped() throws Exception {
        // The handler TvApp's start installs hands the crash on to the one installed before it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        host().started = false;
        RuntimeEnvironment.getApplication().onCreate();
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        IllegalStateException crash = new IllegalStateException("crash under test");
        reporter.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), handedOn);
        JsonObject report = (JsonObject) host().reportCache.readReport().get("report");
        assertNotNull(report);
        try {
            upload(reporter);
            assertFalse("nothing is sent without a session", Files.exists(sent(report)));
            assertNotNull(host().reportCache.readReport());

            // Signed in, a report the server turns away (503) stays saved, one more try counted.
            TestServer.signIn();
            server.MediaServer.unreachable.add("service.example");
            try {
                upload(reporter);
            } finally {
                server.MediaServer.unreachable.remove("service.example");
            }
            JsonObject kept = host().reportCache.readReport();
            assertTrue(kept != null && !Files.exists(sent(report)));
            assertEquals(1L, (long) JsonUtils.optLong(kept, "attempts"));

            // The next start sends it (TvApp's start launches the upload once per host).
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
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void reportTriedFourTimesIsNotSentAgain() throws Exception {
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        reporter.uncaughtException(Thread.currentThread(), new IllegalStateException("crash sent four times"));
        JsonObject report = (JsonObject) host().reportCache.readReport().get("report");
        TestServer.signIn();
        try {
            // Three tries so far: the fourth is made.
            host().reportCache.writeReport(report, 3L);
            upload(reporter);
            assertTrue("a report tried three times gets its fourth try", Files.deleteIfExists(sent(report)));
            host().reportCache.writeReport(report, 4L);
            upload(reporter);
            assertFalse(Files.exists(sent(report)));
            assertEquals(4L, (long) JsonUtils.optLong(host().reportCache.readReport(), "attempts"));
        } finally {
            Files.deleteIfExists(sent(report));
        }
    }
}
