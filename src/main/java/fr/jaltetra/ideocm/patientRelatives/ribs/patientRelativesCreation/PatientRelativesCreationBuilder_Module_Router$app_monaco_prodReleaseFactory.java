/*
 * Creates the creation screen's router by resolving four dependencies and passing them to a static
 * method on Module, which must return non-null. In the component, the component provider always
 * returns the component itself and the interactor provider always returns the builder's
 * interactor. The screen stack and parent view providers fetch from the parent component on each
 * get. The factory keeps no result, so how many routers exist depends on the wrapper.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * Router factory backed by Module. The component's initialize wraps it with DoubleCheck.provider, and its
 * inputs are four providers kept at construction.
 */
@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationBuilder.PatientRelativesCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesCreationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientRelativesCreationBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<PatientRelativesCreationInteractor> interactorProvider;

  public PatientRelativesCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesCreationBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PatientRelativesCreationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PatientRelativesCreationRouter get() {
    // Providers are asked left to right in the static method's parameter order; if one throws, the
    // later providers are not asked and no router is returned.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  /**
   * A new factory is made on each call because it carries its four providers.
   */
  public static PatientRelativesCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesCreationBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PatientRelativesCreationInteractor> interactorProvider) {
    return new PatientRelativesCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Static entry for callers that already hold the four values. The module's result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PatientRelativesCreationRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, PatientRelativesCreationBuilder.Component component,
      ViewGroup parentView, PatientRelativesCreationInteractor interactor) {
    // Module is called statically with the four values as given; a null result makes
    // checkNotNullFromProvides throw.
    PatientRelativesCreationRouter router = PatientRelativesCreationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
