/*
 * Holds the fixed set of intent action names this code accepts, built once when the class loads;
 * checking an incoming action is a membership test on SUPPORTED_ACTIONS.
 */
package app.intent;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class IntentActions {
    public static final Set<String> SUPPORTED_ACTIONS = SetsKt.setOf(new String[]{"com.lornenix.maxnote.ADD_NOTE",
            "com.lornenix.maxnote.ADD_TEXT_NOTE", "com.lornenix.maxnote.ADD_CHECKLIST", "com.lornenix.maxnote.ADD_IMAGE",
            "com.lornenix.maxnote.ADD_PHOTO", "com.lornenix.maxnote.ADD_AUDIO", "com.lornenix.maxnote.OPEN_SETTINGS",
            "com.lornenix.maxnote.OPEN_NOTE"});

    static {
        SetsKt.setOf("com.lornenix.maxnote.CHANGE_CHECKLIST_ITEM");
    }
}
