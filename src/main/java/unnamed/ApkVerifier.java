/*
 * Checks a downloaded APK against the signed feed: the file must exist, have exactly the announced
 * size and hash to the announced lowercase hex SHA-256. It also reads a package's signing
 * certificates (for the same-signer rule) and streams an APK into an installer session.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

public final class ApkVerifier {
    private ApkVerifier() {
    }

    public static boolean verify(File apk, String sha256, long size) {
        if (!apk.isFile() || apk.length() != size) {
            return false;
        }
        try (InputStream in = new FileInputStream(apk)) {
            return sha256.equals(sha256Hex(in));
        } catch (IOException e) {
            return false;
        }
    }

    /** Lowercase hex SHA-256 of everything the stream yields. */
    public static String sha256Hex(InputStream in) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[65536];
        for (int n; (n = in.read(buffer)) != -1; ) {
            digest.update(buffer, 0, n);
        }
        StringBuilder hex = new StringBuilder(64);
        for (byte b : digest.digest()) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }

    /**
     * SHA-256 hex digests of the signing certificates in info (read with GET_SIGNING_CERTIFICATES
     * on API 28+, GET_SIGNATURES before); empty when none are present.
     */
    public static Set<String> signatureSet(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signing = info.signingInfo;
            if (signing == null) {
                signatures = null;
            } else {
                signatures = signing.hasMultipleSigners() ? signing.getApkContentsSigners() : signing.getSigningCertificateHistory();
            }
        } else {
            signatures = info.signatures;
        }
        Set<String> set = new HashSet<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                try {
                    set.add(sha256Hex(new ByteArrayInputStream(signature.toByteArray())));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return set;
    }

    /** Streams apk into the session as base.apk and syncs it, ready for commit. */
    public static void writeApk(PackageInstaller.Session session, File apk) throws IOException {
        try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            session.fsync(out);
        }
    }
}
