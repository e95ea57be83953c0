/*
 * One Transform2 implementation covers several single-argument lambdas. Constructors store a
 * switchId, a boolean and four captured objects, and invoke(p1) casts them back according to
 * switchId. The branches fill lazy lists with keyed items, react to an image load error with at
 * most one cache-dropping retry, launch a loading coroutine, handle a press in a text field,
 * register surface attach and detach hooks, and feed menu or dropdown rows. Each constructor's
 * slot order must match what its branch reads.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class LambdaBlock implements Transform2 {
   public final boolean capturedFlag;
   /**
    * Values 0 to 5 select the named cases; any other value, including 6 set by the list
    * constructor, runs the default branch.
    */
   public final byte switchId;
   public final Object capturedD;
   public final Object capturedF;
   public final Object capturedH;
   public final Object capturedP;

   public LambdaBlock(SelectionManager manager, ComposeColorDefault scope, boolean enabled, TextFieldInput textFieldState, OffsetMapping textLayoutResultState) {
      switchId = 3;
      this.capturedD = manager;
      this.capturedH = scope;
      this.capturedFlag = enabled;
      this.capturedF = textFieldState;
      this.capturedP = textLayoutResultState;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.switchId) {
         case 0: {
            List groups = (List)this.capturedD;
            String title = (String)this.capturedF;
            ComposeColorDefault colors = (ComposeColorDefault)this.capturedH;
            boolean flag = this.capturedFlag;
            Action onChannelClick = (Action)this.capturedP;
            LazyListScope listScope = (LazyListScope)p1;
            ResultMapperText titleContent = new ResultMapperText(title, (byte) 4);
            // The title is added first under the fixed key "title", so it always comes before
            // every group header and row.
            LazyListScope.item(listScope, "title", new ComposableBlock(1326724722, true, titleContent));
            Iterator groupIterator = groups.iterator();
            int groupIndex = 0;
            while (groupIterator.hasNext()) {
               Object groupItem = groupIterator.next();
               int nextGroupIndex = groupIndex + 1;
               // Guards against the counter having wrapped past Integer.MAX_VALUE; the branch
               // never continues in that case, since throw null follows the call.
               if (groupIndex < 0) {
                  ArrayUtils.throwIndexOverflow();
                  throw null;
               }

               ChannelGroup group = (ChannelGroup)groupItem;
               // A header item is added only for groups with a non-empty title; untitled groups
               // contribute rows only.
               if (group.title.length() > 0) {
                  String headerKey = FloatHashing.formatKey("group:", groupIndex);
                  GroupHeaderContent header = new GroupHeaderContent(group, (byte) 0);
                  LazyListScope.item(listScope, headerKey, new ComposableBlock(-1174396890, true, header));
               }

               Iterator channelIterator = group.channels.iterator();
               int column = 0;
               while (channelIterator.hasNext()) {
                  Object channelItem = channelIterator.next();
                  int nextColumn = column + 1;
                  if (column < 0) {
                     ArrayUtils.throwIndexOverflow();
                     throw null;
                  }

                  String channel = (String)channelItem;
                  // The row key is built from the prefix "row:", the separator ":" and both
                  // indices, so rows stay unique across groups; for example group 1, column 2
                  // differs from group 2, column 1.
                  String rowKey = FloatHashing.formatRowKey(groupIndex, column, "row:", ":");
                  ChannelRowContent row = new ChannelRowContent(groupIndex, groups, column, group, colors, channel, flag, onChannelClick);
                  LazyListScope.item(listScope, rowKey, new ComposableBlock(699021553, true, row));
                  column = nextColumn;
               }

               groupIndex = nextGroupIndex;
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ImageRequest directParams = (ImageRequest)this.capturedD;
            LoaderHolder manager = (LoaderHolder)this.capturedF;
            boolean fallbackEnabled = this.capturedFlag;
            ObservableState stateHolder = (ObservableState)this.capturedH;
            CounterRef fallbackAttemptCount = (CounterRef)this.capturedP;
            // The painter's failed state (ErrorResult2) and Coil's ErrorResult inside it.
            ErrorResult2 errorState = (ErrorResult2)p1;
            Throwable error = errorState.result.getThrowable();
            // Only an HttpStatusException with response code 404 counts as NotFound; any other
            // throwable, including a null one, becomes Other.
            stateHolder.setValue(error instanceof HttpStatusException && ((HttpStatusException)error).code == 404 ? ErrorType.NotFound : ErrorType.Other);
            ErrorType type = (ErrorType)stateHolder.getValue();
            Repository repository = directParams.repository;
            if (repository != null) {
               String fallbackKey = directParams.trueUrl;
               // The fallback key is dropped unless the error is NotFound and no load is running,
               // so no retry starts while loadingState is true.
               if (type != ErrorType.NotFound || (Boolean)manager.loadingState.getValue()) {
                  fallbackKey = null;
               }

               // A 404 with a fallback key drops the cached entry and retries once.
               if (fallbackKey != null) {
                  manager.loadingState.setValue(Boolean.TRUE);
                  String key = directParams.url;
                  synchronized (repository.lock) {
                     // The entry is removed under the repository lock, keyed by the primary key
                     // and the fallback key joined by a newline; for example "a" and "b" give
                     // "a\nb".
                     CacheEntry removed = (CacheEntry)repository.entries.remove(key + "\n" + fallbackKey);
                  }
                  // Clearing the holder and bumping fallbackAttemptCount then returning means the
                  // refresher path below is not reached for this error.
                  directParams.path.setValue(null);
                  fallbackAttemptCount.set(fallbackAttemptCount.get() + 1);
                  return Unit.INSTANCE;
               }
            }

            ErrorType currentType = (ErrorType)stateHolder.getValue();
            boolean loading = (Boolean)manager.loadingState.getValue();
            // Setting loadingState before refresher.run means a later call sees the load in
            // progress and neither retries nor refreshes again.
            if (fallbackEnabled && currentType == ErrorType.NotFound && !loading) {
               ObservableState loadingState = manager.loadingState;
               if (!(Boolean)loadingState.getValue()) {
                  loadingState.setValue(Boolean.TRUE);
                  manager.refresher.run();
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            SpoilerRepository loader = (SpoilerRepository)this.capturedH;
            String mediaId = (String)this.capturedF;
            CueRecord request = (CueRecord)this.capturedP;
            List urls = (List)this.capturedD;
            boolean flag = this.capturedFlag;
            // Starts the load in the loader's scope and returns whatever launch returns.
            return BuildersUtils.launch(loader.scope, null, new LoadCoroutine(loader, mediaId, request, urls, flag, null), 3);
         }
         case 3: {
            SelectionManager manager = (SelectionManager)this.capturedD;
            ComposeColorDefault scope = (ComposeColorDefault)this.capturedH;
            boolean enabled = this.capturedFlag;
            TextFieldInput textFieldState = (TextFieldInput)this.capturedF;
            OffsetMapping offsetMapping = (OffsetMapping)this.capturedP;
            PressEvent event = (PressEvent)p1;
            // A disabled manager releases the scope; on an enabled one, a non-null disposable is
            // cast to SessionGuard and checkAndCancel is called before the press is handled.
            if (!manager.isEnabled()) {
               ComposeColorDefault.release(scope);
            } else {
               Disposable disposable = manager.disposable;
               if (disposable != null) {
                  ((SessionGuard)disposable).checkAndCancel();
               }
            }

            // Outside Selection mode the press moves the cursor. The position maps to a layout
            // offset and then through offsetMapping, and the value is copied with a collapsed
            // range at that offset; for example offset 7 gives range(7, 7).
            if (manager.isEnabled() && enabled) {
               if (manager.mode() != SelectionMode.Selection) {
                  TextLayoutState layout = manager.currentLayout();
                  if (layout != null) {
                     long position = event.position;
                     ValueState valueState = manager.valueState;
                     ValueListener onValueChange = manager.onValueChange;
                     int offset = offsetMapping.toOffset(layout.offsetForPosition(position, true));
                     onValueChange.accept(TextValue.copy((TextValue)valueState.value, null, TextRanges.range(offset, offset), 5));
                     // The mode switches to Cursor only when the text is non-empty.
                     if (((StyledText)manager.textState.value).text.length() > 0) {
                        SelectionMode cursor = SelectionMode.Cursor;
                        manager.selectionMode.setValue(cursor);
                     }
                  }
               } else {
                  // In Selection mode the press is handed to textFieldState instead.
                  textFieldState.onPress(event);
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            VideoSurface videoView = (VideoSurface)this.capturedD;
            String surface = (String)this.capturedF;
            TrackerSet registry = (TrackerSet)this.capturedH;
            boolean flag = this.capturedFlag;
            Action leave = (Action)this.capturedP;
            DrawListener listener = (DrawListener)p1;
            // Both hooks are registered each time the block runs: attach receives the video
            // surface, and detach receives the registry, the flag and the leave action.
            listener.onAttach(new SurfaceAttach(videoView, surface, (byte) 0));
            listener.onDetach(new SurfaceDetach(registry, flag, leave, (byte) 3));
            return Unit.INSTANCE;
         }
         case 5: {
            List items = (List)this.capturedD;
            List submenu = (List)this.capturedF;
            boolean flag = this.capturedFlag;
            ComposeColorDefault rowHeight = (ComposeColorDefault)this.capturedH;
            SelectionCallback onItemSelected = (SelectionCallback)this.capturedP;
            LazyListScope listScope = (LazyListScope)p1;
            ResultMapper mapper = new ResultMapper((byte) 2);
            // The item count is read once, and keys, types and row content are all built over the
            // same captured list.
            int size = items.size();
            ItemKeyFactory keys = new ItemKeyFactory(mapper, items, (byte) 26);
            ItemTypeFactory types = new ItemTypeFactory(items, (byte) 21);
            MenuItemContent content = new MenuItemContent(items, submenu, flag, rowHeight, items, onItemSelected);
            listScope.items(size, keys, types, new ComposableBlock(802480018, true, content));
            return Unit.INSTANCE;
         }
         default: {
            List items = (List)this.capturedD;
            Action onItemClick = (Action)this.capturedP;
            boolean flag = this.capturedFlag;
            Transform2 keySelector = (Transform2)this.capturedF;
            ComposeColorDefault rowHeight = (ComposeColorDefault)this.capturedH;
            LazyListScope rowScope = (LazyListScope)p1;
            // Follows the same pattern as case 5, with a KeyResolver for keys and
            // DropdownItemContent for rows.
            KeyResolver resolver = new KeyResolver((byte) 28);
            int size = items.size();
            ItemKeyFactory keys = new ItemKeyFactory(resolver, items, (byte) 27);
            ItemTypeFactory types = new ItemTypeFactory(items, (byte) 22);
            DropdownItemContent content = new DropdownItemContent(items, onItemClick, flag, keySelector, rowHeight);
            rowScope.items(size, keys, types, new ComposableBlock(2039820996, true, content));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The slots fill D, F, H, P in argument order, which matches cases 0, 1, 4 and 5.
    */
   public LambdaBlock(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
      switchId = kind;
      capturedD = first;
      capturedF = second;
      capturedFlag = flag;
      capturedH = third;
      capturedP = fourth;
   }

   /**
    * Constructor for case 2.
    */
   public LambdaBlock(SpoilerRepository loader, String mediaId, CueRecord request, List urls, boolean flag) {
      switchId = 2;
      this.capturedH = loader;
      this.capturedF = mediaId;
      this.capturedP = request;
      this.capturedD = urls;
      this.capturedFlag = flag;
   }

   /**
    * Uses the same slot layout as the kind-first constructor, with the second argument typed as
    * String, such as the title in case 0.
    */
   public LambdaBlock(Object first, String text, Object third, boolean flag, Action action, byte kind) {
      switchId = kind;
      capturedD = first;
      capturedF = text;
      capturedH = third;
      capturedFlag = flag;
      capturedP = action;
   }

   /**
    * Sets switchId to 6, which no case names, so invoke runs the default dropdown branch.
    */
   public LambdaBlock(List items, Action onItemClick, boolean flag, Transform2 keySelector, ComposeColorDefault rowHeight) {
      switchId = 6;
      this.capturedD = items;
      this.capturedP = onItemClick;
      this.capturedFlag = flag;
      this.capturedF = keySelector;
      this.capturedH = rowHeight;
   }
}
