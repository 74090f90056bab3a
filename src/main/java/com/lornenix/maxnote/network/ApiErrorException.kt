/*
 * Exception that carries only a message, used to report an API error.
 */
package com.lornenix.maxnote.network

class ApiErrorException(message: String) : Exception(message)
