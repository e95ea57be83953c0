/* A bound reference to MusicSearchViewModel.startFrom (plays a chart from the picked entry). */
package unnamed;

import kotlin.Unit;

public final class StartFromReference extends FunctionRef implements Transform2 {
    public StartFromReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object entry) {
        ((MusicSearchViewModel) getBoundReceiver()).startFrom((MusicTopEntry) entry);
        return Unit.INSTANCE;
    }
}
