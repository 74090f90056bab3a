package app.channel.segment

/**
 * Creates the segment that follows [prev] with the given id, sharing the channel of [prev].
 */
internal class SegmentFactory : Function2<Long, ChannelSegment<Any?>, ChannelSegment<Any?>> {
    /**
     * Starts with zero pointers; throws if prev has no channel.
     */
    override fun invoke(id: Long, prev: ChannelSegment<Any?>) = ChannelSegment(id, prev, prev.channel!!, 0)

    companion object {
        @JvmField val factory = SegmentFactory()
    }
}
