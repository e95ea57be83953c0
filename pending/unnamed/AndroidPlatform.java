/*
 * Adapts TLS setup, trust checks and leak tracking to the device's API level. The constructor
 * probes a fixed list of kn3 socket adapters once and keeps those whose d() reports support; d and
 * g then pick the first kept adapter that accepts a given socket. c builds the certificate-chain
 * helper, preferring the platform trust-manager extensions. f turns an SSLException into an ol0
 * value on API 37 and later. h and k pair up: the object h returns must be the one later passed to
 * k.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends fv2 implements g50 {
    /**
     * Read once when the class is initialised, so it reflects the running device's SDK level.
     */
    public static final boolean isApi29Plus = Build.VERSION.SDK_INT >= 29;

    /**
     * Null until a(Context) is called; b returns whatever was stored last.
     */
    public Context context;

    /**
     * Holds only the adapters whose d() returned true, in the candidate order, so earlier entries
     * win in d and g.
     */
    public final ArrayList socketAdapters;

    public AndroidPlatform() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Candidates are listed in priority order: the API 37 adapter, then the API 29 adapter,
        // then the three xd0 adapters. On older devices the version-gated slots are null.
        ArrayList candidates = oe.s0(new kn3[]{
                sdkInt >= 37 ? new z4((byte) 1) : null,
                sdkInt >= 29 ? new z4((byte) 0) : null,
                new xd0(ba.e),
                new xd0(f40.a),
                new xd0(go.a)
        });
        // Keep only the adapters this device supports.
        ArrayList supported = new ArrayList<>();
        for (Object adapter : candidates) {
            if (((kn3) adapter).d()) {
                supported.add(adapter);
            }
        }
        socketAdapters = supported;
    }

    @Override
    public final void a(Context context) {
        this.context = context;
    }

    @Override
    public final Context b() {
        return this.context;
    }

    @Override
    public final ge1 c(X509TrustManager trustManager) {
        // On success this wraps the trust manager together with its extensions, and the method
        // returns it without touching the accepted issuers.
        i5 result = null;
        X509TrustManagerExtensions extensionsOrNull;
        try {
            // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it
            // cannot wrap; that case is caught and falls through to the issuer-based path.
            extensionsOrNull = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            extensionsOrNull = null;
        }
        if (extensionsOrNull != null) {
            result = new i5(trustManager, extensionsOrNull);
        }
        if (result != null) {
            return result;
        }
        // The fallback reads every accepted issuer to build an index, so it is reported to
        // StrictMode as a slow call.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        return new wl(new lm(Arrays.copyOf(acceptedIssuers, acceptedIssuers.length)));
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols, mr fingerprint) throws NoSuchMethodException {
        kn3 match = null;
        // The first adapter whose b(sslSocket) is true handles the socket. If none matches, no
        // protocol setup is applied and no error is raised.
        for (Object adapter : this.socketAdapters) {
            if (((kn3) adapter).b(sslSocket)) {
                match = (kn3) adapter;
                break;
            }
        }
        if (match != null) {
            match.c(sslSocket, hostname, protocols, fingerprint);
        }
    }

    /**
     * Returns ECH retry information from the SSL exception on API 37+, or null if none applies.
     */
    @Override
    public final ol0 f(SSLException sslException) {
        if (Build.VERSION.SDK_INT >= 37 && x4.f(sslException)) {
            // Without a public hostname there is nothing to retry against, so the method returns
            // null.
            String publicHostname = x4.c(sslException).getPublicHostname();
            if (publicHostname != null) {
                EchConfigList retryConfigList = x4.c(sslException).getRetryConfigList();
                byte[] serialized;
                mr fingerprint;
                // The fingerprint stays null when there is no retry config list or it serialises
                // to null; an ol0 is still returned with just the hostname.
                if (retryConfigList != null && (serialized = retryConfigList.toBytes()) != null) {
                    fingerprint = ComposeNoneMarker.L(serialized);
                } else {
                    fingerprint = null;
                }
                // The normalised hostname is only used for validation: it must be non-null and
                // rejected by neither ps4.a nor ol0.c. The ol0 keeps the hostname exactly as the
                // exception reported it.
                String normalized = ps4.b(publicHostname);
                if (normalized != null && !ps4.a.b(normalized) && !ol0.c.b(normalized)) {
                    return new ol0(fingerprint, publicHostname);
                }
            }
        }
        return null;
    }

    @Override
    public final String g(SSLSocket sslSocket) throws NoSuchMethodException {
        kn3 match = null;
        // Uses the same first-match rule as d. It returns null when no adapter accepts the socket.
        for (Object adapter : this.socketAdapters) {
            if (((kn3) adapter).b(sslSocket)) {
                match = (kn3) adapter;
                break;
            }
        }
        if (match != null) {
            return match.a(sslSocket);
        }
        return null;
    }

    @Override
    public final Object h() {
        // On API 30 and later a platform CloseGuard is opened with a message naming the call that
        // releases it, and k later checks that same guard.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard guard = new CloseGuard();
            guard.open("response.body().close()");
            return guard;
        }
        return super.h();
    }

    @Override
    public final void k(String message, Object closeGuard) {
        if (Build.VERSION.SDK_INT >= 30) {
            ((CloseGuard) closeGuard).warnIfOpen();
            return;
        }
        super.k(message, closeGuard);
    }
}
