/*
 * One provider class serves five bindings, chosen by index. Each get resolves the two lazy
 * dependencies, casts them to that binding's types and constructs a new AudioAmplitudeService,
 * FavoriteFontsStore, AudioRecordViewModel or CategoryBadgeState. Any index from 4 up, or below 0,
 * builds a NotesListWidgetConfigurationViewModel.
 */
package audio;

import android.content.Context;

import app.core.AttachmentFileStore;
import app.core.AudioRecorder;
import app.database2.DeletedIdsPrefs;
import app.init.AppPreferences;
import app.settings.CategoryBadgeState;
import audiorecord.AudioRecordViewModel;
import categories.CategoryRepository;
import javax.inject.Provider;
import font.state.FavoriteFontsStore;
import ixvitec.IxviTec;
import dagger.Lazy;
import notes.widget.config.NotesListWidgetConfigurationViewModel;
import tutorial.badges.BadgePrefs;

public final class ServiceProvider implements Provider {

    /**
     * Fixed at construction. It must match what the Lazy fields hold, because get casts them
     * without checks.
     */
    public final int index;

    public final Lazy firstProvider;
    public final Lazy secondProvider;

	public ServiceProvider(Lazy firstProvider, Lazy secondProvider, int index) {
		this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
	}

	@Override
	public final Object get() {
        Object service;

        switch (index) {
            case 0: {
                Context context = (Context) firstProvider.get();
                AttachmentFileStore attachmentStore = (AttachmentFileStore) secondProvider.get();
                service = new AudioAmplitudeService(context, attachmentStore);
                break;
            }
            case 1: {
                // Binding 1 needs an IxviTec from the first Lazy and a DeletedIdsPrefs from the
                // second.
                IxviTec stringProvider = (IxviTec) firstProvider.get();
                DeletedIdsPrefs intProvider = (DeletedIdsPrefs)secondProvider.get();
                service = new FavoriteFontsStore(stringProvider, intProvider);
                break;
            }
            case 2: {
                AudioRecorder audioRecorder = (AudioRecorder) firstProvider.get();
                AttachmentFileStore attachmentFileStore = (AttachmentFileStore) secondProvider.get();
                service = new AudioRecordViewModel(audioRecorder, attachmentFileStore);
                break;
            }
            case 3: {
                // Binding 3 supplies badge prefs first, but CategoryBadgeState takes the
                // repository as its first argument.
                BadgePrefs badgePrefs = (BadgePrefs) firstProvider.get();
                CategoryRepository categoryRepository = (CategoryRepository) secondProvider.get();
                service = new CategoryBadgeState(categoryRepository, badgePrefs);
                break;
            }
            // The default branch covers index 4, every larger index and negative indexes.
            default: {
                AppPreferences appPreferences = (AppPreferences) firstProvider.get();
                CategoryRepository categoryRepository = (CategoryRepository) secondProvider.get();
                service = new NotesListWidgetConfigurationViewModel(appPreferences, categoryRepository);
                break;
            }
        }

        return service;
    }
}
