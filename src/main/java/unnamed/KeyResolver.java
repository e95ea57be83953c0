/*
 * The key of a dropdown item: the item itself (LambdaBlock's default kind passes it to ItemKeyFactory).
 */
package unnamed;

public final class KeyResolver implements Transform2 {
    public final byte kind;

    public KeyResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
