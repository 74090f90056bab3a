/*
 * Creates AudioMediaSessionServiceMembersInjector instances for AudioMediaSessionService;
 * ReminderManagerProvider.get builds this factory from the component's selfRef.
 */
package app.injection;

import com.lornenix.maxnote.service.audio.AudioMediaSessionService;
import dagger.android.AndroidInjector;

public final class AudioMediaSessionServiceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AudioMediaSessionServiceSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The service argument is checked but not kept: null fails with NullPointerException, and any
     * other type fails with ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((AudioMediaSessionService) obj).getClass();
        return new AudioMediaSessionServiceMembersInjector(this.component);
    }
}
