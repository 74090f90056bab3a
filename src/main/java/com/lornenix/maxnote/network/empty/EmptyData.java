/*
 * A Moshi JSON type with no fields; the generateAdapter flag has Moshi's code generator produce
 * its adapter.
 */
package com.lornenix.maxnote.network.empty;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EmptyData {
}
