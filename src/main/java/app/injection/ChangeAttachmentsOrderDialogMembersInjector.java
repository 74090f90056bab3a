/*
 * Fills three fields of a ChangeAttachmentsOrderDialogFragment from the component:
 * androidInjector, viewModelFactory and analytics. ChangeAttachmentsOrderDialogSubcomponentFactory
 * creates this injector.
 */
package app.injection;

import dravelin.ChangeAttachmentsOrderDialogFragment;
import dagger.android.AndroidInjector;

public final class ChangeAttachmentsOrderDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ChangeAttachmentsOrderDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ChangeAttachmentsOrderDialogFragment changeAttachmentsOrderDialog = (ChangeAttachmentsOrderDialogFragment) obj;
        AppComponent appComponent = this.component;
        // Fields are set in order, so a throwing provider leaves the earlier fields assigned and
        // the later ones untouched.
        changeAttachmentsOrderDialog.androidInjector = appComponent.createActivityInjector();
        changeAttachmentsOrderDialog.viewModelFactory = appComponent.injectorMapProvider.get();
        changeAttachmentsOrderDialog.analytics = appComponent.dispatcherProvider.get();
    }
}
