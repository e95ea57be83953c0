/*
 * Executes the requester for key and wraps the outcome: Success becomes SuccessResult with its
 * image resolved for key.context, and Failure becomes ErrorResult2 with its optional image.
 */
package unnamed

// Coil's types: requester is its ImageLoader, key its ImageRequest, and the result a SuccessResult or
// an ErrorResult, made into the painter states PainterSuccess and ErrorResult2.
object RequestHandler {
    suspend fun fetchResult(
        requester: coil3.ImageLoader,
        key: coil3.request.ImageRequest
    ): Any {
        return when (val result = requester.execute(key)) {
            is coil3.request.SuccessResult -> PainterSuccess(
                result.image.resolveFor(key.context),
                result
            )
            is coil3.request.ErrorResult -> ErrorResult2(
                result.image?.resolveFor(key.context),
                result
            )
        }
    }
}
