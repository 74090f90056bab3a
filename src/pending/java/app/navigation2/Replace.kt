/*
 * A navigation command carrying the screen that replaces the current one.
 */
package app.navigation2

data class Replace(val screen: Screen) : Command
