/*
 * Adapts the module companion's router function into a Dagger Factory. get pulls one component,
 * one view and one interactor from the three stored providers and passes them to
 * EDocsInformationBuilder.Module.Companion.router$app_monaco_prodRelease. The static router method
 * can also be called directly with ready instances, and both paths reject a null router. Nothing
 * is cached here, so each get call asks the companion for a new result. Any memoization is left to
 * whatever wraps the factory.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationBuilder.EDocsInformationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDocsInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<EDocsInformationRouter> {
  private final Provider<EDocsInformationBuilder.Component> componentProvider;

  private final Provider<EDocsInformationView> viewProvider;

  private final Provider<EDocsInformationInteractor> interactorProvider;

  public EDocsInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EDocsInformationBuilder.Component> componentProvider,
      Provider<EDocsInformationView> viewProvider,
      Provider<EDocsInformationInteractor> interactorProvider) {

    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDocsInformationRouter get() {
    // The providers are read in component, view, interactor order on every call, matching the
    // parameter order of the companion function.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only forwards to the constructor. The providers are stored as given, so a null provider shows
  // up only as a NullPointerException when get dereferences it.
  public static EDocsInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<EDocsInformationBuilder.Component> componentProvider,
      javax.inject.Provider<EDocsInformationView> viewProvider,
      javax.inject.Provider<EDocsInformationInteractor> interactorProvider) {
    return new EDocsInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static EDocsInformationRouter router$app_monaco_prodRelease(
      EDocsInformationBuilder.Component component, EDocsInformationView view,
      EDocsInformationInteractor interactor) {
    EDocsInformationRouter router = EDocsInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws a NullPointerException if the companion function returned null, because the binding
    // is not declared nullable.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
