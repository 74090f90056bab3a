/*
 * A navigation command with an optional target screen, which is null by default.
 */
package app.navigation2

data class BackTo(val screen: Screen? = null) : Command
