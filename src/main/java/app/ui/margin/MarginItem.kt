package app.ui.margin

/**
 * The margin row under the name its readers use.
 */
typealias MarginItem = MarginAdapterItem
