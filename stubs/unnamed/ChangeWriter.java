/*
 * Stand-in for the Compose runtime's ComposerChangeListWriter: which change list the composer
 * writes into, and whether a root group start is implied. Inert in the stand-in.
 */
package unnamed;

public final class ChangeWriter {
    public ChangeBatch changeList = new ChangeBatch();
    public boolean implicitRootStart = true;
}
