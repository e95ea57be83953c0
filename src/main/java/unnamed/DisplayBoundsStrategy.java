/*
 * Groups unrelated helpers behind one final type whose instances differ only by a kind byte, plus
 * many shared constant instances made once when the class loads. Schedule data flows from
 * parseSchedules into TimedEntry lists; excludeOverlaps merges a channel's given entries with its
 * schedule, and findCurrentItem picks the entry live at an instant. getVisibleBounds computes
 * window bounds per kind, and the default kind falls back to the KIND_THREE calculation. The
 * remaining methods build surface defaults from the composer's palette, parse a stream
 * configuration and map metadata MIME types to decoders.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisplayBoundsStrategy implements WindowBoundsCalculator, MetadataDecoderSource, DensityLayoutScope, SizedElement, Resettable {
    /**
     * Only getVisibleBounds (2, 3, anything else) and toString (17) branch on this value; every
     * other instance method ignores it.
     */
    public final byte kind;

    public DisplayBoundsStrategy(byte kind) {
        this.kind = kind;
    }
    /**
     * The nine constants cover every pairing of -1, 0 and 1; by their names the first coordinate
     * is horizontal and the second vertical, with -1 at the start or top edge.
     */
    public static final BiasPoint TOP_START = new BiasPoint(-1.0f, -1.0f);
    public static final BiasPoint TOP_CENTER = new BiasPoint(0.0f, -1.0f);
    public static final BiasPoint TOP_END = new BiasPoint(1.0f, -1.0f);
    public static final BiasPoint CENTER_START = new BiasPoint(-1.0f, 0.0f);
    public static final BiasPoint CENTER_ALIGNED = new BiasPoint(0.0f, 0.0f);
    public static final BiasPoint CENTER_END = new BiasPoint(1.0f, 0.0f);
    public static final BiasPoint BOTTOM_START = new BiasPoint(-1.0f, 1.0f);
    public static final BiasPoint BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
    public static final BiasPoint BOTTOM_END = new BiasPoint(1.0f, 1.0f);
    public static final HorizontalBias START_EDGE = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_EDGE = new HorizontalBias(0.0f);
    public static final HorizontalBias END_EDGE = new HorizontalBias(1.0f);
    public static final VerticalBias START_OFFSET = new VerticalBias(-1.0f);
    public static final VerticalBias ZERO_OFFSET = new VerticalBias(0.0f);
    public static final DisplayBoundsStrategy KIND_ONE;
    public static final DisplayBoundsStrategy KIND_TWO;
    public static final DisplayBoundsStrategy KIND_THREE;
    public static final DisplayBoundsStrategy KIND_FOUR;
    public static final Errors KIND_SIXTEEN;

    static {
        new VerticalBias(1.0F);
        KIND_ONE = new DisplayBoundsStrategy((byte) 1);
        KIND_TWO = new DisplayBoundsStrategy((byte) 2);
        KIND_THREE = new DisplayBoundsStrategy((byte) 3);
        KIND_FOUR = new DisplayBoundsStrategy((byte) 4);
        KIND_SIXTEEN = new Errors((byte) 16);
        KIND_SEVEN = new DisplayBoundsStrategy((byte) 7);
        KIND_SEVENTEEN = new LayoutNodeSetter((byte) 17);
        KIND_EIGHTEEN = new LayoutNodeSetter((byte) 18);
        KIND_NINETEEN = new LayoutNodeSetter((byte) 19);
        KIND_TWENTY = new LayoutNodeSetter((byte) 20);
        KIND_FOUR_WEIGHT = new DispatchFunction((byte) 4);
        KIND_EIGHT = new DisplayBoundsStrategy((byte) 8);
        MODE_ZERO = new ModeSelector(0);
        MODE_ONE = new ModeSelector(1);
        MODE_TWO = new ModeSelector(2);
        KIND_TEN = new DisplayBoundsStrategy((byte) 10);
        KIND_ELEVEN = new DisplayBoundsStrategy((byte) 11);
        KIND_TWELVE = new DisplayBoundsStrategy((byte) 12);
        KIND_THIRTEEN = new DisplayBoundsStrategy((byte) 13);
        KIND_FOURTEEN = new DisplayBoundsStrategy((byte) 14);
        KIND_FIFTEEN = new DisplayBoundsStrategy((byte) 15);
        KIND_SIXTEEN_ALT = new DisplayBoundsStrategy((byte) 16);
        LTR_DIRECTION = LayoutDirection.Ltr;
        // Both scales are 1.0, and getAlignment returns this shared instance for every kind.
        UNIT_SCALE = new DensityImpl(1.0F, 1.0F);
        KIND_SEVENTEEN_ALT = new DisplayBoundsStrategy((byte) 17);
        KIND_EIGHTEEN_ALT = new DisplayBoundsStrategy((byte) 18);
        KIND_NINETEEN_ALT = new DisplayBoundsStrategy((byte) 19);
        NAN_RECT = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        KIND_TWENTY_ONE = new DisplayBoundsStrategy((byte) 21);
        KIND_TWENTY_TWO = new DisplayBoundsStrategy((byte) 22);
        KIND_TWENTY_THREE = new DisplayBoundsStrategy((byte) 23);
        KIND_TWENTY_FOUR = new DisplayBoundsStrategy((byte) 24);
        KIND_TWENTY_FIVE = new DisplayBoundsStrategy((byte) 25);
        KIND_TWENTY_SIX = new DisplayBoundsStrategy((byte) 26);
        KIND_TWENTY_EIGHT = new DisplayBoundsStrategy((byte) 28);
        KIND_TWENTY_NINE = new DisplayBoundsStrategy((byte) 29);
    }

    public static final DisplayBoundsStrategy KIND_SEVEN;
    public static final LayoutNodeSetter KIND_SEVENTEEN;
    public static final LayoutNodeSetter KIND_EIGHTEEN;
    public static final LayoutNodeSetter KIND_NINETEEN;
    public static final LayoutNodeSetter KIND_TWENTY;
    public static final DispatchFunction KIND_FOUR_WEIGHT;
    public static final DisplayBoundsStrategy KIND_EIGHT;
    public static final ModeSelector MODE_ZERO;
    public static final ModeSelector MODE_ONE;
    public static final ModeSelector MODE_TWO;
    public static final DisplayBoundsStrategy KIND_TEN;
    public static final DisplayBoundsStrategy KIND_ELEVEN;
    public static final DisplayBoundsStrategy KIND_TWELVE;
    public static final DisplayBoundsStrategy KIND_THIRTEEN;
    public static final DisplayBoundsStrategy KIND_FOURTEEN;
    public static final DisplayBoundsStrategy KIND_FIFTEEN;
    public static final DisplayBoundsStrategy KIND_SIXTEEN_ALT;
    public static final LayoutDirection LTR_DIRECTION;
    public static final DensityImpl UNIT_SCALE;
    public static final DisplayBoundsStrategy KIND_SEVENTEEN_ALT;
    public static final DisplayBoundsStrategy KIND_EIGHTEEN_ALT;
    public static final DisplayBoundsStrategy KIND_NINETEEN_ALT;
    public static final FloatBounds NAN_RECT;
    public static final DisplayBoundsStrategy KIND_TWENTY_ONE;
    public static final DisplayBoundsStrategy KIND_TWENTY_TWO;
    public static final DisplayBoundsStrategy KIND_TWENTY_THREE;
    public static final DisplayBoundsStrategy KIND_TWENTY_FOUR;
    public static final DisplayBoundsStrategy KIND_TWENTY_FIVE;
    public static final DisplayBoundsStrategy KIND_TWENTY_SIX;
    public static final DisplayBoundsStrategy KIND_TWENTY_EIGHT;
    public static final DisplayBoundsStrategy KIND_TWENTY_NINE;

    /**
     * Bit 2 of i2 marks spacing as defaulted; then NONE replaces it, so i2 = 2 gives NONE in the
     * first four slots. Bit 1 is never read. The fifth border is always a 2.0f stroke in the
     * palette's border colour with the default shape, read through composer.consume.
     */
    public static SurfaceBorderSet createDefaultSpacing(EdgeBorder spacing, Composer composer, int i2) {
        EdgeBorder result;
        EdgeBorder vnVar = EdgeBorder.NONE;
        if ((i2 & 2) != 0) {
            result = vnVar;
        } else {
            result = spacing;
        }
        return new SurfaceBorderSet(vnVar, result, result, vnVar, new EdgeBorder(CommonUtils.stroke(((ColorValue) ((ThemeColorsValue) composer.consume(PaletteLocals.LOCAL_PALETTE)).borderColor.getValue()).value, 2.0f), Shapes.rectangle));
    }

    /**
     * Each set bit of i3 replaces one argument with a palette value: 1 sets j, 2 sets j2, 4 sets
     * j3, 8 sets j4, 16 copies j3 into j5. Order matters, because the content colours for bits 2
     * and 8 are derived from j and j3 after those are resolved. With i3 = 31, every colour comes
     * from the composer.
     */
    public static SurfaceColorSet createSpacing(long j, long j2, long j3, long j4, long j5, Composer composer, int i2, int i3) {
        if ((i3 & 1) != 0) {
            j = ((ThemeColorsValue) composer.consume(PaletteLocals.LOCAL_PALETTE)).defaultColor();
        }
        long j6 = (i3 & 2) != 0 ? PaletteLocals.contentColorFor(j, composer) : j2;
        if ((i3 & 4) != 0) {
            j3 = ((ColorValue) ((ThemeColorsValue) composer.consume(PaletteLocals.LOCAL_PALETTE)).focusedColor.getValue()).value;
        }
        long j7 = (i3 & 8) != 0 ? PaletteLocals.contentColorFor(j3, composer) : j4;
        if ((i3 & 16) != 0) {
            j5 = j3;
        }
        // Unlike the other content colours, this one has no argument and is always derived from
        // the resolved j5.
        long j8 = PaletteLocals.contentColorFor(j5, composer);
        ProvidableLocal paletteKey = PaletteLocals.LOCAL_PALETTE;
        // The disabled colour is the palette's disabled colour at 0.4 alpha, not the raw value.
        long disabled = ColorUtils.copyAlpha(((ColorValue) ((ThemeColorsValue) composer.consume(paletteKey)).disabledColor.getValue()).value, 0.4f);
        long disabledContent = ((ColorValue) ((ThemeColorsValue) composer.consume(paletteKey)).disabledContentColor.getValue()).value;
        return new SurfaceColorSet(j, j6, j3, j7, j5, j8, disabled, disabledContent);
    }

    /**
     * Entries in list whose channelId equals the channel's id are always kept, even if they
     * overlap each other. A scheduled entry is kept only if it overlaps none of them. The two
     * groups are concatenated with the given entries first and then sorted with the comparator
     * built here.
     */
    public static List<TimedEntry> excludeOverlaps(ChannelInfo channelInfo, List list) {
        // These getClass() calls throw NullPointerException on a null argument before any work is
        // done.
        channelInfo.getClass();
        list.getClass();
        List list2 = new ArrayList();
        for (Object obj : list) {
            if (((TimedEntry) obj).channelId == channelInfo.id) {
                list2.add(obj);
            }
        }
        List list3 = channelInfo.schedule;
        ArrayList arrayList = new ArrayList();
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TimedEntry T = (TimedEntry) next;
            // With no given entries for this channel, the whole schedule passes through unchanged.
            if (list2.isEmpty()) {
                arrayList.add(next);
            } else {
                // Scheduled entries that overlap any given entry are left out
                Iterator it2 = list2.iterator();
                boolean z = false;
                while (true) {
                    if (it2.hasNext()) {
                        TimedEntry timedEntry = (TimedEntry) it2.next();
                        // Intervals are compared strictly, so touching ones do not overlap: given
                        // minutes 0 to 60, a scheduled 30 to 90 is dropped but 60 to 120 is kept.
                        if (timedEntry.startsAt.compareTo(T.endsAt) < 0 && timedEntry.endsAt.compareTo(T.startsAt) > 0) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!z) {
                    arrayList.add(next);
                }
            }
        }
        return CollectionUtils.sortedWith(CollectionUtils.plus(list2, arrayList), new CreditComparator((byte) 14));
    }
    /**
     * Scans the merged, sorted list and returns the first entry with start at or before now and
     * end after now, or null when none matches. For an entry spanning minutes 0 to 60, now at 0
     * matches and now at 60 does not. Where given entries overlap, the earlier one in sorted order
     * wins.
     */
    public static TimedEntry findCurrentItem(ChannelInfo channelInfo, List list, Instant now) {
        channelInfo.getClass();
        list.getClass();
        Iterator it = excludeOverlaps(channelInfo, list).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TimedEntry timedEntry = (TimedEntry) next;
            if (!timedEntry.startsAt.isAfter(now) && timedEntry.endsAt.isAfter(now)) {
                return (TimedEntry) next;
            }
        }
        return null;
    }

    /**
     * A holder that is not a JSON object, or has no "programs" array, yields an empty list. Array
     * elements that are not objects are skipped. An element becomes a TimedEntry only if every
     * check below passes; failures are dropped silently, and input order is kept.
     */
    public static ArrayList<TimedEntry> parseSchedules(JsonElement serialHolder) {
        serialHolder.getClass();
        JsonObject sObj;
        if (serialHolder instanceof JsonObject) {
            sObj = (JsonObject) serialHolder;
        } else {
            sObj = null;
        }
        Iterable iterable2;
        if (sObj != null) {
            iterable2 = JsonUtils.getArray(sObj, "programs");
        } else {
            iterable2 = null;
        }
        Iterable programs = iterable2 != null ? iterable2 : NoItems.INSTANCE;
        ArrayList programObjects = new ArrayList();
        for (Object nextVal : programs) {
            if (nextVal instanceof JsonObject) {
                programObjects.add(nextVal);
            }
        }
        ArrayList entriesList = new ArrayList();
        for (Object nextVal : programObjects) {
            JsonObject sNext = (JsonObject) nextVal;
            TimedEntry parsedEntry = null;
            Long programId = JsonUtils.getLong(sNext, "channel_id");
            // A missing, zero or negative channel_id drops the element.
            if (programId != null && programId.longValue() > 0L) {
                long channelId = programId;
                Instant startsAt = null;
                String startsStr = JsonUtils.getString(sNext, "starts_at");
                if (startsStr != null) {
                    try {
                        // OffsetDateTime.parse expects ISO text with an offset, so a time without
                        // one fails here and drops the element instead of throwing.
                        startsAt = OffsetDateTime.parse(startsStr).toInstant();
                    } catch (DateTimeParseException e) {
                        startsAt = null;
                    }
                }
                if (startsAt != null) {
                    Instant endsAt = null;
                    String endsStr = JsonUtils.getString(sNext, "ends_at");
                    if (endsStr != null) {
                        try {
                            endsAt = OffsetDateTime.parse(endsStr).toInstant();
                        } catch (DateTimeParseException e) {
                            endsAt = null;
                        }
                    }
                    // Entries that do not end after they start are dropped
                    if (endsAt != null && endsAt.isAfter(startsAt)) {
                        String entryTitle = JsonUtils.getString(sNext, "title");
                        // A missing title falls back to a fixed default rather than dropping the
                        // entry.
                        parsedEntry = new TimedEntry(channelId, entryTitle != null ? entryTitle : "방송", startsAt, endsAt);
                    }
                }
            }
            if (parsedEntry != null) {
                entriesList.add(parsedEntry);
            }
        }
        return entriesList;
    }
    /**
     * Only the second of the five values takes f; the rest stay 1.0.
     */
    public static ClickableSurfaceScale createAlphaMatrix(float f) {
        return new ClickableSurfaceScale(1.0f, f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Needs a JSON object with a ticket and a non-empty stream_endpoint, and calls Errors.fail
     * with the missing field's name otherwise; a non-object holder also reports "ticket". The
     * endpoint is resolved against baseUrlStr, and the ticket is added as a query parameter.
     */
    public static StreamSource parseStreamConfig(JsonElement serialHolder, String baseUrlStr) {
        serialHolder.getClass();
        baseUrlStr.getClass();
        JsonObject sObj;

        if (serialHolder instanceof JsonObject jsonFields) {
            sObj = jsonFields;
        } else {
            sObj = null;
        }
        if (sObj != null) {
            String ticket = JsonUtils.getString(sObj, "ticket");
            // The ticket must be between 1 and 16000 characters inclusive; any other length counts
            // as missing.
            if (ticket == null || ticket.length() <= 0 || ticket.length() > 16000) {
                ticket = null;
            }
            if (ticket != null) {
                String streamEndpoint = JsonUtils.getString(sObj, "stream_endpoint");
                if (streamEndpoint == null || streamEndpoint.length() <= 0) {
                    streamEndpoint = null;
                }
                if (streamEndpoint != null) {
                    HttpUrlBuilder urlBuilder = PlaybackResolver.parseSafeUrl(baseUrlStr, streamEndpoint, true).newBuilder();
                    urlBuilder.addQueryParameter("ticket", ticket);
                    String streamUrl = urlBuilder.build().url;
                    JsonObject recoveryObj = JsonUtils.getObject(sObj, "recovery");
                    long retryInterval = 15L;
                    if (recoveryObj != null) {
                        Long retryVal = JsonUtils.getLong(recoveryObj, "retry_interval");
                        if (retryVal != null) {
                            retryInterval = retryVal.longValue();
                        }
                    }
                    // The retry interval defaults to 15 and is clamped to 3..60, so 1 becomes 3
                    // and 90 becomes 60. Clamping first keeps the int cast from overflowing.
                    int retrySec = (int) MediaComposeUtils.coerceIn(retryInterval, 3L, 60L);
                    long maxWaitSec = 600L;
                    if (recoveryObj != null) {
                        Long maxWaitVal = JsonUtils.getLong(recoveryObj, "max_wait");
                        if (maxWaitVal != null) {
                            maxWaitSec = maxWaitVal.longValue();
                        }
                    }
                    // The maximum wait defaults to 600 and is clamped to 1..600, so 0 becomes 1
                    // and 9999 becomes 600.
                    int maxWait = (int) MediaComposeUtils.coerceIn(maxWaitSec, 1L, 600L);
                    StreamSource result = new StreamSource(retrySec, maxWait, streamUrl);
                    return result;
                } else {
                    Errors.fail("endpoint");
                    return null;
                }
            } else {
                Errors.fail("ticket");
                return null;
            }
        } else {
            Errors.fail("ticket");
            return null;
        }
    }

    /**
     * Kind 2 starts from the display's rect size. Kind 3 starts from the hidden window
     * configuration and also corrects for the display cutout. Any other kind uses the window
     * configuration's full bounds and falls back to kind 3.
     */
    @Override
    public Rect getVisibleBounds(Activity activity) {
        try {
            // Declared outside the switch but used only by kind 3; it stays null unless the
            // reflective read succeeds.
            DisplayCutout cutout = null;
            switch (this.kind) {
                case 2: {
                    Rect bounds = new Rect();
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    display.getRectSize(bounds);
                    if (!activity.isInMultiWindowMode()) {
                        int navBarHeight = 0;
                        Point points = new Point();
                        display.getRealSize(points);
                        Resources resources = activity.getResources();
                        // getIdentifier returns 0 when the resource is absent, so the bar height
                        // stays 0 and no edge moves.
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            navBarHeight = resources.getDimensionPixelSize(identifier);
                        }
                        // Extend over a navigation bar at the bottom or right edge
                        if (bounds.bottom + navBarHeight == points.y) {
                            bounds.bottom += navBarHeight;
                        } else if (bounds.right + navBarHeight == points.x) {
                            bounds.right += navBarHeight;
                        }
                    }
                    return bounds;
                }
                case 3: {
                    Rect bounds = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        // The window configuration is hidden API and is read through reflection
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object windowConfiguration = field.get(configuration);
                        // In multi-window mode the full window bounds are used, not the app
                        // bounds.
                        String methodName = activity.isInMultiWindowMode() ? "getBounds" : "getAppBounds";
                        Object result = windowConfiguration.getClass().getDeclaredMethod(methodName).invoke(windowConfiguration);
                        bounds.set((Rect) result);
                    } catch (Exception e) {
                        // Only the four reflection failures are recovered. Anything else, such as
                        // a NullPointerException from a null window configuration, propagates
                        // through the outer catch.
                        if (!(e instanceof NoSuchFieldException)
                                && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        Log.w(WindowBoundsLog.TAG, e);
                        // The fallback is the same source kind 2 uses.
                        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
                    }

                    // The real display size is needed both for the navigation bar checks and for
                    // the cutout checks further down.
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point points = new Point();
                    display.getRealSize(points);
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources = activity.getResources();
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navBarHeight;
                        if (identifier > 0) {
                            navBarHeight = resources.getDimensionPixelSize(identifier);
                        } else {
                            navBarHeight = 0;
                        }
                        if (bounds.bottom + navBarHeight == points.y) {
                            bounds.bottom += navBarHeight;
                        } else if (bounds.right + navBarHeight == points.x) {
                            bounds.right += navBarHeight;
                        } else if (bounds.left == navBarHeight) {
                            bounds.left = 0;
                        }
                    }

                    // The cutout correction runs only when the bounds are still smaller than the
                    // real display in some dimension and the activity is not in multi-window mode.
                    if ((bounds.width() < points.x || bounds.height() < points.y) && !activity.isInMultiWindowMode()) {
                        try {
                            // The display cutout is taken from the hidden DisplayInfo
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance();
                            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                            getDisplayInfo.setAccessible(true);
                            getDisplayInfo.invoke(display, displayInfo);
                            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                            cutoutField.setAccessible(true);
                            Object cutoutValue = cutoutField.get(displayInfo);
                            // The instanceof check also rejects a null field value, so cutout
                            // stays null and no edge changes.
                            if (cutoutValue instanceof DisplayCutout) {
                                cutout = (DisplayCutout) cutoutValue;
                            }
                        } catch (Exception e) {
                            if (!(e instanceof ClassNotFoundException)
                                    && !(e instanceof NoSuchMethodException)
                                    && !(e instanceof NoSuchFieldException)
                                    && !(e instanceof IllegalAccessException)
                                    && !(e instanceof InvocationTargetException)
                                    && !(e instanceof InstantiationException)) {
                                throw e;
                            }
                            Log.w(WindowBoundsLog.TAG, e);
                        }

                        if (cutout != null) {
                            // Each edge is handled on its own. Left and top are zeroed when they
                            // equal the safe inset; right and bottom are extended when the gap to
                            // the real size equals it. For example, real width 1080, right 1000
                            // and inset 80 give right 1080.
                            if (bounds.left == cutout.getSafeInsetLeft()) {
                                bounds.left = 0;
                            }
                            if (points.x - bounds.right == cutout.getSafeInsetRight()) {
                                bounds.right += cutout.getSafeInsetRight();
                            }
                            if (bounds.top == cutout.getSafeInsetTop()) {
                                bounds.top = 0;
                            }
                            if (points.y - bounds.bottom == cutout.getSafeInsetBottom()) {
                                bounds.bottom += cutout.getSafeInsetBottom();
                            }
                        }
                    }
                    return bounds;
                }
                default: {
                    Configuration configuration = activity.getResources().getConfiguration();
                    Rect bounds;
                    try {
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object windowConfiguration = field.get(configuration);
                        Object result = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
                        bounds = new Rect((Rect) result);
                    } catch (Exception e) {
                        if (!(e instanceof NoSuchFieldException)
                                && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        Log.w(WindowBoundsLog.TAG, e);
                        // Recovery uses the kind 3 calculation, so a failure there still ends at
                        // the display's rect size.
                        bounds = KIND_THREE.getVisibleBounds(activity);
                    }
                    return bounds;
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions rethrown above reach here and are thrown again
            // unchanged, not wrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PixelDensity getAlignment() {
        return UNIT_SCALE;
    }

    @Override
    public float getDensity(Context context) {
        // Comes straight from the context's display metrics, not from UNIT_SCALE.
        return context.getResources().getDisplayMetrics().density;
    }

    // Two packed NaN floats
    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    /**
     * Returns a new decoder for each of the five known MIME types; two of them share one decoder
     * class with different byte flags. A null or unknown type reaches Errors.fail with the type
     * appended to the message. Keep this list in step with isSupportedMetadata.
     */
    public MetadataDecoderBase createDecoder(Format videoFormat) {
        String str = videoFormat.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/id3":
                    return new Id3TagDecoder(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder((byte) 1);
                case "application/x-scte35":
                    return new SpliceSectionDecoder();
                case "application/x-icy":
                    return new IcyStreamDecoder();
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder((byte) 0);
                default:
                    break;
            }
        }
        Errors.fail(StringFormat.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        // Always left-to-right, whatever the kind.
        return LTR_DIRECTION;
    }

    /**
     * Accepts exactly the five types createDecoder handles, so a true result means createDecoder
     * will not reach its failure path. A null type gives false.
     */
    public boolean isSupportedMetadata(Format videoFormat) {
        String str = videoFormat.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    @Override
    public String toString() {
        // Kind 17 prints as an empty object; every other kind uses Object's default text.
        switch (this.kind) {
            case 17:
                return "{}";
            default:
                return super.toString();
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
