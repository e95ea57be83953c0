/*
 * Function whose kind selects its action. Kind 0 treats the argument as a query string, stores it
 * with args on the owner and returns bi4.a. Any other kind takes a FlowScope and returns a new
 * QueryJob for the owner and args.
 */
package unnamed;

import java.util.List;

public final class ResultMapper2 implements Transform2 {
  public final byte kind;
  public final QueryStateHolder owner;
  public final List args;

  public ResultMapper2(QueryStateHolder queryStateHolder, List list, byte kind) {
    this.kind = kind;
    this.owner = queryStateHolder;
    this.args = list;
  }

  @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                this.owner.setQuery((String) obj, this.args);
                return bi4.a;
            default:
                FlowScope scope = (FlowScope) obj;
                // Throws NullPointerException if the scope is null.
                scope.getClass();
                return new QueryJob(this.owner, this.args, (byte) 9);
        }
    }
}
