/* Joins a count between two label parts ("볼 수 있는 출연작 " + 12 + "편"). */
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
