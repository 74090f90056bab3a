/*
 * Serializes a value through a Moshi adapter into an in-memory buffer and sends those bytes to
 * Retrofit as a JSON request body.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter

class JsonRequestBodyConverter<T>(@JvmField val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {
  override fun convert(value: T): RequestBody {
    val buffer: Buffer = Buffer()
    val writer: JsonWriter = JsonWriter.of(buffer)
    adapter.toJson(writer, value)
    // Reading the whole buffer as a ByteString gives a fixed-size body, so its content length is
    // known before sending.
    val content: ByteString = buffer.readByteString()
    return content.toRequestBody(MEDIA_TYPE)
  }

  companion object {
    @JvmField
    val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
  }
}
