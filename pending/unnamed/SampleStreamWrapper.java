/*
 * Forwards u12 and qc3 calls to one shared tt3 object and reads and updates its fields. Reads,
 * skips and readiness go to tt3.k when it exists; without it, f returns -3, o returns 0 and a
 * returns false. Callbacks for the period held in g notify f with e only while i is set and j is
 * not. c first sets h and calls tt3.a().
 */
package unnamed;

public final class SampleStreamWrapper implements u12, qc3 {

    public final tt3 delegate;

    public SampleStreamWrapper(tt3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean a() {
        tt3 delegate = this.delegate;
        // Readiness needs h, which only c sets here, as well as a ready k.
        return delegate.h && delegate.k != null && delegate.k.a();
    }

    @Override
    public void b(final hi3 callback) {
        final v12 mediaPeriod = (v12) callback;
        if (mediaPeriod == this.delegate.g) {
            final tt3 delegate = this.delegate;
            if (delegate.i && !delegate.j && delegate.e != null && delegate.f != null) {
                delegate.f.b(delegate.e);
            }
        }
    }

    @Override
    public void c(final v12 mediaPeriod) {
        final tt3 delegate = this.delegate;
        if (mediaPeriod == delegate.g && delegate.i && !delegate.j) {
            delegate.h = true;
            delegate.a();
            if (delegate.e != null && delegate.f != null) {
                delegate.f.b(delegate.e);
            }
        }
    }

    @Override
    public int f(final kx0 formatHolder, final c90 buffer, final int readFlags) {
        // Both arguments are checked even when k is null and -3 is returned.
        if (formatHolder == null) {
            throw new NullPointerException();
        }
        if (buffer == null) {
            throw new NullPointerException();
        }
        final qc3 sampleStream = this.delegate.k;
        if (sampleStream == null) {
            return -3;
        }
        return sampleStream.f(formatHolder, buffer, readFlags);
    }

    @Override
    public void l() {
        final tt3 delegate = this.delegate;
        // The p and l calls on g and k happen only while i is set, and each is skipped when its
        // target is null.
        if (delegate.i) {
            if (delegate.g != null) {
                delegate.g.p();
            }
            if (delegate.k != null) {
                delegate.k.l();
            }
        }
    }

    @Override
    public int o(final long positionUs) {
        qc3 sampleStream = this.delegate.k;
        if (sampleStream == null) return 0;
        return sampleStream.o(positionUs);
    }

}
