/*
 * Builds a CaseClosingFormRouter on demand by reading a component, a view and an interactor from
 * three providers and passing them to
 * CaseClosingFormBuilder.Module.Companion.router$app_monaco_prodRelease. The instance method get
 * and the static create both lead to the same static router$app_monaco_prodRelease, which also
 * serves callers that already hold the three objects. Nothing here caches the router, so each get
 * call asks every provider again and builds a new router.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Preconditions;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormBuilder.CaseClosingFormScope")
@DaggerGenerated
public final class CaseClosingFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<CaseClosingFormRouter> {
  private final Provider<CaseClosingFormBuilder.Component> componentProvider;

  private final Provider<CaseClosingFormView> viewProvider;

  private final Provider<CaseClosingFormInteractor> interactorProvider;

  public CaseClosingFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<CaseClosingFormBuilder.Component> componentProvider,
      Provider<CaseClosingFormView> viewProvider,
      Provider<CaseClosingFormInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CaseClosingFormRouter get() {
    // Providers are read in argument order: component first, then view, then interactor.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CaseClosingFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<CaseClosingFormBuilder.Component> componentProvider,
      javax.inject.Provider<CaseClosingFormView> viewProvider,
      javax.inject.Provider<CaseClosingFormInteractor> interactorProvider) {
    return new CaseClosingFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static CaseClosingFormRouter router$app_monaco_prodRelease(CaseClosingFormBuilder.Component component,
      CaseClosingFormView view, CaseClosingFormInteractor interactor) {
    CaseClosingFormRouter router = CaseClosingFormBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the Companion method is rejected here with an exception rather than
    // returned to the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
