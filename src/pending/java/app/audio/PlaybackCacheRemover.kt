/*
 * Callback that ignores its optional Throwable and removes the bound item's id string from the
 * shared touchingStates map.
 */
package app.audio

internal class PlaybackCacheRemover(private val viewHolder: AudioViewHolder) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        with(viewHolder.viewTouchingInfoHelperProvider()) {
            touchingStates.remove(viewHolder.getAdapterItem().id.toString())
        }
    }
}
