/* A switch's change callback, handed the switch's current value (ResumableTask kind 20). */
package unnamed;

public final class ToggleHolder {
    public final Transform2 onChange;

    public ToggleHolder(Transform2 onChange) {
        this.onChange = onChange;
    }
}
