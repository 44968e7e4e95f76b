/*
 * Builds the RecordStepCreationRouter from four dependencies: the component, the view, the
 * interactor and the screen stack. It passes them to the module companion and rejects a null
 * router. get() resolves all four providers, while the static method takes already-resolved
 * values, so both paths run the same null check.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class RecordStepCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The component this router is built for, resolved on each get() along with the other three
   * providers.
   */
  private final Provider<RecordStepCreationBuilder.Component> componentProvider;

  private final Provider<RecordStepCreationView> viewProvider;

  private final Provider<RecordStepCreationInteractor> interactorProvider;

  /**
   * The screen stack is resolved at creation time like the rest. A router built here keeps the
   * stack it was given on that call.
   */
  private final Provider<ScreenStack> screenStackProvider;

  public RecordStepCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<RecordStepCreationBuilder.Component> componentProvider,
      Provider<RecordStepCreationView> viewProvider,
      Provider<RecordStepCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public RecordStepCreationRouter get() {
    // The providers are read left to right: component, view, interactor, screen stack. Each get()
    // reads them all again and builds a new router, because the factory stores nothing.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static RecordStepCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<RecordStepCreationBuilder.Component> componentProvider,
      Provider<RecordStepCreationView> viewProvider,
      Provider<RecordStepCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new RecordStepCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static RecordStepCreationRouter router$app_monaco_prodRelease(
      RecordStepCreationBuilder.Component component, RecordStepCreationView view,
      RecordStepCreationInteractor interactor, ScreenStack screenStack) {
    RecordStepCreationRouter router = RecordStepCreationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // If the companion yields null, NullPointerException is thrown here instead of a null router
    // reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
