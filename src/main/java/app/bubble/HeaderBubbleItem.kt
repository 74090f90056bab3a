package app.bubble

/**
 * The header row under the name its readers use.
 */
typealias HeaderBubbleItem = HeaderBubbleAdapterItem
