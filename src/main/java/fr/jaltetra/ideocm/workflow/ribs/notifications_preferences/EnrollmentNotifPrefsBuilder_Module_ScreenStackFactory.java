/*
 * Supplies a ScreenStack by passing an interactor from its provider to
 * EnrollmentNotifPrefsBuilder.Module.screenStack and checking that the result is not null.
 * ComponentImpl creates this factory with its interactor provider and caches the result with
 * DoubleCheck, so that component builds the stack once.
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
public final class EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory implements Factory {
  // In ComponentImpl this provider is an InstanceFactory around the interactor given to the
  // builder.
  private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

  public EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory(
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenStack get() {
    // A new stack is requested on every call. Only the DoubleCheck wrapper in ComponentImpl makes
    // the result shared.
    return screenStack(interactorProvider.get());
  }

  public static EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory create(
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    return new EnrollmentNotifPrefsBuilder_Module_ScreenStackFactory(interactorProvider);
  }

  // The stack is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static ScreenStack screenStack(EnrollmentNotifPrefsInteractor interactor) {
    ScreenStack stack = EnrollmentNotifPrefsBuilder.Module.screenStack(interactor);
    Preconditions.checkNotNullFromProvides(stack);
    return stack;
  }
}
