/*
 * Action whose invoke returns a value chosen by the variant byte. Some variants give fixed values
 * such as null, Unit, an empty list or a test tag. Others build fresh objects such as random
 * UUIDs, an Ass instance, window info or a colour value. Others compute hardware-decoder MIME
 * types, FFmpeg-supported audio names, a theme colour set, or a UI coroutine context built on the
 * main thread's Choreographer. Several variants, and any value outside 0 to 28, report a missing
 * local provider by name instead.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;

import kotlin.Unit;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import io.github.peerless2012.ass.Ass;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

public final class ModeSupplier implements Action {
    public final byte variant;

    public ModeSupplier(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            // Variants 0, 16, 21, 22, 23 and 27 return null.
            case 0:
                return null;
            case 1:
                // Should missing return, throw null raises a NullPointerException, so cases 1 to
                // 5, 24, 25, 28 and the default never yield a value.
                LocalProviders.missing("LocalConfiguration");
                throw null;
            case 2:
                LocalProviders.missing("LocalContext");
                throw null;
            case 3:
                LocalProviders.missing("LocalImageVectorCache");
                throw null;
            case 4:
                LocalProviders.missing("LocalResourceIdCache");
                throw null;
            case 5:
                LocalProviders.missing("LocalView");
                throw null;
            case 6:
                // Cases 6 and 8 create a new random UUID on each invoke rather than reusing one.
                return UUID.randomUUID();
            case 7:
                return "DEFAULT_TEST_TAG";
            case 8:
                return UUID.randomUUID();
            case 9: {
                Object instanceKey = AndroidUiDispatcher.INSTANCE_KEY;
                Choreographer choreographer;
                // On the main thread the Choreographer is read directly; any other thread runs a
                // blocking task to obtain it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Blocks this thread until the main thread hands back its Choreographer.
                    DefaultTaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                    TaskContextElement mainContext = MainDispatcherHolder.immediate;
                    EmptySuspendFunction block = new EmptySuspendFunction(2, null, (byte) 0);
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    TaskContextElement interceptor = (TaskContextElement) mainContext.get(interceptorKey);
                    EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
                    TaskEventLoop eventLoop;
                    CoroutineContext context;
                    // Without an interceptor in the main context, the task uses the current
                    // thread's event loop and merges it into the context. With an interceptor it
                    // takes the thread-local loop, which may be null. Either way, the default
                    // dispatcher is added when the combined context has no interceptor.
                    if (interceptor == null) {
                        eventLoop = EventLoopHolder.current();
                        context = ContextCombiner.combine(emptyContext, MusicScreensKt2.plusContext(mainContext, eventLoop), true);
                        DefaultTaskDispatcher fallback = TaskDispatchers.DEFAULT;
                        if (context != fallback && context.get(interceptorKey) == null) {
                            context = context.plus(fallback);
                        }
                    } else {
                        eventLoop = (TaskEventLoop) EventLoopHolder.threadLocal.get();
                        context = ContextCombiner.combine(emptyContext, mainContext, true);
                        DefaultTaskDispatcher fallback = TaskDispatchers.DEFAULT;
                        if (context != fallback && context.get(interceptorKey) == null) {
                            context = context.plus(fallback);
                        }
                    }
                    Thread thread = Thread.currentThread();
                    BlockingTask blockingTask = new BlockingTask(context, thread, eventLoop);
                    blockingTask.start(StartMode.DEFAULT, blockingTask, block);
                    TaskEventLoop loop = blockingTask.eventLoop;
                    // The use count goes up before the wait loop and down in the finally block, so
                    // it stays balanced even when the wait throws.
                    if (loop != null) {
                        int useCountFlags = TaskEventLoop.useCountFlags;
                        loop.incrementUseCount(false);
                    }
                    try {
                        while (true) {
                            // Each pass runs one queued event and parks for the delay it returns,
                            // or with no time limit when there is no loop, until the task leaves
                            // the incomplete state. An interrupt cancels the task with
                            // InterruptedException rather than leaving the loop directly.
                            long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                            if (!(blockingTask.state() instanceof IncompleteState)) {
                                break;
                            }
                            LockSupport.parkNanos(blockingTask, parkNanos);
                            if (Thread.interrupted()) {
                                blockingTask.cancelWith(new InterruptedException());
                            }
                        }
                    } finally {
                        if (loop != null) {
                            int useCountFlags = TaskEventLoop.useCountFlags;
                            loop.decrementUseCount(false);
                        }
                    }
                    // A failed task rethrows its cause through sneakyThrow, checked or not; any
                    // other result is cast to Choreographer.
                    Object result = StateUnboxing.unboxState(blockingTask.state());
                    FailedState failure = null;
                    if (result instanceof FailedState) {
                        failure = (FailedState) result;
                    }
                    if (failure != null) {
                        throw sneakyThrow(failure.cause);
                    }
                    choreographer = (Choreographer) result;
                }
                // The dispatcher pairs the Choreographer with a handler on the main looper, and
                // the returned context adds the dispatcher's frame clock.
                Handler handler = UiHelpers.createHandler(Looper.getMainLooper());
                AndroidUiDispatcher androidUiDispatcher = new AndroidUiDispatcher(choreographer, handler);
                return MusicScreensKt2.plusContext(androidUiDispatcher, androidUiDispatcher.frameClock);
            }
            case 10:
            case 11:
            case 12:
                unit = Unit.INSTANCE;
                return unit;
            case 13:
                return new Ass();
            case 14:
                return EmptyList.INSTANCE;
            case 15:
                // Case 15 wraps a fixed ARGB integer as a ColorValue.
                long color = ColorUtils.fromArgb(1308617531);
                return new ColorValue(color);
            case 16:
                return null;
            case 17:
                // Lower-cased MIME types supported by the hardware decoders.
                MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                codecInfos.getClass();
                ArrayList decoders = new ArrayList();
                for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                    if (!mediaCodecInfo.isEncoder()) {
                        boolean hardwareAccelerated;
                        // API 29 and later report hardware acceleration directly. Earlier versions
                        // treat names starting with omx.google. or c2.android. as software, so
                        // c2.android.aac.decoder is skipped and any other decoder counts as
                        // hardware.
                        if (Build.VERSION.SDK_INT >= 29) {
                            hardwareAccelerated = mediaCodecInfo.isHardwareAccelerated();
                        } else {
                            String lowerCase = mediaCodecInfo.getName().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            hardwareAccelerated = (StringReplacer.startsWith(lowerCase, "omx.google.", false) || StringReplacer.startsWith(lowerCase, "c2.android.", false)) ? false : true;
                        }
                        if (hardwareAccelerated) {
                            decoders.add(mediaCodecInfo);
                        }
                    }
                }
                ArrayList mimeTypes = new ArrayList();
                // Each decoder's supported types are lower-cased with Locale.ROOT, so the result
                // does not depend on the default locale, then appended in decoder order.
                for (Object decoder : decoders) {
                    String[] supportedTypes = ((MediaCodecInfo) decoder).getSupportedTypes();
                    supportedTypes.getClass();
                    ArrayList lowerTypes = new ArrayList(supportedTypes.length);
                    for (String type : supportedTypes) {
                        String lowerType = type.toLowerCase(Locale.ROOT);
                        lowerType.getClass();
                        lowerTypes.add(lowerType);
                    }
                    CollectionUtils.addAll(mimeTypes, lowerTypes);
                }
                return CollectionUtils.toList(mimeTypes);
            case 18:
                // Without FFmpeg available, the result is the empty list.
                if (FfmpegLibrary.isAvailable()) {
                    Iterable candidates = ArrayUtils.immutableListOf(new Pair[]{new Pair("", ""), new Pair("truehd", "audio/true-hd"), new Pair("", "audio/ac3"), new Pair("", "audio/eac3"), new Pair("flac", "audio/flac"), new Pair("opus", "audio/opus"), new Pair("vorbis", "audio/vorbis"), new Pair("", "audio/mpeg"), new Pair("", "audio/mp4a-latm"), new Pair("alac", "audio/alac")});
                    ArrayList supported = new ArrayList();
                    // A pair is kept when FfmpegLibrary.supportsFormat accepts its second element,
                    // a MIME type; the result lists the first elements of the kept pairs in their
                    // original order.
                    for (Object candidate : candidates) {
                        if (FfmpegLibrary.supportsFormat((String) ((Pair) candidate).getSecond())) {
                            supported.add(candidate);
                        }
                    }
                    ArrayList names = new ArrayList(CollectionSizes.collectionSizeOrDefault(supported, 10));
                    int size = supported.size();
                    for (int i = 0; i < size; i++) {
                        names.add((String) ((Pair) supported.get(i)).getFirst());
                    }
                    return names;
                }
                return EmptyList.INSTANCE;
            case 19:
                // Case 19 builds a ThemeColorsValue from the ThemeColors fields in the order
                // passed below.
                long placeholder = ThemeColors.a;
                long onError = ThemeColors.b;
                long accent = ThemeColors.c;
                long tertiary = ThemeColors.d;
                long secondary = ThemeColors.e;
                long shadow = ThemeColors.f;
                long outline = ThemeColors.g;
                long scrim = ThemeColors.h;
                long divider = ThemeColors.i;
                long icon = ThemeColors.j;
                long pressed = ThemeColors.k;
                long text = ThemeColors.l;
                long focus = ThemeColors.m;
                long surface = ThemeColors.n;
                long background = ThemeColors.o;
                long overlay = ThemeColors.p;
                long disabled = ThemeColors.q;
                long border = ThemeColors.r;
                long hover = ThemeColors.s;
                return new ThemeColorsValue(placeholder, onError, accent, tertiary, secondary, shadow, outline, scrim, divider, icon, pressed, text, focus, surface, background, overlay, disabled, border, hover, placeholder, ThemeColors.t, ThemeColors.u, ThemeColors.v, ThemeColors.w, ThemeColors.x, ThemeColors.y, ThemeColors.z, ThemeColors.A, ThemeColors.B);
            case 20:
                unit = Unit.INSTANCE;
                return unit;
            case 21:
            case 22:
            case 23:
                return null;
            case 24:
                LocalProviders.missing("LocalViewConfiguration");
                throw null;
            case 25:
                LocalProviders.missing("LocalWindowInfo");
                throw null;
            case 26:
                // Case 26 returns a new DefaultWindowInfo on each invoke.
                return new DefaultWindowInfo();
            case 27:
                return null;
            case 28:
                LocalProviders.missing("LocalAutofillTree");
                throw null;
            default:
                LocalProviders.missing("LocalAutofillManager");
                throw null;
        }
    }

    // Rethrows a checked failure without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
