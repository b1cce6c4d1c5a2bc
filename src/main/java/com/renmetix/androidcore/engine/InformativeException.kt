package com.renmetix.androidcore.engine

/**
 * A failed step of a background job (a media upload, a post to the reporter API), with the failure that caused it as
 * its [cause]: the reporter worker reads that cause (an HTTP error, a timeout) to choose between retry and failure.
 */
class InformativeException(message: String, cause: Throwable?) : Exception(message, cause)
