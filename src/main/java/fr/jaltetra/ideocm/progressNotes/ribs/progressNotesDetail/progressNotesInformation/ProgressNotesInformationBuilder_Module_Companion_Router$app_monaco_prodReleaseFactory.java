/*
 * Supplies the information screen's router by delegating to the module companion's router method
 * with a component, view and interactor. The instance form pulls those three values from providers
 * on every get(), while the static forms let callers build the factory or the router directly. No
 * caching happens here; any reuse depends on how a caller wraps this factory.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * Records the scope the router binding is declared under; this annotation does not by itself make
 * get() reuse a router.
 */
@ScopeMetadata(
    "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationBuilder.ProgressNotesInformationScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressNotesInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesInformationRouter> {
  private final Provider<ProgressNotesInformationBuilder.Component> componentProvider;

  private final Provider<ProgressNotesInformationView> viewProvider;

  private final Provider<ProgressNotesInformationInteractor> interactorProvider;

  public ProgressNotesInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInformationBuilder.Component> componentProvider,
      Provider<ProgressNotesInformationView> viewProvider,
      Provider<ProgressNotesInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesInformationRouter get() {
    // Each call asks all three providers again and builds a new router.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInformationBuilder.Component> componentProvider,
      Provider<ProgressNotesInformationView> viewProvider,
      Provider<ProgressNotesInformationInteractor> interactorProvider) {
    return new ProgressNotesInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static path shared by get(); callers already holding the three objects can build a router
  // without providers.
  public static ProgressNotesInformationRouter router$app_monaco_prodRelease(
      ProgressNotesInformationBuilder.Component component, ProgressNotesInformationView view,
      ProgressNotesInformationInteractor interactor) {
    ProgressNotesInformationRouter router = ProgressNotesInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws if the module method returned null, so a router from this factory is never null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
