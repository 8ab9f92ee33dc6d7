/*
 * Holds one answer as parsed by ApiClient's converter, and isSuccess and errorMessage decide
 * whether data is usable and what to show.
 */
package api

/**
 * The envelope of every answer of the backend: {"ret":200,"data":...,"msg":""}. ret 200 means
 * the call went through; any other ret is a failure whose text is msg. A call that went through
 * may still have failed for a business reason (not enough coins, already claimed ...): then data
 * is {"status":"fail","desc":"..."}. Callers that expect a SimpleReturn read that status
 * themselves; for every other entity it is a failure whose text is desc ([failure]).
 */
class ApiResponse<T>(
    val ret: Int,
    val data: T?,
    val msg: String?,
    /** The desc of a business failure that the expected entity cannot carry, else null. */
    val failure: String? = null,
) {
    /**
     * All three conditions must hold, yet a SimpleReturn with status fail still passes, because
     * the converter never sets failure for that type.
     */
    val isSuccess: Boolean
        get() = ret == RET_OK && failure == null && data != null

    /** The text to show for a failed answer. */
    fun errorMessage(): String? = failure ?: msg

    companion object {
        const val RET_OK = 200
    }
}
