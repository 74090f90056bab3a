package profile

/**
 * A signed-in account: its name, email and avatar address.
 */
data class LoggedIn(
    val userName: String,
    val userEmail: String,
    val userProfileUrl: String?,
) : ProfileLoginState
