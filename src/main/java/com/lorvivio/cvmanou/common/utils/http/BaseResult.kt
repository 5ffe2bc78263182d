package com.lorvivio.cvmanou.common.utils.http

/**
 * The server's answer envelope; code 200 means success and data holds the payload.
 */
class BaseResult<T>(val code: Int, val message: String?, val data: T?)
