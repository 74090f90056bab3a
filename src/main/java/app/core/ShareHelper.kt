/*
 * Builds and launches Android intents for opening links, sharing a note's text or attachments, and
 * refreshing home-screen widgets. Attachment files come from AttachmentFileStore and are turned
 * into content URIs through FileProvider. They are attached as EXTRA_STREAM plus clip data with a
 * read grant. Every share goes through startChooser, which returns false when no app can take the
 * intent, and each share method also returns false when there is nothing to send.
 */
package app.core

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.notes.util.AnalyticsLogger
import app.share.IntentClipData
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Attachment
import com.lornenix.maxnote.domain.MimeType
import java.io.File

class ShareHelper constructor(
    val context: Context,
    val analytics: AnalyticsLogger,
    private val internalFileService: AttachmentFileStore
) {

    /**
     * The authority is the package name plus ".fileProvider", so it must match the provider
     * declared for this app. getUriForFile throws if the file lies outside the provider's
     * configured paths.
     */
    fun toContentUri(file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)

    fun openUrl(host: FragmentActivity, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Without a resolving activity nothing starts, and false tells the caller nothing was
        // opened.
        if (intent.resolveActivity(context.packageManager) != null) {
            host.startActivity(intent)
            return true
        }
        return false
    }

    fun shareAttachments(
        host: FragmentActivity,
        title: String,
        content: String,
        attachments: List<Attachment>
    ): Boolean {
        // Chooses by count: no attachments shares text only, one goes to shareAttachment, and more
        // builds a multi-stream intent.
        if (attachments.isEmpty()) {
            // Just share note text
            return if (title.isBlank() && content.isBlank()) {
                // if Text AND Title Both are blank - cancel share
                false
            } else {
                val shareNote = Intent().setAction(Intent.ACTION_SEND)
                // Calling package and activity extras, as ShareCompat.IntentBuilder sets them
                shareNote.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", host.packageName)
                shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", host.packageName)
                shareNote.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                // Walks ContextWrapper base contexts to find an Activity. Since host is a
                // FragmentActivity, the first pass matches, so the calling component is always
                // host's own.
                var obtainedActivity: Activity? = null
                var context: Context? = host
                while (context != null) {
                    if (context is Activity) {
                        obtainedActivity = context
                        break
                    } else if (context is ContextWrapper) {
                        context = context.baseContext
                    } else {
                        break
                    }
                }
                if (obtainedActivity != null) {
                    val component = obtainedActivity!!.componentName
                    shareNote.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component)
                    shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component)
                }

                // For a plain-text share, the subject carries the title and the text carries the
                // content. Any stream or clip data is removed so only text is offered.
                shareNote.type = "text/plain"
                shareNote.putExtra(Intent.EXTRA_SUBJECT, title)
                // The cast selects the CharSequence overload of putExtra.
                shareNote.putExtra(Intent.EXTRA_TEXT, content as CharSequence)
                shareNote.action = Intent.ACTION_SEND
                shareNote.removeExtra(Intent.EXTRA_STREAM)
                IntentClipData.clearData(shareNote)
                // The chooser result is this branch's value, so false also comes back when no app
                // takes plain text.
                startChooser(R.string.chooser_title_share, host, shareNote)
            }
        } else if (attachments.size == 1) {
            return shareAttachment(attachments.first(), host, title, content)
        } else {
            // Share multiple attachments
            val mimeTypes: MutableSet<MimeType> = HashSet()
            val shareUriList = ArrayList<Uri>()

            // Missing files are skipped and add no MIME type, so three attachments with one
            // missing file share two URIs.
            for (attachment in attachments) {
                val file = internalFileService.getFileForName(attachment.relativeFilePath)
                val uri = if (file.exists()) {
                    mimeTypes.add(attachment.mimeType)
                    toContentUri(file)
                } else null

                if (uri != null) {
                    shareUriList.add(uri)
                }
            }

            // If every file is missing, there is nothing to share, so false comes back without a
            // chooser.
            if (shareUriList.isEmpty()) return false

            // Two images give the image type, while an image plus an audio record falls back to
            // MimeType.ALL.
            val mimetype = if (mimeTypes.size == 1) mimeTypes.first() else MimeType.ALL

            val shareNote = Intent().setAction(Intent.ACTION_SEND)
            // Calling package and activity extras, as ShareCompat.IntentBuilder sets them
            shareNote.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", host.packageName)
            shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", host.packageName)
            shareNote.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            var obtainedActivity: Activity? = null
            var context: Context? = host
            while (context != null) {
                if (context is Activity) {
                    obtainedActivity = context
                    break
                } else if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    break
                }
            }
            if (obtainedActivity != null) {
                val component = obtainedActivity!!.componentName
                shareNote.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component)
                shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component)
            }

            shareNote.putExtra(Intent.EXTRA_SUBJECT, title)
            shareNote.putExtra(Intent.EXTRA_TEXT, content as CharSequence)

            // When only one of several files still exists, the list holds one URI and a
            // single-item ACTION_SEND is used.
            if (shareUriList.size <= 1) {
                shareNote.action = Intent.ACTION_SEND

                if (shareUriList.isEmpty()) {
                    shareNote.removeExtra(Intent.EXTRA_STREAM)
                    IntentClipData.clearData(shareNote)
                } else {
                    shareNote.putExtra(Intent.EXTRA_STREAM, shareUriList[0])
                    IntentClipData.setupClipData(shareNote, shareUriList)
                }
            } else {
                // ACTION_SEND_MULTIPLE takes the URIs as a parcelable ArrayList, and the clip data
                // repeats them so the read grant covers each one.
                shareNote.action = Intent.ACTION_SEND_MULTIPLE
                shareNote.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUriList)
                IntentClipData.setupClipData(shareNote, shareUriList)
            }

            shareNote.type = mimetype.mimeValue
            // The read grant lets the chosen app open the content URIs, which the provider does
            // not otherwise expose to other apps.
            shareNote.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            return startChooser(R.string.chooser_title_share, host, shareNote)
        }
    }

    fun shareAttachment(
        attachment: Attachment,
        host: FragmentActivity,
        title: String,
        content: String
    ): Boolean {
        val file = internalFileService.getFileForName(attachment.relativeFilePath)
        // A missing file returns false before any intent is built.
        val uri = if (file.exists()) toContentUri(file) else return false

        val shareNote = Intent().setAction(Intent.ACTION_SEND)
        // Calling package and activity extras, as ShareCompat.IntentBuilder sets them
        shareNote.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", host.packageName)
        shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", host.packageName)
        shareNote.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        var obtainedActivity: Activity? = null
        var context: Context? = host
        while (context != null) {
            if (context is Activity) {
                obtainedActivity = context
                break
            } else if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                break
            }
        }
        if (obtainedActivity != null) {
            val component = obtainedActivity!!.componentName
            shareNote.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component)
            shareNote.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component)
        }

        // The list always holds exactly this one URI, so the ACTION_SEND branch with a single
        // EXTRA_STREAM is the one taken.
        val shareUriList = arrayListOf(uri)

        shareNote.putExtra(Intent.EXTRA_SUBJECT, title)
        shareNote.putExtra(Intent.EXTRA_TEXT, content as CharSequence)

        if (shareUriList.size <= 1) {
            shareNote.action = Intent.ACTION_SEND

            if (shareUriList.isEmpty()) {
                shareNote.removeExtra(Intent.EXTRA_STREAM)
                IntentClipData.clearData(shareNote)
            } else {
                shareNote.putExtra(Intent.EXTRA_STREAM, shareUriList[0])
                IntentClipData.setupClipData(shareNote, shareUriList)
            }
        } else {
            shareNote.action = Intent.ACTION_SEND_MULTIPLE
            shareNote.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUriList)
            IntentClipData.setupClipData(shareNote, shareUriList)
        }

        // The type comes from this attachment alone rather than being merged across files.
        shareNote.type = attachment.mimeType.mimeValue
        shareNote.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return startChooser(R.string.chooser_title_share, host, shareNote)
    }

    fun startChooser(
        promptResId: Int,
        host: FragmentActivity,
        target: Intent
    ): Boolean {
        // Resolves the target intent itself, not the chooser, so false means no installed app
        // handles it. The prompt string uses the constructor context.
        if (target.resolveActivity(context.packageManager) != null) {
            val prompt = context.getString(promptResId)
            val chooser = Intent.createChooser(target, prompt)
            host.startActivity(chooser)
            return true
        }
        return false
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to each of two widget providers, named
     * by class, carrying the IDs currently placed. With none placed the ID array is empty, and the
     * broadcast is still sent.
     */
    fun updateWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // NotesListWidgetProvider
        val list_widget_ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context, "com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider")
        )
        val list_update_intent = Intent().setClassName(context, "com.lornenix.maxnote.widget.remote.list.NotesListWidgetProvider")
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, list_widget_ids)
        context.sendBroadcast(list_update_intent)


        // NoteWidgetProvider
        val single_widget_ids = appWidgetManager.getAppWidgetIds(
            ComponentName(context, "com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider")
        )
        val single_update_intent = Intent().setClassName(context, "com.lornenix.maxnote.widget.remote.note.NoteWidgetProvider")
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, single_widget_ids)
        context.sendBroadcast(single_update_intent)
    }
}
