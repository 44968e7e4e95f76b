/*
 * Produces a CaseClosingFormRouter from a component, a view and an interactor by delegating to
 * CaseClosingFormBuilder.Module.router$app_monaco_prodRelease, the module method itself rather
 * than its Companion. DaggerCaseClosingFormBuilder_Component wraps this factory's create result in
 * DoubleCheck, so the router is built once per component even though get here builds a fresh one
 * on every call.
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
public final class CaseClosingFormBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<CaseClosingFormRouter> {
  /**
   * The component sets this to a provider that returns the ComponentImpl itself, so the router
   * receives the component that owns it.
   */
  private final Provider<CaseClosingFormBuilder.Component> componentProvider;

  private final Provider<CaseClosingFormView> viewProvider;

  private final Provider<CaseClosingFormInteractor> interactorProvider;

  public CaseClosingFormBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<CaseClosingFormBuilder.Component> componentProvider,
      Provider<CaseClosingFormView> viewProvider,
      Provider<CaseClosingFormInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CaseClosingFormRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CaseClosingFormBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<CaseClosingFormBuilder.Component> componentProvider,
      javax.inject.Provider<CaseClosingFormView> viewProvider,
      javax.inject.Provider<CaseClosingFormInteractor> interactorProvider) {
    return new CaseClosingFormBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static CaseClosingFormRouter router$app_monaco_prodRelease(CaseClosingFormBuilder.Component component,
      CaseClosingFormView view, CaseClosingFormInteractor interactor) {
    CaseClosingFormRouter router = CaseClosingFormBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws instead of returning null when the module method yields no router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
