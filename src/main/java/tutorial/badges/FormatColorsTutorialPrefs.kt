/*
 * Passes the format-colors tutorial state straight through to TutorialPrefs; nothing is cached, so
 * each get and set hits the store.
 */
package tutorial.badges

import app.database2.TutorialPrefs
import com.lornenix.maxnote.domain.FormatColorsTutorial

class FormatColorsTutorialPrefs(private val tutorialPrefs: TutorialPrefs) {

    var formatColorsTutorial: FormatColorsTutorial
        get() = tutorialPrefs.formatColorsTutorial
        set(data) {
            tutorialPrefs.formatColorsTutorial = data
        }
}
