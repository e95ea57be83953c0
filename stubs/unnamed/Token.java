/* Stand-in for a permit token: the level (bits 27 to 30 of the permit counter) it was taken at. */
package unnamed;

public final class Token {
    public final int level;

    public Token(int level) {
        this.level = level;
    }
}
