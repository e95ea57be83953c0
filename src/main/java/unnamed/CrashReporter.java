/*
 * The process-wide handler for uncaught exceptions: it saves a JSON report of the crash (id, time,
 * thread, exception, stack, device, screen) in the host's ReportCache with zero attempts and then
 * hands the crash to the handler that was installed before. SuspendTask2 mode 2 sends the saved
 * report on the next start (POST service.example/auth/service/crash, at most four tries).
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public static final okhttp3.MediaType JSON_MEDIA_TYPE = JsonMedia.MEDIA_TYPE_JSON;

    public final PlayerHost host;
    public final Thread.UncaughtExceptionHandler previous;
    public final Action session;
    public final ReportCache reportCache;
    public final HttpClient client;

    public CrashReporter(PlayerHost host, Thread.UncaughtExceptionHandler previous) {
        this.host = host;
        this.previous = previous;
        this.session = host.session;
        this.reportCache = host.reportCache;
        this.client = host.client;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            map.put("id", JsonElementKt.JsonPrimitive(UUID.randomUUID().toString()));
            map.put("time", JsonElementKt.JsonPrimitive(System.currentTimeMillis()));
            map.put("thread", JsonElementKt.JsonPrimitive(thread.getName()));
            map.put("exception", JsonElementKt.JsonPrimitive(error.getClass().getName()));
            map.put("message", JsonElementKt.JsonPrimitive(error.getMessage()));
            map.put("stack", JsonElementKt.JsonPrimitive(Log.getStackTraceString(error)));
            map.put("device", JsonElementKt.JsonPrimitive(host.deviceInfo.label));
            map.put("sdk", JsonElementKt.JsonPrimitive(Build.VERSION.SDK_INT));
            map.put("screen", JsonElementKt.JsonPrimitive(host.currentActivity));
            reportCache.writeReport(new JsonObject(map), 0L);
        } catch (Throwable ignored) {
            // Saving must never hide the crash itself.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
