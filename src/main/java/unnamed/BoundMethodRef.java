/* A bound reference to HomeViewModel.reloadHome (the music home's reload button). */
package unnamed;

import kotlin.Unit;

public final class BoundMethodRef extends FunctionRef implements Action {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((HomeViewModel) getBoundReceiver()).reloadHome();
        return Unit.INSTANCE;
    }
}
