/* A bound no-argument method reference under the name PlaylistControls (the player's control row) gives it: v5's reference. */
package unnamed;

public final class MethodReference extends v5 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags, code);
    }
}
