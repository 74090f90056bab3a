/*
 * CoroutineViewModel subclass with no members of its own.
 */
package app.settings;

import viewmodel.CoroutineViewModel;

public final class BareViewModel extends CoroutineViewModel {
}
