/* A bound function reference of the music screens (Kotlin's FunctionReferenceImpl); subclasses give it its call. */
package unnamed;

public class FunctionRef extends CodeBinding {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
