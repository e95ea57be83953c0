/*
 * Function wrapper that casts its argument to be3, passes it to the inherited receiver as an
 * ItemConsumer, and returns bi4.a (Unit). The constructor forwards all its arguments to the
 * function-reference base (Kotlin's AdaptedFunctionReference; Java cannot combine that class with
 * Transform2, so CodeBinding serves).
 */
package unnamed;

public final class ActionCallback extends CodeBinding implements Transform2 {
  @Override
    public final Object invoke(Object obj) {
        be3 item = (be3) obj;
        ((ItemConsumer) this.receiver).consume(item);
        return bi4.a;
    }

  public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
