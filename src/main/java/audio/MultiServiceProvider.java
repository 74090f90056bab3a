/*
 * One provider class serves two bindings, chosen by index. Each get resolves the four lazy
 * dependencies, casts them to the types that binding needs and constructs a new object: index 0
 * builds an AudioService, and any other index builds a DonateViewModel.
 */
package audio;

import android.content.Context;

import app.core.DonateInfoService;
import app.core.GoogleSignInManager;
import app.core.PurchaseLimits;
import app.donate2.DonateViewModel;
import billing.BillingService;
import javax.inject.Provider;
import dagger.Lazy;

public final class MultiServiceProvider implements Provider {

    /**
     * Fixed at construction. It also decides which types the four Lazy fields must hold, or the
     * casts in get throw ClassCastException.
     */
    public final int index;

    public final Lazy firstProvider;
    public final Lazy secondProvider;
    public final Lazy thirdProvider;
    public final Lazy fourthProvider;

	public MultiServiceProvider(Lazy firstProvider, Lazy secondProvider, Lazy thirdProvider, Lazy fourthProvider, int index) {
		this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
	}

	@Override
	public final Object get() {
        Object service;

        switch (index) {
            case 0: {
                // The Lazy values are resolved only here, on each get, and not when this provider
                // is created.
                Context context = (Context) firstProvider.get();
                AudioPrefsStore prefsStore = (AudioPrefsStore) secondProvider.get();
                AudioState audioController = (AudioState) thirdProvider.get();
                PlaceholderArtwork artworkProvider = (PlaceholderArtwork) fourthProvider.get();
                service = new AudioService(context, prefsStore, audioController, artworkProvider);
                break;
            }
            // The default branch covers every index other than 0.
            default: {
                DonateInfoService donateInfoService = (DonateInfoService) firstProvider.get();
                GoogleSignInManager googleSignInManager = (GoogleSignInManager) secondProvider.get();
                BillingService billingService = (BillingService) thirdProvider.get();
                PurchaseLimits purchaseLimits = (PurchaseLimits) fourthProvider.get();
                service = new DonateViewModel(donateInfoService, googleSignInManager, billingService, purchaseLimits);
                break;
            }
        }

        return service;
    }
}
