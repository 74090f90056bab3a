/*
 * Loads the amplitude waveform of an audio attachment. It resolves the attachment's file through
 * the attachment store, then decodes it with Amplituda on the IO dispatcher and returns the
 * amplitudes as a list.
 */
package audio

import android.content.Context
import com.lornenix.maxnote.domain.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import linc.com.amplituda.Amplituda
import linc.com.amplituda.Cache
import app.core.AttachmentFileStore

class AudioAmplitudeService(
    context: Context,
    private val internalFileService: AttachmentFileStore,
) {

    private val amplituda = Amplituda(context)

    suspend fun getAmplitudes(attachment: Attachment): List<Int> {
        val file = internalFileService.getFileForName(attachment.relativeFilePath)
        return withContext(Dispatchers.IO) {
            // The attachment id is the cache key, so each attachment's results are cached under
            // their own key.
            val cache =
                Cache.withParams(
                    2,
                    attachment.id.toString()
                )
            amplituda.processAudio(file, cache).get().amplitudesAsList()
        }
    }
}
