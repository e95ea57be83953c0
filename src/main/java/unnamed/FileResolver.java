/*
 * Groups a browse screen's library records for display (DispatchingCallback kind 1): records of
 * the same server stay together, in first-seen order. CONTEXT is the configuration the grouping
 * reads (none is needed here).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FileResolver {
    public static final Object CONTEXT = new Object();

    private FileResolver() {
    }

    public static ArrayList resolve(List records) {
        Map<String, List<Object>> byServer = new LinkedHashMap<>();
        for (Object record : records) {
            String server = ((CueRecord) record).serverId;
            byServer.computeIfAbsent(server, key -> new ArrayList<>()).add(record);
        }
        ArrayList<Group> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> entry : byServer.entrySet()) {
            groups.add(new Group(entry.getKey(), entry.getValue()));
        }
        return groups;
    }
}
