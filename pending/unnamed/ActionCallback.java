/*
 * Function wrapper that casts its argument to be3, passes it to the inherited receiver a as an
 * ItemConsumer, and returns bi4.a. The constructor forwards all its arguments to z3.
 */
package unnamed;

public final class ActionCallback extends z3 implements Transform2 {
  @Override
    public final Object invoke(Object obj) {
        be3 item = (be3) obj;
        ((ItemConsumer) this.a).consume(item);
        return bi4.a;
    }

  public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
