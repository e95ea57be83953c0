/*
 * Kotlin set helpers under the name the code uses: plusElement(set, element) is set + element,
 * a new insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetAdditions {
    private SetAdditions() {
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
