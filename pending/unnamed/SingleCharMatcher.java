/*
 * A CharMatcher for one character whose mode byte chooses between matching only that character and
 * matching every other character; negate and toString follow the same mode.
 */
package unnamed;

public final class SingleCharMatcher extends FastCharMatcher {

    // 0 matches the character itself, any other value matches every other character.
    public final byte mode;
    public final char c;

    public SingleCharMatcher(char c, byte mode) {
        super();

        this.mode = mode;
        this.c = c;
    }

    @Override
    public final boolean matches(char charToTest) {
        switch (this.mode) {
            case 0:
                return this.c == charToTest;
            default:
                return this.c != charToTest;
        }
    }

    @Override
    public final CharMatcher negate() {
        switch (this.mode) {
            case 0:
                // Negation flips to the other mode, so is('a') becomes isNot('a'). Any nonzero
                // mode negates to mode 0, so negating a mode-5 matcher twice yields mode 1.
                return new SingleCharMatcher(this.c, (byte) 1);
            default:
                return new SingleCharMatcher(this.c, (byte) 0);
        }
    }

    @Override
    public String toString() {
        char ch = this.c;
        switch (this.mode) {
            case 0:
                return "CharMatcher.is('" + CharMatcher.showCharacter(ch) + "')";
            default:
                return "CharMatcher.isNot('" + CharMatcher.showCharacter(ch) + "')";
        }
    }
}
