/*
 * A bound reference to a no-argument method of the receiver (Kotlin's FunctionReferenceImpl as
 * ComposeSlotLambda and MusicScreensKt2 make it, e.g. HomeViewModel::refresh): invoking it calls
 * that method by name on the bound receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class v5 extends CodeBinding implements Action {
    public v5(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        try {
            Method method = receiver.getClass().getMethod(getName());
            Object result = method.invoke(receiver);
            return result != null ? result : kotlin.Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no method " + getName() + " on " + receiver.getClass(), e);
        }
    }
}
