/*
 * Supplies the information screen's router by calling the module's router method directly with a
 * component, view and interactor. The component in this package wraps this factory in DoubleCheck,
 * so there the router is built once; on its own, the factory builds a new router on every get().
 * The static create and router methods let callers skip the provider layer.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata(
    "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationBuilder.ProgressNotesInformationScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressNotesInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesInformationRouter> {
  private final Provider<ProgressNotesInformationBuilder.Component> componentProvider;

  private final Provider<ProgressNotesInformationView> viewProvider;

  private final Provider<ProgressNotesInformationInteractor> interactorProvider;

  public ProgressNotesInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInformationBuilder.Component> componentProvider,
      Provider<ProgressNotesInformationView> viewProvider,
      Provider<ProgressNotesInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesInformationRouter get() {
    // Reads all three providers in order, component first, then view, then interactor, before any
    // router code runs.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInformationBuilder.Component> componentProvider,
      Provider<ProgressNotesInformationView> viewProvider,
      Provider<ProgressNotesInformationInteractor> interactorProvider) {
    return new ProgressNotesInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Unlike the companion factory, this calls the router method on Module itself rather than on
  // Module.Companion.
  public static ProgressNotesInformationRouter router$app_monaco_prodRelease(
      ProgressNotesInformationBuilder.Component component, ProgressNotesInformationView view,
      ProgressNotesInformationInteractor interactor) {
    ProgressNotesInformationRouter router = ProgressNotesInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null from the module method raises an exception here instead of reaching the component's
    // cache.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
