package app.intent;

import androidx.datastore.preferences.protobuf.j1_2;

import java.util.Set;

public final class IntentActions {
    /**
     * Fixed set of accepted action strings; Set.contains checks membership by exact string
     * equality.
     */
    public static final Set<String> SUPPORTED_ACTIONS = j1_2.z(new String[]{"com.example.notes.ADD_NOTE",
            "com.example.notes.ADD_TEXT_NOTE", "com.example.notes.ADD_CHECKLIST", "com.example.notes.ADD_IMAGE",
            "com.example.notes.ADD_PHOTO", "com.example.notes.ADD_AUDIO", "com.example.notes.OPEN_SETTINGS",
            "com.example.notes.OPEN_NOTE"});

    static {
        j1_2.y("com.example.notes.CHANGE_CHECKLIST_ITEM");
    }
}
