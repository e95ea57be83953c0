/*
 * The music library screen's navigation: a stack of route keys starting at "home" and the
 * selected item key. navigate pushes (or moves back to) a key, goBack pops, reset returns home.
 */
package unnamed;

import java.util.ArrayList;

public final class Navigator implements RouteState {
    private final ArrayList<String> stack = new ArrayList<>();
    private Object selection;

    public Navigator() {
        stack.add("home");
    }

    public void navigate(String key) {
        int at = stack.indexOf(key);
        if (at >= 0) {
            // Going to a key already on the stack drops what lies above it.
            stack.subList(at + 1, stack.size()).clear();
        } else {
            stack.add(key);
        }
    }

    public void goBack() {
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }

    /** The route key on top, or null when only the start entry is left. */
    @Override
    public Object current() {
        return stack.size() > 1 ? stack.get(stack.size() - 1) : null;
    }

    @Override
    public void reset() {
        stack.clear();
        stack.add("home");
    }

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object selection) {
        this.selection = selection;
    }
}
