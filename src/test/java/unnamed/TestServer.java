/*
 * Starts the server stand-in (stubs/server) once per test run on a free port of this machine and
 * points the app's clients at it (LocalServerRedirect), as the start command does by hand.
 */
package unnamed;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

final class TestServer {
    private static int port;

    /** The stand-in's data folder: a copy of stubs/server/data, so that a run leaves the tracked files as they were. */
    static Path data;

    /** The stand-in's port; clients built after this call reach it. */
    static synchronized int start() throws Exception {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            data = Files.createTempDirectory("talbenex-data");
            Path from = Paths.get("stubs/server/data");
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files.skip(1)::iterator) {
                    Files.copy(file, data.resolve(from.relativize(file).toString()));
                }
            }
            server.MediaServer.main(new String[] {String.valueOf(port), data.toString()});
        }
        redirect(port);
        return port;
    }

    /**
     * Signs the sample user in on the running app as the pairing claim does: the session token set
     * under the session store's lock, so that a read the app has under way cannot write over it.
     */
    static void signIn() {
        PreferenceStore store = ((com.talbenex.tv.TvApp) org.robolectric.RuntimeEnvironment.getApplication()).getAppGraph().preferences;
        synchronized (store) {
            store.token = "demo-token";
        }
    }

    /** Clients built from now on send their requests to this port. */
    static void redirect(int to) {
        System.setProperty(LocalServerRedirect.PROPERTY, "http://127.0.0.1:" + to);
    }
}
