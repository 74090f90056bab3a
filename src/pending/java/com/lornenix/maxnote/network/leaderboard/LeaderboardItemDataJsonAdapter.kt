package com.lornenix.maxnote.network.leaderboard

import ni.k_2
import ni.n_2
import ni.s_2
import ni.v_2
import app.json.c_2

class LeaderboardItemDataJsonAdapter(
        moshi: v_2
    ) : k_2<LeaderboardItemData>() {

    /**
     * Branch numbers in fromJson are positions in this list; reordering names here means
     * renumbering those branches.
     */
    private val options: n_2.a_2 = n_2.a_2.a("userId", "displayName",
        "points")

    private val stringAdapter: k_2<String> = moshi.c(String::class.java,
        emptySet(), "userId")

    private val intAdapter: k_2<Int> = moshi.c(Int::class.java,
        emptySet(), "points")

    override fun fromJson(reader: n_2): LeaderboardItemData {
        var userId: String? = null
        var displayName: String? = null
        var points: Int? = null

        reader.f()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while(reader.o()) {
            when(reader.T(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.W()
                    reader.e0()
                }
                // An explicit JSON null throws here, as soon as it is read.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw c_2.j("userId",
                    "userId", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw c_2.j("displayName",
                    "displayName", reader)
                2 -> points = intAdapter.fromJson(reader) ?: throw c_2.j("points", "points",
                    reader)
            }
        }
        reader.h()
        // Absent keys surface only after the whole object is consumed; an empty object fails on
        // userId first.
        return LeaderboardItemData(userId ?: throw c_2.e("userId", "userId", reader),
            displayName ?: throw c_2.e("displayName", "displayName", reader),
            points ?: throw c_2.e("points", "points", reader))
    }

    override fun toJson(writer: s_2, value: LeaderboardItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.p("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.p("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.p("points")
        intAdapter.toJson(writer, value.points)
        writer.j()
    }

    /**
     * Capacity 41 is 21 for the prefix, 19 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LeaderboardItemData").append(')')
    }
}
