package app.core

import android.graphics.Bitmap
import com.lornenix.maxnote.domain.ImageSize
import com.lornenix.maxnote.prefs.ImageSizeCachePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The editor's image size reader keeps each size by path and modification time, across app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageSizeCacheTest {

    @Test
    fun sizeIsKeptUntilTheFileChanges() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.filesDir, "a.jpg")
        file.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.setLastModified(1_000_000L)
        assertEquals(ImageSize(6, 4), ImageSizeCache(ImageSizeCachePrefs(context)).readImageSize(file))

        // a new start reads the stored list: same path and time give the stored size, unread
        file.writeText("not an image"); file.setLastModified(1_000_000L)
        assertEquals(ImageSize(6, 4), ImageSizeCache(ImageSizeCachePrefs(context)).readImageSize(file))
        // a changed file is read again; an unreadable one counts as 0x0
        file.setLastModified(2_000_000L)
        assertEquals(ImageSize(0, 0), ImageSizeCache(ImageSizeCachePrefs(context)).readImageSize(file))
    }
}
