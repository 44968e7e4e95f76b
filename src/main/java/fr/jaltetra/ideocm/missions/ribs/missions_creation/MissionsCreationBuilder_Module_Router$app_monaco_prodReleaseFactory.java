/*
 * Builds a MissionsCreationRouter from four providers by calling MissionsCreationBuilder.Module
 * directly rather than its Companion, and rejects a null result. Each get call resolves all four
 * providers and produces a new router. The component wraps this factory in DoubleCheck, so there
 * the router is normally built once per component.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    "fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationBuilder.MissionsCreationScope"
)
public final class MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory
    implements Factory {
  /**
   * Stored as given; nothing is resolved until get runs.
   */
  private final Provider<MissionsCreationBuilder.Component> componentProvider;

  private final Provider<MissionsCreationView> viewProvider;

  private final Provider<MissionsCreationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  @Override
  public MissionsCreationRouter get() {
    // Values are pulled in parameter order (component, view, interactor, screen stack), each once
    // per get call.
    return router$app_monaco_prodRelease(
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get(),
        screenStackProvider.get());
  }

  public MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MissionsCreationBuilder.Component> componentProvider,
      Provider<MissionsCreationView> viewProvider,
      Provider<MissionsCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  /**
   * Static shorthand for the constructor; the component calls this in its initialize.
   */
  public static MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MissionsCreationBuilder.Component> componentProvider,
      Provider<MissionsCreationView> viewProvider,
      Provider<MissionsCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new MissionsCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static MissionsCreationRouter router$app_monaco_prodRelease(
      MissionsCreationBuilder.Component component,
      MissionsCreationView view,
      MissionsCreationInteractor interactor,
      ScreenStack screenStack) {
    // A null result from the module fails the check instead of reaching the caller.
    MissionsCreationRouter router =
        MissionsCreationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
