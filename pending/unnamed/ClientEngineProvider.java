/*
 * Makes a ClientEngine by building a ClientEngineConfig with tag 6, registering Unit under
 * ServiceKeys.KEY, then returning its controller.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class ClientEngineProvider implements EngineFactory {
    @Override // unnamed.EngineFactory
    public final ClientEngine createEngine(Context context) {
        ClientEngineConfig config = new ClientEngineConfig(context, (byte) 6);
        ((ServiceMap) config.tertiary).entries.put(ServiceKeys.KEY, Unit.INSTANCE);
        return config.createController();
    }
}
