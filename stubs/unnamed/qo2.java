/*
 * Stand-in for AndroidX activity's OnBackPressedDispatcherOwner as the compiled back handler reads
 * it (from LocalOnBackPressedDispatcherOwner, a view tag, or the context): b() is its dispatcher.
 */
package unnamed;

public interface qo2 {
    po2 b();
}
