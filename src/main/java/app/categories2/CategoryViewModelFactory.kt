/*
 * Provider whose get() builds one of three objects chosen by kind: 0 gives
 * CategoryPickerViewModel, 1 gives SettingsViewModel, and any other value gives
 * UnreadZalriNoService. The UninitializedMarker constructor fixes kind at 2 and keeps the marker
 * in d. The other constructor keeps a third Lazy in d and takes kind from the caller. Dependencies
 * are pulled from the Lazy holders only inside get(), and each call returns a new instance.
 */
package app.categories2

import app.core.DonateInfoService
import app.core.LeaderboardRepository
import app.core.UnreadZalriNoService
import app.database2.TutorialPrefs
import app.note.NoteService
import app.settings.SettingsViewModel
import tutorial.badges.BadgePrefs
import categories.CategoryRepository
import javax.inject.Provider
import dagger.Lazy
import localeupdate.UninitializedMarker

class CategoryViewModelFactory : Provider<Any> {

    private val kind: Int
    private val d: Any
    private val b: Lazy<*>
    private val c: Lazy<*>

    constructor(
        module: UninitializedMarker,
        b: Lazy<*>,
        c: Lazy<*>
    ) {
        this.kind = 2
        this.d = module
        this.b = b
        this.c = c
    }

    constructor(
        b: Lazy<*>,
        c: Lazy<*>,
        d: Lazy<*>,
        kind: Int
    ) {
        this.kind = kind
        this.b = b
        this.c = c
        this.d = d
    }

    /**
     * The casts depend on kind matching what was injected, and a mismatch fails with
     * ClassCastException when get() runs, not at construction.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val noteService = this.b.get() as NoteService
            val categoryService = this.c.get() as CategoryRepository
            val tutorialPrefs = (this.d as Lazy<*>).get() as TutorialPrefs
            CategoryPickerViewModel(noteService, tutorialPrefs, categoryService)
        }

        1 -> {
            val leaderboardService = this.b.get() as LeaderboardRepository
            val donateInfoService = this.c.get() as DonateInfoService
            val badgePrefs = (this.d as Lazy<*>).get() as BadgePrefs
            SettingsViewModel(leaderboardService, donateInfoService, badgePrefs)
        }

        else -> {
            val module = this.d as UninitializedMarker
            val leaderboardService = this.b.get() as LeaderboardRepository
            val donateInfoService = this.c.get() as DonateInfoService
            UnreadZalriNoService(leaderboardService, donateInfoService)
        }
    }
}
