/*
 * Maps one input object to a result, with the operation picked by a byte selector fixed at
 * construction, so one class serves as many small one-argument functions. Some cases only unbox
 * the argument and return the shared unit, some format ids into strings, some change the argument,
 * and the rest ignore it and wrap a long from LongSource.DEFAULT. Cases 9 and 10 work as a pair.
 */
package unnamed;

public final class ResultMapper implements ArgAction {
   /**
    * Read on every apply call; any value outside 0 to 28 falls through to the default branch.
    */
   public final byte type;

   public ResultMapper(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         // These unboxing cases still throw ClassCastException for a non-Long argument and
         // NullPointerException for null before returning UnitValue.INSTANCE.
         case 0:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 1:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 2: {
            RequestData data = (RequestData) value;
            // String.valueOf gives "null" when data.value is null, while case 20 calls toString
            // and throws there.
            return String.valueOf(data.value);
         }
         case 3: {
            IdPair pair = (IdPair) value;
            // Joins the two ids with a colon, so ids 12 and 34 give "12:34".
            return pair.first.id + ":" + pair.second.id;
         }
         case 4: {
            PlaylistId playlist = (PlaylistId) value;
            return FloatHashing.withPrefix(playlist.id, "playlist:");
         }
         case 5:
            ((Boolean) value).booleanValue();
            return UnitValue.INSTANCE;
         case 6: {
            LabelHolder holder = (LabelHolder) value;
            LabelUtils.setLabel(holder, "재생 중");
            return UnitValue.INSTANCE;
         }
         case 7:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 8:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 9: {
            DrawListener listener = (DrawListener) value;
            // Registers a selector-10 mapper as the detach callback; when it runs, case 10 sets
            // consumed on the pointer input it receives.
            listener.onDetach(new ResultMapper((byte) 10));
            return UnitValue.INSTANCE;
         }
         case 10: {
            PointerInput input = (PointerInput) value;
            input.consumed = true;
            return UnitValue.INSTANCE;
         }
         case 11: {
            PlaylistId playlist = (PlaylistId) value;
            return playlist.id;
         }
         case 12:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 13:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 14: {
            PlaylistId playlist = (PlaylistId) value;
            return playlist.id;
         }
         case 15:
            // Ignores value and builds a new LongValue on every call; cases 16, 18, 19, 27 and the
            // default do the same.
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
         case 16:
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
         case 17:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 18:
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
         case 19:
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
         case 20: {
            RequestData data = (RequestData) value;
            return data.value.toString();
         }
         case 21:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 22: {
            ValueSupplier supplier = (ValueSupplier) value;
            return supplier.resolve();
         }
         case 23:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 24:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 25:
            ((Long) value).longValue();
            return UnitValue.INSTANCE;
         case 26:
            ((Boolean) value).booleanValue();
            return UnitValue.INSTANCE;
         case 27:
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
         case 28: {
            ContinueWatchingAction action = (ContinueWatchingAction) value;
            // Four fields joined by colons, so values a, b, c and d give "a:b:c:d".
            return action.id + ":" + action.contentKey + ":" + action.seasonNumber + ":" + action.episodeNumber;
         }
         default:
            return new LongValue(Equality.toLongValue(LongSource.DEFAULT));
      }
   }
}
