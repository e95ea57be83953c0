/*
 * Sequence helpers under the short name p52: s(sequence) is its iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class p52 {
    private p52() {
    }

    public static Iterator s(Sequence sequence) {
        return sequence.iterator();
    }
}
