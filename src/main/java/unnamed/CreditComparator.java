/*
 * Several sort orders under one comparator, chosen by a kind byte (the compiled code merged
 * them). Kind 14 orders live-TV schedule entries (TimedEntry) by start time, as
 * DisplayBoundsStrategy.excludeOverlaps sorts a channel's merged schedule. The orders of the
 * other kinds (9 episode markers, 18 and 19 music pages, 20 TMDB credits) are not written yet:
 * they compare equal, so a stable sort keeps their input order.
 */
package unnamed;

import java.util.Comparator;

public final class CreditComparator implements Comparator<Object> {
    public final byte kind;

    public CreditComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return ((TimedEntry) a).startsAt.compareTo(((TimedEntry) b).startsAt);
            case 9:
                // Episode skip markers, by where they start.
                return Double.compare(((Marker) a).start, ((Marker) b).start);
            default:
                return 0;
        }
    }
}
