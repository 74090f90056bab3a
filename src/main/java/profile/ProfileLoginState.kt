package profile

/**
 * The profile row's account state: [LoggedIn] or [LoggedOut].
 */
interface ProfileLoginState
