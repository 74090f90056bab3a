/*
 * Returns a ChangeAttachmentsOrderDialogMembersInjector for a ChangeAttachmentsOrderDialogFragment
 * and hands on this factory's AppComponent.
 */
package app.injection;

import dravelin.ChangeAttachmentsOrderDialogFragment;
import dagger.android.AndroidInjector;

public final class ChangeAttachmentsOrderDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChangeAttachmentsOrderDialogSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The fragment is only type-checked, never stored: null throws NullPointerException, and
     * another type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((ChangeAttachmentsOrderDialogFragment) obj).getClass();
        return new ChangeAttachmentsOrderDialogMembersInjector(this.component);
    }
}
