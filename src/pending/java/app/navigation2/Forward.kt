/*
 * A navigation command carrying the screen to move forward to.
 */
package app.navigation2

data class Forward(val screen: Screen) : Command
