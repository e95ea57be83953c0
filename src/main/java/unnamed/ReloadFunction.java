/* A bound reference to HomeViewModel.load (ComposeSlotLambda case 14's reload): a no-argument method reference. */
package unnamed;

public final class ReloadFunction extends v5 {
    public ReloadFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags, code);
    }
}
