/*
 * Carries a nonzero errorCode and its message from a ResponseWrapper as a throwable.
 */
package app.http

data class HttpErrorException(val errorCode: Int, val errorMessage: String?): Exception()
