/*
 * Text transformation whose output is built by StringReplacer.O from the bullet character and the
 * input's length, paired with qn2.a. Every BulletMask equals every other and hashes to the
 * bullet's code.
 */
package unnamed;

public final class BulletMask implements ko4 {
    @Override
    public final b34 b(StyledText inputText) {
        return new b34(new StyledText(StringReplacer.O(String.valueOf('\u2022'), inputText.b.length())), qn2.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BulletMask;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
