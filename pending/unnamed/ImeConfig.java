/*
 * Immutable value describing keyboard options for a text field; equality, hashing and the debug
 * string all cover the same six fields.
 */
package unnamed;

public final class ImeConfig {
    /**
     * Default config: multi-line, capitalization 0, auto-correct on, keyboard type and IME action
     * both 1, and an empty hint locale list.
     */
    public static final ImeConfig DEFAULT = new ImeConfig(false, 0, true, 1, 1, HintLocaleList.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocaleList hintLocales;

    public ImeConfig(boolean z, int i, boolean z2, int i2, int i3, HintLocaleList hintLocaleList) {
        this.singleLine = z;
        this.capitalization = i;
        this.autoCorrect = z2;
        this.keyboardType = i2;
        this.imeAction = i3;
        this.hintLocales = hintLocaleList;
    }

    /**
     * Compares the primitive fields directly and only then the hint locales through
     * Equality.areEqual, so the cheap checks can stop the comparison first.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImeConfig) {
                return this.singleLine == ((ImeConfig) obj).singleLine && this.capitalization == ((ImeConfig) obj).capitalization && this.autoCorrect == ((ImeConfig) obj).autoCorrect && this.keyboardType == ((ImeConfig) obj).keyboardType && this.imeAction == ((ImeConfig) obj).imeAction && Equality.areEqual(this.hintLocales, ((ImeConfig) obj).hintLocales);
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in a fixed order with a multiplier of 31 per step, and adds the hash of the
     * hint locales' own list last.
     */
    @Override
    public final int hashCode() {
        return this.hintLocales.locales.hashCode() + FloatHashing.combineInt(this.imeAction, FloatHashing.combineInt(this.keyboardType, StringFormat.combineBoolean(FloatHashing.combineInt(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    /**
     * Prints capitalization, keyboard type and IME action through their name helpers instead of as
     * raw ints; the platform options slot is always printed as null.
     */
    @Override
    public final String toString() {
        String capitalizationName = TvUtils.capitalizationName(this.capitalization);
        String name = KeyboardTypeNames.name(this.keyboardType);
        String name2 = ImeActionNames.name(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(capitalizationName);
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(name);
        sb.append(", imeAction=");
        sb.append(name2);
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.hintLocales);
        sb.append(")");
        return sb.toString();
    }
}
