// A refused spoiler-library request: the HTTP status it maps to (401 wrong PIN, 429 locked,
// 403 PIN required) and whether the server asks the client to lock again (logout).
package unnamed

class SpoilerException(
    @JvmField val statusCode: Int,
    @JvmField val logout: Boolean,
) : Exception(
    when (statusCode) {
        401 -> if (logout) "스포일러 잠금이 풀렸습니다. 다시 열어 주세요." else "PIN이 다릅니다."
        429 -> "PIN을 너무 많이 틀렸습니다. 잠시 뒤 다시 시도해 주세요."
        403 -> "PIN이 필요합니다."
        else -> "스포일러 서버 오류 ($statusCode)"
    }
)
