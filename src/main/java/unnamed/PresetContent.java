/* Draws one item of a preset row. */
package unnamed;

public interface PresetContent {
    void render(Object item, Composer composer, int changed);
}
