/*
 * Executes the requester for key and wraps the outcome: Success becomes SuccessResult with its
 * image resolved for key.context, and Failure becomes ErrorResult2 with its optional image.
 */
package unnamed

object RequestHandler {
    suspend fun fetchResult(
        requester: Requester,
        key: Key
    ): Any {
        return when (val result = requester.execute(key)) {
            is Success -> SuccessResult(
                result.image.resolveFor(key.context),
                result
            )
            is Failure -> ErrorResult2(
                result.image?.resolveFor(key.context),
                result
            )
        }
    }
}
