/*
 * The app's files under the context's filesDir. cacheFile is the folder of per-account JSON caches
 * (libraries.json, home.json, servers.json), emptied on sign-out; the saved crash report lives
 * beside it in crash-report.json as {"attempts": n, "report": {...}} until it has been sent.
 * Every method locks this object, so a read never sees half of a write.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class ReportCache {
    /** Folder of the per-account caches. */
    public final File cacheFile;
    public final File reportFile;

    public ReportCache(Context context, PreferenceStore session) {
        // The session store is not read here: the caches are per account because sign-out empties
        // cacheFile (SuspendTask2 mode 9).
        File base = context.getFilesDir();
        this.cacheFile = new File(base, "cache");
        this.reportFile = new File(base, "crash-report.json");
    }

    /** The text of a cache file, or null when it is missing or unreadable. */
    public synchronized String readText(String name) {
        return read(new File(cacheFile, name));
    }

    /** Replaces a cache file's text; a null text deletes it. */
    public synchronized void writeText(String name, String text) {
        File file = new File(cacheFile, name);
        if (text == null) {
            file.delete();
            return;
        }
        write(file, text);
    }

    /** The saved crash report with its attempt count, or null when none is saved. */
    public synchronized JsonObject readReport() {
        String text = read(reportFile);
        if (text == null) {
            return null;
        }
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (RuntimeException e) {
            // A damaged file is dropped so it is not retried forever.
            reportFile.delete();
            return null;
        }
    }

    /** Saves report with its attempt count; false when the file cannot be written. */
    public synchronized boolean writeReport(JsonObject report, long attempts) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("attempts", JsonElementKt.JsonPrimitive(attempts));
        map.put("report", report);
        return write(reportFile, new JsonObject(map).toString());
    }

    /** Deletes the saved report only if it is still the one with this id (it was sent). */
    public synchronized void deleteIfMatches(String reportId) {
        JsonObject stored = readReport();
        if (stored == null) {
            return;
        }
        JsonElement report = stored.get("report");
        String id = report instanceof JsonObject ? JsonUtils.optString((JsonObject) report, "id") : null;
        if (reportId.equals(id == null ? "" : id)) {
            reportFile.delete();
        }
    }

    private static String read(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean write(File file, String text) {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        // Written to a side file first and then renamed, so a crash mid-write keeps the old text.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }
}
