/*
 * Contract for reporting a session by id, with an enabled flag and named subsystems.
 */
package session.report

interface SessionReporter {
    data class SessionDetails(
        val sessionId: String,
    )

    fun reportSession(sessionDetails: SessionDetails)

    val isEnabled: Boolean


    enum class Subsystem {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
    }
}
