/*
 * Field-injects MaxNoteActivity from the AppComponent in one pass, filling its navigation,
 * sign-in, billing, backup, UI-service and permission fields. Each value comes from a provider's
 * get() at injection time, with two exceptions: the child injector comes from
 * createActivityInjector(), and the router comes from the static AppComponent.provideRouter.
 */
package app.injection

import com.lornenix.maxnote.ui.main.MaxNoteActivity
import dagger.android.AndroidInjector

class MaxNoteActivityInjector(val component: AppComponent) : AndroidInjector<MaxNoteActivity> {
    override fun inject(instance: MaxNoteActivity) {
        // No assignment reads a field set earlier on the instance, so the order of these lines
        // carries no dependency.
        instance.childInjector = component.createActivityInjector()
        instance.viewModelFactory = component.injectorMapProvider.get()
        instance.uiSettingsService = component.uiSettingsServiceProvider.get()
        instance.analytics = component.dispatcherProvider.get()
        instance.googleSignInClient = component.googleSignInClientProvider.get()
        // The router is taken through a static component method rather than a provider field,
        // unlike the other values here.
        instance.router = AppComponent.provideRouter(component)
        // The navigator holder of the same Cicerone instance as the router.
        instance.navigatorHolder = component.routerHolderProvider.get().getNavigatorHolder()
        instance.googleAccountService = component.googleAccountServiceProvider.get()
        instance.billingService = component.billingServiceProvider.get()
        instance.reachabilityController = component.reachabilityControllerProvider.get()
        instance.keyboardVisibilityService = component.keyboardVisibilityServiceProvider.get()
        instance.gradientBackgroundController = component.gradientBackgroundControllerProvider.get()
        instance.appSecurityObserver = component.appSecurityObserverProvider.get()
        instance.performanceService = component.performanceServiceProvider.get()
        instance.snackbarService = component.snackbarServiceProvider.get()
        instance.backupWorkService = component.backupWorkServiceProvider.get()
        instance.workScheduler = component.workSchedulerProvider.get()
        instance.windowInsetsService = component.windowInsetsServiceProvider.get()
        instance.storageService = component.storageServiceProvider.get()
        instance.permissionService = component.permissionServiceProvider.get()
    }
}
