/*
 * Preferences for audio settings, kept in their own preference file.
 */
package audio

import android.content.Context
import app.database2.BasePrefs

class AudioPrefsStore(context: Context) : BasePrefs(context, "com.example.notesapp.preferences.AudioPrefs")
