/* Which chart period the music top screen shows (ComposeBlock case 18). */
package unnamed;

public class PeriodState {
    public PeriodKind selected = PeriodKind.Weekly;
}
