/*
 * Pairs an Integer with any object. left is dereferenced in both equals and hashCode, so it must
 * not be null, while right may be null.
 */
package unnamed;

// Key made of two parts; two keys are equal when both parts are equal.
public final class JoinedKey {
   public final Integer left;
   public final Object right;
   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey)other;
            // left is compared with Integer.equals and right with Equality.equal.
            if (this.left.equals(key.left) && Equality.equal(this.right, key.right)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int partHash = this.left.hashCode();
      int leftHash = partHash * 31;
      Object right = this.right;
      // An enum contributes its ordinal. Example: left 5 with an enum of ordinal 2 gives 5 * 31 +
      // 2 = 157, and a null right gives 155.
      if (right instanceof Enum) {
         partHash = ((Enum)right).ordinal();
      } else if (right != null) {
         partHash = right.hashCode();
      } else {
         partHash = 0;
      }
      return leftHash + partHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("JoinedKey(left=");
      builder.append(this.left);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(")");
      return builder.toString();
   }
}
