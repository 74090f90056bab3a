/*
 * Holds a process-wide array of log trees and one BroadcastTree that sends every call to each tree
 * in array order. The trees array is replaced as a whole rather than changed in place.
 */
package app.logging

object LogFacade {

    abstract class LogTree {

        private val threadTag = ThreadLocal<String>()

        abstract fun logVerbose(msg: String?, vararg args: Any?)
        abstract fun logDebug(msg: String?, vararg args: Any?)
        abstract fun logException(t: Throwable)
        abstract fun logInfo(msg: String?, vararg args: Any?)
        /**
         * Unlike the other levels this takes no separate message, so any text must be passed
         * inside args.
         */
        abstract fun logWarning(vararg args: Any?)
        abstract fun logError(msg: String?, vararg args: Any?)
        abstract fun logWtf(msg: String?, vararg args: Any?)
    }

    class BroadcastTree : LogTree() {

        override fun logVerbose(msg: String?, vararg args: Any?) {
            trees.forEach { it.logVerbose(msg, *args) }
        }

        override fun logDebug(msg: String?, vararg args: Any?) {
            trees.forEach { it.logDebug(msg, *args) }
        }

        override fun logInfo(msg: String?, vararg args: Any?) {
            trees.forEach { it.logInfo(msg, *args) }
        }

        override fun logWarning(vararg args: Any?) {
            trees.forEach { it.logWarning(*args) }
        }

        override fun logError(msg: String?, vararg args: Any?) {
            trees.forEach { it.logError(msg, *args) }
        }

        override fun logWtf(msg: String?, vararg args: Any?) {
            trees.forEach { it.logWtf(msg, *args) }
        }

        override fun logException(t: Throwable) {
            trees.forEach { it.logException(t) }
        }
    }

    private val categoryTree = mutableListOf<LogTree>()

    @JvmField
    val broadcast = BroadcastTree()

    @Volatile
    @JvmField
    var trees: Array<LogTree> = arrayOf()

}
