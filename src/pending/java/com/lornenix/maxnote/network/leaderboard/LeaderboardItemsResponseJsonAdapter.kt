package com.lornenix.maxnote.network.leaderboard

import ni.k_2
import ni.n_2
import ni.s_2
import ni.v_2
import ni.z_2
import app.json.c_2

class LeaderboardItemsResponseJsonAdapter(
        moshi: v_2
    ) : k_2<LeaderboardItemsResponse>() {

    private val options: n_2.a_2 = n_2.a_2.a("data")

    private val dataAdapter: k_2<List<LeaderboardItemData>> =
        moshi.c(z_2.d(List::class.java, LeaderboardItemData::class.java),
            emptySet(), "data")

    override fun fromJson(reader: n_2): LeaderboardItemsResponse {
        var data: List<LeaderboardItemData>? = null

        reader.f()
        while(reader.o()) {
            when(reader.T(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.W()
                    reader.e0()
                }
                // A null list throws at once, while an absent key throws only after the object
                // ends.
                0 -> data = dataAdapter.fromJson(reader) ?: throw c_2.j("data_", "data",
                    reader)
            }
        }
        reader.h()
        return LeaderboardItemsResponse(data ?: throw c_2.e("data_", "data", reader))
    }

    override fun toJson(writer: s_2, value: LeaderboardItemsResponse?) {
        // Only non-null values are written; a null argument always throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.p("data")
        dataAdapter.toJson(writer, value.data)
        writer.j()
    }

    /**
     * Capacity 46 is 21 for the prefix, 24 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LeaderboardItemsResponse").append(')')
    }
}
