/* How many tracks each chart period of the music top screen holds; total is their sum (ComposeBlock case 18). */
package unnamed;

public class PeriodCounts {
    public final java.util.Map<PeriodKind, Integer> counts = new java.util.EnumMap<>(PeriodKind.class);

    public int total() {
        int sum = 0;
        for (int count : counts.values()) {
            sum += count;
        }
        return sum;
    }
}
