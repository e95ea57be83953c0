/*
 * Holds one shared HashObjectSet, EMPTY, constructed with 0.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class Defaults4 {
    public static final MutableScatterSet EMPTY = new MutableScatterSet(0);
}
