package com.lornenix.maxnote.network.purchase

import ni.k_2
import ni.n_2
import ni.s_2
import ni.v_2
import app.json.c_2

class PurchaseBodyJsonAdapter(
        moshi: v_2
    ) : k_2<PurchaseBody>() {

    /**
     * Indices 0 to 6 in fromJson follow this order exactly; move a name only together with its
     * branch.
     */
    private val options: n_2.a_2 =
            n_2.a_2.a("purchaseToken", "productId", "packageName", "userId",
        "userName", "userEmail", "message")

    /**
     * One string adapter serves all seven fields, since every property is a non-null String.
     */
    private val stringAdapter: k_2<String> = moshi.c(String::class.java, emptySet(),
        "purchaseToken")

    override fun fromJson(reader: n_2): PurchaseBody {
        var purchaseToken: String? = null
        var productId: String? = null
        var packageName: String? = null
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var message: String? = null

        reader.f()
        // Duplicate keys overwrite earlier values, so the last one read wins.
        while(reader.o()) {
            when(reader.T(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.W()
                    reader.e0()
                }
                // A null for any field throws immediately, naming that field.
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw
                    c_2.j("purchaseToken", "purchaseToken", reader)
                1 -> productId = stringAdapter.fromJson(reader) ?: throw c_2.j("productId",
                    "productId", reader)
                2 -> packageName = stringAdapter.fromJson(reader) ?: throw
                    c_2.j("packageName", "packageName", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw c_2.j("userId",
                    "userId", reader)
                4 -> userName = stringAdapter.fromJson(reader) ?: throw c_2.j("userName",
                    "userName", reader)
                5 -> userEmail = stringAdapter.fromJson(reader) ?: throw c_2.j("userEmail",
                    "userEmail", reader)
                6 -> message = stringAdapter.fromJson(reader) ?: throw c_2.j("message",
                    "message", reader)
            }
        }
        reader.h()
        // Missing keys are checked in constructor order, so when several are absent only the
        // first, starting with purchaseToken, is reported.
        return PurchaseBody(purchaseToken ?: throw c_2.e("purchaseToken",
            "purchaseToken", reader), productId ?: throw c_2.e("productId", "productId",
            reader), packageName ?: throw c_2.e("packageName", "packageName", reader),
            userId ?: throw c_2.e("userId", "userId", reader),
            userName ?: throw c_2.e("userName", "userName", reader),
            userEmail ?: throw c_2.e("userEmail", "userEmail", reader),
            message ?: throw c_2.e("message", "message", reader))
    }

    override fun toJson(writer: s_2, value: PurchaseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one per property, and none is ever
        // omitted.
        writer.f()
        writer.p("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.p("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.p("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.p("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.p("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.p("userEmail")
        stringAdapter.toJson(writer, value.userEmail)
        writer.p("message")
        stringAdapter.toJson(writer, value.message)
        writer.j()
    }

    /**
     * Capacity 34 is 21 for the prefix, 12 for PurchaseBody and 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PurchaseBody").append(')')
    }
}
