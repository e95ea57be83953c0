/*
 * Adds to BaseProvider a way to get a FocusTargetState.
 */
package unnamed;

public interface SourceProvider2 extends BaseProvider {
    FocusTargetState getSource();
}
