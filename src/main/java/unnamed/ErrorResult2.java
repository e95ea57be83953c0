/*
 * Error outcome that holds an optional painter and a result object; getSource returns the painter.
 */
package unnamed;

public final class ErrorResult2 implements SourceProvider {
   public final mr2 painter;
   // Coil's ErrorResult (ho0 in the compiled code): the failed request and its throwable.
   public final coil3.request.ErrorResult result;

   public ErrorResult2(mr2 painter, coil3.request.ErrorResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final mr2 getSource() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorResult2) {
            ErrorResult2 that = (ErrorResult2)other;
            if (Equality.z(this.painter, that.painter) && this.result.equals(that.result)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      mr2 painter = this.painter;
      int result;
      // A null painter hashes as 0, matching equals, which compares painters through Equality.z.
      // result must be non-null, because both equals and hashCode call it directly.
      if (painter == null) {
         result = 0;
      } else {
         result = painter.hashCode();
      }

      result *= 31;
      return this.result.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Error(painter=" + this.painter + ", result=" + this.result + ")";
   }
}
