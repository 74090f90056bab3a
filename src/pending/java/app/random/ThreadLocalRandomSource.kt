/*
 * Backs a_2 with the calling thread's ThreadLocalRandom; e and f both return values from 0 up to
 * bound, exclusive.
 */
package app.random

import bk.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {

    override fun e(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    override fun f(bound: Long): Long = ThreadLocalRandom.current().nextLong(0L, bound)

    override fun g(): Random = ThreadLocalRandom.current()

}
