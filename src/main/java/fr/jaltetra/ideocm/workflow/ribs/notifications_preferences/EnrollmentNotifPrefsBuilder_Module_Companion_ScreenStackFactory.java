/*
 * Supplies a ScreenStack by passing an interactor from its provider to
 * EnrollmentNotifPrefsBuilder.Module.Companion.screenStack. The constructor and create() only
 * store the provider. get() reads it on every call and delegates to the static screenStack method,
 * which rejects a null stack. No stack is kept between calls.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder.EnrollmentNotifPrefsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class EnrollmentNotifPrefsBuilder_Module_Companion_ScreenStackFactory implements Factory {
  // This is the only dependency, and it is not read until get().
  private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

  public EnrollmentNotifPrefsBuilder_Module_Companion_ScreenStackFactory(
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenStack get() {
    // Each call can produce a new stack. Any reuse has to come from a caching wrapper around this
    // factory.
    return screenStack(interactorProvider.get());
  }

  public static EnrollmentNotifPrefsBuilder_Module_Companion_ScreenStackFactory create(
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    // Does the same as the constructor and only stores the provider.
    return new EnrollmentNotifPrefsBuilder_Module_Companion_ScreenStackFactory(interactorProvider);
  }

  // The stack from the companion method is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static ScreenStack screenStack(EnrollmentNotifPrefsInteractor interactor) {
    ScreenStack stack = EnrollmentNotifPrefsBuilder.Module.Companion.screenStack(interactor);
    Preconditions.checkNotNullFromProvides(stack);
    return stack;
  }
}
