/*
 * Key handlers bound to a player (kind 13: the player screen's keys); the stand-in consumes no
 * key, so the focused control still gets it.
 */
package unnamed;

public final class KeyLambda implements Transform2 {
    public final Object player;
    public final byte kind;

    public KeyLambda(Object player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
