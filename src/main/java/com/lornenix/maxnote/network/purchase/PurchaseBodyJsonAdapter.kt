/*
 * Reads and writes PurchaseBody as a flat JSON object of seven required string fields. A single
 * string adapter from Moshi serves every field, so the branches of fromJson differ only in which
 * local they fill and which name they report on error. fromJson fills locals as keys arrive, in
 * any order, and builds the body only if every one was set. toJson emits the keys in declaration
 * order. A null at any known key, or a key that never appears, ends parsing with an exception
 * naming that field.
 */
package com.lornenix.maxnote.network.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PurchaseBodyJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<PurchaseBody>() {

    /**
     * Positions 0 to 6 map to the when branches in fromJson, so adding or reordering a key means
     * changing both.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("purchaseToken", "productId", "packageName", "userId",
        "userName", "userEmail", "message")

    /**
     * The adapter is labelled with purchaseToken, but it is reused for all seven fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "purchaseToken")

    override fun fromJson(reader: JsonReader): PurchaseBody {
        var purchaseToken: String? = null
        var productId: String? = null
        var packageName: String? = null
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var message: String? = null

        reader.beginObject()
        while(reader.hasNext()) {
            // For example, {"productId":"a","extra":1} selects index 1 for productId and -1 for
            // extra, which is then skipped together with its value.
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                2 -> packageName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageName", "packageName", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                4 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                    "userName", reader)
                5 -> userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmail",
                    "userEmail", reader)
                6 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
            }
        }
        reader.endObject()
        // If keys are missing, this throws for the first absent one in argument order, because the
        // arguments are evaluated left to right.
        return PurchaseBody(purchaseToken ?: throw Util.missingProperty("purchaseToken",
            "purchaseToken", reader), productId ?: throw Util.missingProperty("productId", "productId",
            reader), packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            userName ?: throw Util.missingProperty("userName", "userName", reader),
            userEmail ?: throw Util.missingProperty("userEmail", "userEmail", reader),
            message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toJson(writer: JsonWriter, value: PurchaseBody?) {
        // Writing a null PurchaseBody throws; a caller that needs to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("userEmail")
        stringAdapter.toJson(writer, value.userEmail)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PurchaseBody").append(')')
    }
}
