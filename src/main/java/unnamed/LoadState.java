/*
 * What a screen's content load has reached: Loading, Failed, or a ready value (the detail's
 * ReadyContent, the music home's ReadyState) that implements this interface.
 */
package unnamed;

public interface LoadState {
    LoadState Loading = new Named("Loading");
    LoadState Failed = new Named("Failed");
    // The server refused the session (the detail asks to sign in again).
    LoadState Unauthorized = new Named("Unauthorized");

    /** A state that carries nothing but its name. */
    final class Named implements LoadState {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
