/*
 * Stored closure that re-issues one SharedUtils.MainScreen call. Its constructor captures all
 * twelve screen arguments plus the caller's changed flags. invoke supplies only the composer, so
 * the same screen can be run again later with identical inputs and the fresh composer.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer2 implements ComposeFunction {
   public final TrackerSet trackers;
   public final ComposeColorDefault colors;
   public final MusicPlayerState playerState;
   public final boolean enabled;
   public final String label;
   public final Modifier modifier;
   public final Action firstAction;
   public final Action secondAction;
   public final Action thirdAction;
   public final Action fourthAction;
   public final Action fifthAction;
   public final Action sixthAction;
   public final int changedFlags;

   public ContentRenderer2(TrackerSet trackers, ComposeColorDefault colors, MusicPlayerState playerState, boolean enabled, String label, Modifier modifier, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, Action fifthAction, Action sixthAction, int changedFlags) {
      this.trackers = trackers;
      this.colors = colors;
      this.playerState = playerState;
      this.enabled = enabled;
      this.label = label;
      this.modifier = modifier;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.sixthAction = sixthAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // Bit 1 is forced on in the stored flags, and the result passes through
      // ClockSource.updateChangedFlags before MainScreen receives it; for changedFlags = 6 the
      // value passed in is 7.
      int flags = ClockSource.updateChangedFlags(this.changedFlags | 1);
      SharedUtils.MainScreen(this.trackers, this.colors, this.playerState, this.enabled, this.label, this.modifier, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, composer, flags);
      return Unit.INSTANCE;
   }
}
