/*
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda, which carries the function's arity)
 * under the name the compiled lambdas extend.
 */
package unnamed;

public abstract class ComposeLambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected ComposeLambdaBase(int arity) {
        super(arity);
    }
}
