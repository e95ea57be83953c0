/* A named preset shown as one row of a preset list: its title and items. */
package unnamed;

import java.util.List;

public class Preset {
    public String title;
    public List<Object> items;
}
