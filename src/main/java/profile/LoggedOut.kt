package profile

/**
 * No account signed in; the row still shows a (local) name.
 */
data class LoggedOut(
    val userName: String,
) : ProfileLoginState
