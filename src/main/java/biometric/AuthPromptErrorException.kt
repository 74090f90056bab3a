package biometric

/**
 * The biometric prompt ended with an error (cancelled, locked out, no hardware...); [errString]
 * is the system's message.
 */
class AuthPromptErrorException(val errString: CharSequence) : Exception(errString.toString())
