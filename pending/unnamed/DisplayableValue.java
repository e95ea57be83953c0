/*
 * Base value whose string form is label(). By default label returns "null" and isNullValue returns
 * false; subclasses may override both.
 */
package unnamed;

public abstract class DisplayableValue extends AttributeKey {
   public static final CompanionObject Companion = new CompanionObject();
   
   public String label() {
      return "null";
   }
   
   public boolean isNullValue() {
      return false;
   }
   
   @Override
   public String toString() {
      return this.label();
   }
}
