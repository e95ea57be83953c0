/*
 * Named key that holds a string, a ComposeFunction factory and a boolean flag. Its constructors
 * all chain to the two-argument form.
 */
package unnamed;

public final class AccessibilityKey {
   public boolean reduceContrast;
   public final String reduceMotion;
   public final ComposeFunction reduceTransparency;
   
   public AccessibilityKey(String key) {
      // Without a factory, a DefaultTimer built with 10 is used.
      this(key, new DefaultTimer((byte)10));
   }
   
   @Override
   public final String toString() {
      return StringFormat.concat("AccessibilityKey: ", this.reduceMotion);
   }
   
   public AccessibilityKey(String key, ComposeFunction factory) {
      this.reduceMotion = key;
      this.reduceTransparency = factory;
   }
   
   public AccessibilityKey(String key, int flag) {
      this(key);
      // reduceContrast is set after the chained call, so it ends up true.
      this.reduceContrast = true;
   }
   
   public AccessibilityKey(String key, boolean preference, ComposeFunction factory) {
      this(key, factory);
      this.reduceContrast = preference;
   }
}
