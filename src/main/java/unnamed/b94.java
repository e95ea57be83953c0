/*
 * A row's click in the music and person lists, by kind: 0 a track row (handler, album detail,
 * track), 1 an album row (handler, screen state, album), 2 a person page's card (view model, item,
 * click callback, which gets the item), 4 a person card (click callback, key, person: the callback
 * gets the key and the person). Kinds 0 and 1 hand the row to the music handler's play and open
 * calls, which this build's handler stand-in (t92) lacks, so they do nothing here.
 */
package unnamed;

public final class b94 implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public b94(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                ((Transform2) this.third).invoke(this.second);
                break;
            case 4:
                ((ComposeFunction) this.first).invoke(this.second, this.third);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
