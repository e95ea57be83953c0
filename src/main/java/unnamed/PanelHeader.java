/* What heads a collection panel: its kind (CollectionKind). */
package unnamed;

public interface PanelHeader {
}
