/*
 * Action that sends one fixed PinAction to a FileWatcher, chosen by kind: 0 sends CHANGE, 1
 * REMOVE, 2 CREATE, and 3 or any other value passes null. invoke always returns bi4.a.
 */
package unnamed;

public final class FileEventAction implements Action {
   public final FileWatcher watcher;
   public final byte kind;

   public FileEventAction(FileWatcher watcher, byte kind) {
      this.kind = (byte) kind;
      this.watcher = watcher;
   }

   @Override
   public final Object invoke() {
      byte kind = (byte) this.kind;
      kotlin.Unit v;
      FileWatcher watcher = this.watcher;

      switch(kind) {
      case 0:
         watcher.dispatch(PinAction.CHANGE);
         v = bi4.a;
         break;
      case 1:
         watcher.dispatch(PinAction.REMOVE);
         v = bi4.a;
         break;
      case 2:
         watcher.dispatch(PinAction.CREATE);
         v = bi4.a;
         break;
      case 3:
         watcher.dispatch((PinAction)null);
         v = bi4.a;
         break;
      default:
         watcher.dispatch((PinAction)null);
         v = bi4.a;
      }

      return v;
   }
}
