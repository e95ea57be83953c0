package unnamed;

import kotlin.Unit;

/**
 * Composable lambda. When the composer decides the body must run, it remembers one HandlerHolder
 * for handler at this call site. It then builds a SubtitleContent composable from the captured
 * values and passes it with scope, key, holder and source to Preconditions.render. When the body
 * does not run, it skips to the end of its group and leaves the previous output in place. The many
 * fields are only carried through to SubtitleContent and render.
 */
public final class SubtitleRenderer implements ComposeFunction {
   public final AppContainer scope;
   public final String key;
   public final ActionRunnable source;
   public final ObservableState handler;
   public final Transform2 fontProvider;
   public final ExpandableState layout;
   public final NavTab style;
   public final ComposeColorDefault colors;
   public final Bounds bounds;
   public final boolean isLive;
   public final Transform2 timing;
   public final CueSource cues;
   public final ThemeConfig theme;
   public final LyricsRepository motion;
   public final HomeViewModel metrics;
   public final Action overlay;
   public final ExtraSet extras;
   public final ObservableState callback;
   public final ComposeStateFlow fallback;
   public final int priority;
   public final Transform2 transform;

   public SubtitleRenderer(
      AppContainer scope,
      String key,
      ActionRunnable source,
      ObservableState handler,
      Transform2 fontProvider,
      ExpandableState layout,
      NavTab style,
      ComposeColorDefault colors,
      Bounds bounds,
      boolean isLive,
      Transform2 timing,
      CueSource cues,
      ThemeConfig theme,
      LyricsRepository motion,
      HomeViewModel metrics,
      Action overlay,
      ExtraSet extras,
      ObservableState callback,
      ObservableState fallback,
      int priority,
      Transform2 transform) {
      super();
      this.scope = scope;
      this.key = key;
      this.source = source;
      this.handler = handler;
      this.fontProvider = fontProvider;
      this.layout = layout;
      this.style = style;
      this.colors = colors;
      this.bounds = bounds;
      this.isLive = isLive;
      this.timing = timing;
      this.cues = cues;
      this.theme = theme;
      this.motion = motion;
      this.metrics = metrics;
      this.overlay = overlay;
      this.extras = extras;
      this.callback = callback;
      this.fallback = fallback;
      this.priority = priority;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object composer, Object changedInt) {
      Composer comp = (Composer)composer;
      int changed = ((Integer)changedInt).intValue();
      // The low bits of changed drive the decision. A value of 2 in the low two bits passes false,
      // which lets the composer skip the body.
      if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object remembered = comp.rememberedValue();
         ComposeNoneMarker emptyMarker = DefaultHolder.DEFAULT_INSTANCE;
         ObservableState handler = this.handler;
         // The empty marker appears only on first composition. The holder is created and stored
         // once there, and later runs reuse it even if handler has since changed.
         if (remembered == emptyMarker) {
            HandlerHolder newHolder = new HandlerHolder(handler);
            remembered = newHolder;
            comp.updateValue(newHolder);
         }

         HandlerHolder holder = (HandlerHolder)remembered;
         AppContainer scope = this.scope;
         ActionRunnable source = this.source;
         Transform2 fontProvider = this.fontProvider;
         ExpandableState layout = this.layout;
         NavTab style = this.style;
         ComposeColorDefault colors = this.colors;
         Bounds bounds = this.bounds;
         boolean isLive = this.isLive;
         Transform2 timing = this.timing;
         CueSource cues = this.cues;
         ThemeConfig theme = this.theme;
         LyricsRepository motion = this.motion;
         HomeViewModel metrics = this.metrics;
         Action overlay = this.overlay;
         ExtraSet extras = this.extras;
         ObservableState callback = this.callback;
         ComposeStateFlow fallback = this.fallback;
         int priority = this.priority;
         Transform2 transform = this.transform;
         // The integer is a fixed key for this composable lambda within comp. Captured values go
         // into SubtitleContent in its own parameter order, which differs from the field order.
         ComposableBlock content = ComposeRememberLambda.rememberComposableLambda(
            2062139694,
            new SubtitleContent(
               fontProvider,
               layout,
               style,
               colors,
               bounds,
               isLive,
               timing,
               cues,
               handler,
               scope,
               theme,
               motion,
               metrics,
               overlay,
               extras,
               callback,
               fallback,
               priority,
               transform,
               source
            ),
            comp
         );
         // The trailing integer is a constant flags argument passed unchanged to render.
         Preconditions.render(scope, this.key, holder, source, content, comp, 221568);
      } else {
         // Nothing is recomposed here; the earlier output of this group stays as it was.
         comp.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
