/* A person card's picture (kind 1): under the stand-in composer the picture is drawn by nobody, so
 * only the person is kept. */
package unnamed;

public final class o64 implements ComposeFunction {
    public final Person person;
    public final byte kind;

    public o64(Person person, byte kind) {
        this.person = person;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
