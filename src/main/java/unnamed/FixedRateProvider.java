/*
 * Singleton source that returns the same SpringSettings, built from 1.0 and 1500.0, for every
 * index.
 */
package unnamed;

public final class FixedRateProvider implements ItemSource {
   public static final FixedRateProvider INSTANCE = new FixedRateProvider();
   public static final SpringSettings SPRING;

   static {
      SPRING = new SpringSettings(1.0F, 1500.0F);
   }

   @Override
   public final AnimationSettings get(int index) {
      return SPRING;
   }
}
