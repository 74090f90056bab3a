/*
 * Sets the androidInjector field of an AudioMediaSessionService from the component's
 * createActivityInjector(); no other field is touched.
 */
package app.injection;

import com.lornenix.maxnote.service.audio.AudioMediaSessionService;
import dagger.android.AndroidInjector;

public final class AudioMediaSessionServiceMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public AudioMediaSessionServiceMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        AudioMediaSessionService audioMediaSessionService = (AudioMediaSessionService) obj;
        // Each inject call asks the component again, so the service receives whatever
        // createActivityInjector() returns at that moment.
        audioMediaSessionService.androidInjector = this.component.createActivityInjector();
    }
}
