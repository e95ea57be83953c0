/*
 * Orders a peer certificate list into a verified chain from the leaf up to a trusted certificate.
 * cleanChain starts with the first certificate. At each step it asks trustRootFinder for a trusted
 * issuer of the newest entry, and otherwise searches the remaining certificates for one that
 * verifySignedBy accepts. It fails with SSLPeerUnverifiedException if nothing trusted is reached
 * or if more than nine steps are needed. Equality and hashing depend on the finder alone.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustRootChainBuilder extends Equality {

    public final TrustRootFinder trustRootFinder;

    public TrustRootChainBuilder(TrustRootFinder trustRootFinder) {
        this.trustRootFinder = trustRootFinder;
    }

    @Override
    public final List cleanChain(String paramString, List paramList) throws SSLPeerUnverifiedException {
        // The input is copied into a deque so that used signers can be removed without touching
        // the caller's list. An empty list makes removeFirst throw NoSuchElementException.
        ArrayDeque deque = new ArrayDeque<>(paramList);
        ArrayList arrayList = new ArrayList<>();
        Object first = deque.removeFirst();
        arrayList.add(first);
        boolean foundTrustedCertificate = false;
        // Nine steps bound the chain length, and each step appends at most one certificate.
        for (int attempt = 0; attempt < 9; attempt++) {
            X509Certificate x509Certificate1 = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate x509Certificate2 = trustRootFinder.findTrustedRoot(x509Certificate1);
            if (x509Certificate2 == null) {
                Iterator iterator = deque.iterator();
                X509Certificate signingCert;
                do {
                    if (!iterator.hasNext()) {
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                                    + x509Certificate1);
                        }
                        // Once a trusted certificate has been reached, running out of further
                        // signers ends the chain successfully.
                        return arrayList;
                    }
                    signingCert = (X509Certificate) iterator.next();
                } while (!verifySignedBy(x509Certificate1, signingCert, arrayList.size() - 1));
                iterator.remove();
                arrayList.add(signingCert);
            } else {
                // A leaf that is itself the trusted certificate is not added twice; otherwise the
                // trusted certificate is appended.
                if (arrayList.size() > 1 || !x509Certificate1.equals(x509Certificate2)) {
                    arrayList.add(x509Certificate2);
                }
                // A self-signed trusted certificate ends the chain. A trusted certificate that is
                // not self-signed is kept, and the loop continues looking for its issuer.
                if (verifySignedBy(x509Certificate2, x509Certificate2, arrayList.size() - 2)) {
                    return arrayList;
                }
                foundTrustedCertificate = true;
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    public static boolean verifySignedBy(X509Certificate paramX509Certificate1, X509Certificate paramX509Certificate2, int paramInt) {
        // getBasicConstraints returns -1 for a non-CA certificate, so the signer must be a CA
        // whose path length is at least paramInt. Example: the leaf's signer needs at least 0 and
        // the next one up at least 1, while an index of -1 accepts any certificate.
        if (Equality.equal(paramX509Certificate1.getIssuerDN(), paramX509Certificate2.getSubjectDN()) && paramX509Certificate2.getBasicConstraints() >= paramInt) {
            try {
                // A bad signature or key surfaces as GeneralSecurityException and is treated as
                // not signed.
                paramX509Certificate1.verify(paramX509Certificate2.getPublicKey());
                return true;
            } catch (GeneralSecurityException generalSecurityException) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject == this)
            return true;
        // Two builders are equal when Equality.equal holds for their finders, which matches
        // hashCode.
        return paramObject instanceof TrustRootChainBuilder && Equality.equal(((TrustRootChainBuilder) paramObject).trustRootFinder, this.trustRootFinder);
    }

    @Override
    public final int hashCode() {
        return this.trustRootFinder.hashCode();
    }
}
