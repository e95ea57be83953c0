/*
 * Comparators built around a holder, told apart by kind. Kind 2 orders title cards (CreditEntry)
 * by title with the Collator the holder keeps (TmdbMetadataParser sorts a person's works with a
 * Korean collator); other kinds keep their input order.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator<Object> {
    public final Object holder;
    public final byte kind;

    public CollatorComparator(Object holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            Collator collator = (Collator) ((CollatorHolder) holder).block;
            return collator.compare(((CreditEntry) a).title, ((CreditEntry) b).title);
        }
        return 0;
    }
}
