package richtext

/**
 * What a format toolbar ([RtToolbar.toolbarListener]) reports the chosen formats to;
 * [EditorStateListener] is the one.
 */
interface EditorCallbacks
