package app.settings

import androidx.lifecycle.ViewModel

/**
 * The notes settings screen keeps its state in NotesSettingsPrefs; this model holds nothing.
 */
class NotesSettingsViewModel : ViewModel()
