/*
 * Declares one accessor, getSource, which returns a SourceHandle.
 */
package unnamed;

public interface SourceProvider {

    SourceHandle getSource();

}
