/*
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its ModifierNode
 * once (create) and hands new values to the same node on later compositions (update). Subclasses
 * give value equality so that an unchanged element keeps its node.
 */
package unnamed;

public abstract class ModifierNodeElement implements Modifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
