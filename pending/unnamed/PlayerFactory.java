/*
 * Factory interface that builds a jr4 from an Android Context and an ne0 config.
 */
package unnamed;

import android.content.Context;

public interface PlayerFactory {
    jr4 create(Context context, ne0 config);
}
