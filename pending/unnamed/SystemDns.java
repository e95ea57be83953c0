/*
 * Dns that resolves host names with the platform resolver. lookup returns every address from
 * InetAddress.getAllByName as a list. resolve hands the request to a ResolveTask on the shared
 * executor with the default policy.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements Dns {
   @Override
   public final List lookup(String hostname) {
      try {
         hostname.getClass();
         Platform platform = Platform.INSTANCE;
         Platform.INSTANCE.getClass();
         try {
            // An unknown host surfaces from getAllByName as an UnknownHostException.
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            allByName.getClass();
            return SetUtils.toList(allByName);
         }
         catch (NullPointerException npe) {
            // some platform resolvers throw a NullPointerException instead of UnknownHostException
            Throwable error = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            // The original NullPointerException stays attached as the cause.
            error.initCause(npe);
            throw error;
         }
      }
      catch (Throwable e) {
         // Checked exceptions are rethrown undeclared through sneakyThrow, so UnknownHostException
         // reaches the caller unchanged.
         throw sneakyThrow(e);
      }
   }
   
   @Override
   public final ResolveTask resolve(ResolveRequest request) {
      Platform platform = Platform.INSTANCE;
      Platform.INSTANCE.getClass();
      LookupPolicy policy = LookupPolicy.DEFAULT;
      return new ResolveTask(ResolveExecutor.SHARED, policy, request);
   }
   
   @Override
   public final String toString() {
      // A fixed name, the same for every instance.
      return "Dns.SYSTEM";
   }
   
   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
