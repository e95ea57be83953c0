/*
 * The login gate (LoginPollingViewModel over LoginRepository) against the server stand-in: without
 * a session it waits for pairing and polls every 3 s, signing in once a token is there; the sample
 * user's token signs in; signing out clears
 * the session (and the stored username and token) and goes back to waiting, in every window's gate; a device that still
 * waits for its approval is not signed in; each of the server's update-required signals alone (a
 * 200's flag, an error's detail code, HTTP 426; answered by an interceptor in place of the
 * network) shows the update screen; an unreachable server shows the retry notice, and the update
 * screen once it is back asking for a newer app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {
    private static int port;
    private PreferenceStore store;

    @BeforeClass
    public static void startServer() throws Exception {
        port = TestServer.start();
    }

    @Before
    public void signedOut() {
        TestServer.redirect(port);
        store = new PreferenceStore(RuntimeEnvironment.getApplication());
    }

    private LoginPollingViewModel gate() {
        return new LoginPollingViewModel(new LoginRepository(new HttpClient(new HttpClientBuilder()), store));
    }

    // Runs the main looper until the gate shows a state of the given type (the checks run on IO)
    private static <T> T settle(LoginPollingViewModel gate, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Object state = gate.getState().getValue();
            if (type.isInstance(state)) {
                return type.cast(state);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("gate state stayed " + gate.getState().getValue());
    }

    @Test
    public void withoutSessionTheGateWaitsForPairing() throws Exception {
        LoginPollingViewModel gate = gate();
        assertNull(settle(gate, ConnectingState.class).pendingApproval);
        assertNotNull(gate.pollJob);
        // The pairing is approved (the claim stores the session's token): the next poll, 3 s on,
        // signs the device in.
        synchronized (store) {
            store.token = "demo-token";
        }
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(String.valueOf(gate.getState().getValue()), gate.getState().getValue() instanceof ConnectingState);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(AccessStatus.Ok, settle(gate, AuthenticatedState.class).access.status);
    }

    @Test
    public void sessionTokenSignsInAndSignOutClearsIt() throws Exception {
        // As the pairing claim stores it: the username and the sealed token in the preferences.
        store.prefs.edit().putString("username", "demo").putString("token_enc", "sealed").commit();
        store.token = "demo-token";
        LoginPollingViewModel gate = gate();
        AuthenticatedState signedIn = settle(gate, AuthenticatedState.class);
        assertEquals(AccessStatus.Ok, signedIn.access.status);
        // A second window's gate (a MainActivity opened over the player) signs out with it.
        LoginPollingViewModel otherWindow = gate();
        settle(otherWindow, AuthenticatedState.class);

        gate.logout();
        settle(gate, ConnectingState.class);
        settle(otherWindow, ConnectingState.class);
        assertNull(store.read());
        assertFalse(store.prefs.contains("token_enc") || store.prefs.contains("username"));
    }

    @Test
    public void deviceAwaitingApprovalIsNotSignedIn() throws Exception {
        // The stand-in's user "waiting" has talbenex_access device_pending.
        store.token = "waiting-token";
        ErrorState waiting = settle(gate(), ErrorState.class);
        assertEquals("기기 승인을 기다리고 있습니다.", waiting.message);
    }

    @Test
    public void eachUpdateSignalAloneAsksForAnUpdate() throws Exception {
        // The sign-in answered with one signal each: a 200's flag, an error's detail code, a bare 426.
        String[][] answers = {{"200", "{\"talbenex_update_required\": true, \"min_version\": \"9.0.0\"}"},
                {"400", "{\"detail\": {\"code\": \"talbenex_update_required\", \"min_version\": \"9.0.0\"}}"}, {"426", ""}};
        store.token = "demo-token";
        for (String[] answer : answers) {
            HttpClientBuilder answering = new HttpClientBuilder();
            answering.interceptors.add(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(Integer.parseInt(answer[0])).message("answer").body(ResponseBody.create(answer[1], HttpClient.JSON_TYPE)).build());
            LoginPollingViewModel gate = new LoginPollingViewModel(new LoginRepository(new HttpClient(answering), store));
            assertEquals(answer[1].isEmpty() ? null : "9.0.0", settle(gate, UpdateRequiredState.class).minVersion);
        }
    }

    @Test
    public void unreachableServerShowsTheRetryNotice() throws Exception {
        store.token = "demo-token";
        TestServer.redirect(port + 1);
        ConnectingState waiting = settle(gate(), ConnectingState.class);
        assertTrue(waiting.pendingApproval.startsWith("서버에 연결할 수 없습니다"));
    }

    /** Back after being down (503), a server that refuses the token ends the wait on the sign-in screen. */
    @Test
    public void tokenRefusedOnceTheServerIsBackEndsTheWait() throws Exception {
        Object state = backAfterAnOutage("revoked-token", ConnectingState.class);
        assertTrue(String.valueOf(state), state instanceof ConnectingState && ((ConnectingState) state).pendingApproval == null);
    }

    /** Back after being down, a server that says the device still awaits approval ends the wait on that message. */
    @Test
    public void deviceAwaitingApprovalOnceTheServerIsBackEndsTheWait() throws Exception {
        Object state = backAfterAnOutage("waiting-token", ErrorState.class);
        assertTrue(String.valueOf(state), state instanceof ErrorState && "기기 승인을 기다리고 있습니다.".equals(((ErrorState) state).message));
    }

    /**
     * Starts the gate with token while the server is down (its notice shows), brings the server
     * back and runs the poll until the gate leaves that notice for a state of type (20 s at most).
     */
    private Object backAfterAnOutage(String token, Class<?> type) throws Exception {
        store.token = token;
        server.MediaServer.unreachable.add("media.example");
        LoginPollingViewModel gate;
        try {
            gate = gate();
            assertNotNull(settle(gate, ConnectingState.class).pendingApproval);
        } finally {
            server.MediaServer.unreachable.remove("media.example");
        }
        for (int i = 0; i < 200; i++) {
            Object state = gate.getState().getValue();
            if (type.isInstance(state) && !(state instanceof ConnectingState && ((ConnectingState) state).pendingApproval != null)) {
                break;
            }
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return gate.getState().getValue();
    }

    @Test
    public void signOutWhileACheckWaitsOnTheServerStaysSignedOut() throws Exception {
        store.token = "demo-token";
        // The server slow: 로그아웃 before the start's check answers.
        server.MediaServer.slow.add("media.example");
        try {
            LoginPollingViewModel gate = gate();
            Thread.sleep(200);
            gate.logout();
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(String.valueOf(gate.getState().getValue()), gate.getState().getValue() instanceof ConnectingState);
        } finally {
            server.MediaServer.slow.remove("media.example");
        }
    }

    @Test
    public void serverBackAskingForNewerAppShowsTheUpdateScreen() throws Exception {
        store.token = "demo-token";
        server.MediaServer.unreachable.add("media.example");
        try {
            LoginPollingViewModel gate = gate();
            settle(gate, ConnectingState.class);
            // The server is back, asking for a newer app: the next poll, 3 s on, shows the update screen.
            server.MediaServer.unreachable.remove("media.example");
            server.MediaServer.minClientVersion = "9.0.0";
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals("9.0.0", settle(gate, UpdateRequiredState.class).minVersion);
        } finally {
            server.MediaServer.unreachable.remove("media.example");
            server.MediaServer.minClientVersion = null;
        }
    }
}
