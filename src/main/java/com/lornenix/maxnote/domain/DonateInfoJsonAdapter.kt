/*
 * Converts DonateInfo to and from a JSON object with five named fields. Reading walks the object
 * once, hands each known field to a per-type adapter and records in a bitmask which fields were
 * present. When all five arrive, the primary constructor is called; otherwise a defaults
 * constructor found by reflection receives the mask so Kotlin supplies the missing defaults.
 * Writing always emits every field in a fixed order.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [DonateInfo].
 */
internal class DonateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DonateInfo>() {
  /**
   * Name order fixes the indices returned by selectName, which the when branches and mask bits
   * depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anonymousDisplayName",
      "isAnonymous", "lastSeenPosition", "lastReadFeedItemTime", "donateNotificationLastTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "anonymousDisplayName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAnonymous")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "lastSeenPosition")

  /**
   * Shared by both timestamp fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastReadFeedItemTime")

  /**
   * Cached after the first partial read; if two threads race, the lookup is only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<DonateInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DonateInfo"})"

  override fun fromJson(reader: JsonReader): DonateInfo {
    var anonymousDisplayName: String? = null
    var isAnonymous: Boolean? = false
    var lastSeenPosition: Int? = 0
    var lastReadFeedItemTime: Long? = 0L
    var donateNotificationLastTime: Long? = 0L
    // One bit per property; a cleared bit means the value was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          anonymousDisplayName = stringAdapter.fromJson(reader)
                  ?: throw unexpectedNull("anonymousDisplayName", "anonymousDisplayName", reader)
          // Clears bit 0; a JSON null above throws instead of falling back to the default.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isAnonymous = booleanAdapter.fromJson(reader)
                  ?: throw unexpectedNull("isAnonymous", "isAnonymous", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          lastSeenPosition = intAdapter.fromJson(reader)
                  ?: throw unexpectedNull("lastSeenPosition", "lastSeenPosition", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          lastReadFeedItemTime = longAdapter.fromJson(reader)
                  ?: throw unexpectedNull("lastReadFeedItemTime", "lastReadFeedItemTime", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          donateNotificationLastTime = longAdapter.fromJson(reader)
                  ?: throw unexpectedNull("donateNotificationLastTime", "donateNotificationLastTime", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only bits 0 to 4 cleared, meaning all five fields were read. Example:
    // {"isAnonymous":true} leaves mask 0xfffffffd, so the defaults constructor fills the name, the
    // position and both times.
    return if (mask == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      DonateInfo(
        anonymousDisplayName = anonymousDisplayName as String,
        isAnonymous = isAnonymous!!,
        lastSeenPosition = lastSeenPosition!!,
        lastReadFeedItemTime = lastReadFeedItemTime!!,
        donateNotificationLastTime = donateNotificationLastTime!!
      )
    } else {
      // The parameter list mirrors the synthetic defaults constructor: the five properties, an Int
      // mask and the marker type.
      val localConstructor = constructorRef ?:
          DonateInfo::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          Int::class.java, Long::class.java, Long::class.java, Int::class.java,
          DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter; set bits in mask choose which arguments are
      // replaced by defaults.
      localConstructor.newInstance(
          anonymousDisplayName,
          isAnonymous,
          lastSeenPosition,
          lastReadFeedItemTime,
          donateNotificationLastTime,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DonateInfo?) {
    if (value_ == null) {
      // Null values are rejected here; callers needing them wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five fields are written even when they equal the defaults, so a later read takes the
    // primary-constructor path.
    writer.beginObject()
    writer.name("anonymousDisplayName")
    stringAdapter.toJson(writer, value_.anonymousDisplayName)
    writer.name("isAnonymous")
    booleanAdapter.toJson(writer, value_.isAnonymous)
    writer.name("lastSeenPosition")
    intAdapter.toJson(writer, value_.lastSeenPosition)
    writer.name("lastReadFeedItemTime")
    longAdapter.toJson(writer, value_.lastReadFeedItemTime)
    writer.name("donateNotificationLastTime")
    longAdapter.toJson(writer, value_.donateNotificationLastTime)
    writer.endObject()
  }
}
