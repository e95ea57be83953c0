/*
 * The chart periods (short name uh2) a chart can be shown for; a is the label on its chip,
 * h all periods in order.
 */
package unnamed;

public enum uh2 {
    REALTIME("\uc2e4\uc2dc\uac04"),
    DAILY("\uc77c\uac04"),
    WEEKLY("\uc8fc\uac04"),
    MONTHLY("\uc6d4\uac04");

    public static final uh2[] h = values();

    public final String a;

    uh2(String a) {
        this.a = a;
    }
}
