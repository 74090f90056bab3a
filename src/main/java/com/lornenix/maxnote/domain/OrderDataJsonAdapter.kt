/*
 * Reads and writes OrderData for Moshi as a JSON object with a single "imagesOrder" key. Unknown
 * keys are skipped. A missing key falls back to the empty default list.
 */
package com.lornenix.maxnote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imagesOrder")

  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "imagesOrder")

  /**
   * Caches the reflective constructor across calls. Volatile makes a reference stored by one
   * thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<OrderData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderData").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderData {
    // Each bit tracks a property that is still unread. It starts at -1, with all bits set, and
    // reading imagesOrder clears bit 0, which gives -2.
    var mask0 = -1
    var imagesOrder: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for imagesOrder throws instead of falling back to the default.
          imagesOrder = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagesOrder",
              "imagesOrder", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every property was read, the plain constructor is enough. Otherwise the mask passed
    // below tells the default-argument constructor to use emptyList().
    if (mask0 == -2) {
      return OrderData(
          imagesOrder = imagesOrder!!
      )
    }
    // Missing properties fall back to the defaults via the synthetic constructor
    val localConstructor = constructorRef ?:
        OrderData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        imagesOrder,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderData?) {
    if (value == null) {
      // Null values are rejected, so nullable fields need this adapter wrapped in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imagesOrder")
    listOfLongAdapter.toJson(writer, value.imagesOrder)
    writer.endObject()
  }
}
