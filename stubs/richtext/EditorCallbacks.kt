// Part of the stand-in for the rich-text editor library (com.onegravity.rteditor), which Maven
// Central does not serve: its toolbar listener interface.
package richtext

/**
 * What a format toolbar ([RtToolbar.toolbarListener]) reports the chosen formats to;
 * [EditorStateListener] is the one.
 */
interface EditorCallbacks
