/* The chart periods of the music top screen, with their button labels (ComposeBlock case 18). */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum PeriodKind {
    Daily("\uc77c\uac04"),
    Weekly("\uc8fc\uac04"),
    Monthly("\uc6d4\uac04");

    /** The entries in declaration order (Kotlin's EnumEntries). */
    public static final List<PeriodKind> ENTRIES = Arrays.asList(values());

    public final String label;

    PeriodKind(String label) {
        this.label = label;
    }
}
