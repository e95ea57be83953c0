/*
 * One option group of a settings sheet (ComposeSlotLambda case 6): the group's options (children),
 * its title and whether the group's selection is set; the option list draws them.
 */
package unnamed;

import java.util.ArrayList;

public final class ParamHolder {
    public final Group group;
    public final String title;
    public final Selection selection;

    public ParamHolder(Group group, String title, Selection selection) {
        this.group = group;
        this.title = title;
        this.selection = selection;
    }

    /** The options of the group. */
    public static final class Group {
        public final ArrayList children;

        public Group(ArrayList children) {
            this.children = children;
        }
    }

    /** The group's selection state. */
    public static final class Selection {
        public final boolean selected;

        public Selection(boolean selected) {
            this.selected = selected;
        }
    }
}
