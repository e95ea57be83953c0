/*
 * The person a credits page shows (ComposeSlotLambda case 15): the selected actor, whose key says
 * how the credits were found ("actor_ppkey" for the library's actor search, where the header also
 * counts the works).
 */
package unnamed;

public final class ActorHolder {
    public final Actor actor;

    public ActorHolder(Actor actor) {
        this.actor = actor;
    }

    /** The selection: its key (the lookup kind) and value (the person id or actor name). */
    public static final class Actor {
        public final String key;
        public final String value;

        public Actor(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
