/*
 * Callback interface with an enabled flag and optional lifecycle hooks; every hook defaults to
 * doing nothing, so implementers override only the events they handle.
 */
package unnamed;

public interface DrawListener {
   boolean isEnabled();

   void setEnabled(boolean enabled);

   default void onAttach(Transform2 listener) {
   }

   default void onDetach(Transform2 listener) {
   }

   default void onChange(StateChange listener) {
   }

   default void onPlay(ComposeColorDefault listener) {
   }

   default void onPause(ComposeColorDefault listener) {
   }

   default void onResume(ComposeColorDefault listener) {
   }

   default void onStop(ComposeColorDefault listener) {
   }
}
