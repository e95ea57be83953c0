/*
 * The predicate PlayerListener filters an error's cause chain with: DEFAULT keeps Media3's
 * HttpDataSource.InvalidResponseCodeException (the cause that carries an HTTP status).
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;
import kotlin.jvm.functions.Function1;

public final class ErrorMapperInstance implements Function1<Object, Boolean> {
    public static final ErrorMapperInstance DEFAULT = new ErrorMapperInstance();

    private ErrorMapperInstance() {
    }

    @Override
    public Boolean invoke(Object value) {
        return value instanceof HttpDataSource.InvalidResponseCodeException;
    }
}
