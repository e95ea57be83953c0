/* Stand-in for Kotlin's Ref.BooleanRef under the compiled name: a boolean a lambda can set. */
package unnamed;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
