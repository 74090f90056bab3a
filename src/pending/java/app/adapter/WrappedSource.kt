/*
 * Holds one payload tagged by an integer kind, and its behavior depends on which payload it
 * carries. The secondary constructors choose the kind: 11 for an i_2 (built from TimeUnit.MINUTES
 * when no argument is given), 2 for a ShaderSource, 9 for TutorialPrefs and 10 for a
 * TimerRepository status. The methods c, d, j, n and r cast payload to Array<q_2>, so callers must
 * pair each method with the matching payload.
 */
package app.adapter

import app.network.i_2
import android.os.Bundle
import androidx.media3.exoplayer.source.q_2
import app.core.TimerRepository
import app.database2.TutorialPrefs
import app.graphics.ShaderSource
import com.google.android.gms.internal.auth.n_2
import com.google.android.gms.internal.measurement.d4_2
import com.lornenix.maxnote.domain.GradientBackgroundTutorial
import d2.l0_2
import p8.a_2
import p8.g_2
import p8.j
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class WrappedSource(
    var kind: Int,
    val payload: Any?,
) : q_2, a_2, eb.a_2 {

    constructor() : this(TimeUnit.MINUTES)

    constructor(timeUnit: TimeUnit) : this(i_2(zk.d.h, timeUnit))

    constructor(source: i_2) : this(11, source)

    constructor(shader: ShaderSource) : this(2, shader)

    constructor(tutorialPrefs: TutorialPrefs) : this(9, tutorialPrefs)

    /**
     * Stores the status returned at construction time, not the repository itself.
     */
    constructor(unreadZalriNoService: TimerRepository) : this(10, unreadZalriNoService.getStatus())

    @Suppress("UNCHECKED_CAST")
    fun getBackgroundTutorial(): GradientBackgroundTutorial =
        (payload as TutorialPrefs).gradientBackgroundTutorial

    /**
     * Requires a Collection payload, whose elements are copied into a fresh ArrayList before being
     * handed to j.e.
     */
    final override fun b(g: g_2): Any {
        val arrayList = ArrayList<Any?>()
        arrayList.addAll(payload as Collection<*>)
        return j.e(arrayList)
    }

    final override fun c(info: l0_2): Boolean {
        var anyProgress = false
        // Runs rounds until d() reports Long.MIN_VALUE or a round makes no progress, and returns
        // true if any round progressed.
        while (true) {
            val minPosition = d()
            if (minPosition == Long.MIN_VALUE) {
                break
            }
            val array = payload as Array<q_2>
            var progressThisRound = false
            val length = array.size
            var i = 0
            while (i < length) {
                val element = array[i]
                val position = element.d()
                // With a minimum of 200 and info.a of 300, elements at 200 and 250 run, but one at
                // 400 does not.
                val isBehind = position != Long.MIN_VALUE && position <= info.a
                if (position == minPosition || isBehind) {
                    progressThisRound = progressThisRound or element.c(info)
                }
                i++
            }
            anyProgress = anyProgress or progressThisRound
            if (!progressThisRound) {
                break
            }
        }
        return anyProgress
    }

    /**
     * Element values of Long.MIN_VALUE are skipped, so 500, MIN_VALUE and 200 give 200, while an
     * array where every value is MIN_VALUE, or an empty array, gives MIN_VALUE.
     */
    final override fun d(): Long {
        val array = payload as Array<q_2>
        var min = Long.MAX_VALUE
        for (loader in array) {
            val position = loader.d()
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position)
            }
        }
        return when {
            min == Long.MAX_VALUE -> Long.MIN_VALUE
            else -> min
        }
    }

    /**
     * Returns true once any element's j() is true, and false for an empty array.
     */
    final override fun j(): Boolean {
        val array = payload as Array<q_2>
        for (loader in array) {
            if (loader.j()) {
                return true
            }
        }
        return false
    }

    /**
     * Requires a wa.a_2 payload.
     */
    final override fun k(bundle: Bundle?) {
        (payload as wa.a_2).f("clx", "_ae", bundle)
    }

    /**
     * Kind 3 reads through an n_2 payload and every other kind through a d4_2 payload, mapping
     * column 0 to column 1 of each row.
     */
    fun loadEntries(): Any? {
        return when (kind) {
            3 -> {
                val sharedPreferencesLoader = payload as n_2
                val query =
                    sharedPreferencesLoader.a.query(sharedPreferencesLoader.b, n_2.h, null, null, null)
                        ?: return emptyMap<Nothing, Nothing>()
                try {
                    val count = query.count
                    if (count == 0) {
                        return emptyMap<Nothing, Nothing>()
                    }
                    val hashMap: MutableMap<String?, String?> =
                        if (count <= 256) z.a_2(count) else HashMap(count, 1.0f)
                    while (query.moveToNext()) {
                        hashMap[query.getString(0)] = query.getString(1)
                    }
                    hashMap
                } finally {
                    query.close()
                }
            }

            else -> {
                val fileBasedProjectOptionsLoader = payload as d4_2
                val query = fileBasedProjectOptionsLoader.a.query(
                    fileBasedProjectOptionsLoader.b,
                    d4_2.i,
                    null,
                    null,
                    null
                ) ?: return emptyMap<Nothing, Nothing>()
                try {
                    val count = query.count
                    if (count == 0) {
                        return emptyMap<Nothing, Nothing>()
                    }
                    val hashMap: MutableMap<String?, String?> =
                        if (count <= 256) z.a_2(count) else HashMap(count, 1.0f)
                    while (query.moveToNext()) {
                        hashMap[query.getString(0)] = query.getString(1)
                    }
                    hashMap
                } finally {
                    query.close()
                }
            }
        }
    }

    /**
     * Applies the same minimum rule as d() to n() values.
     */
    final override fun n(): Long {
        val array = payload as Array<q_2>
        var min = Long.MAX_VALUE
        for (loader in array) {
            val position = loader.n()
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position)
            }
        }
        return when {
            min == Long.MAX_VALUE -> Long.MIN_VALUE
            else -> min
        }
    }

    /**
     * Passes the same position to every element in array order.
     */
    final override fun r(position: Long) {
        val array = payload as Array<q_2>
        for (loader in array) {
            loader.r(position)
        }
    }
}
