/*
 * Gives fuzzy search settings their own named preference store through BasePrefs.
 */
package fuzzysearch

import android.content.Context
import app.database2.BasePrefs

class FuzzySearchPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.FuzzySearchPrefs")
