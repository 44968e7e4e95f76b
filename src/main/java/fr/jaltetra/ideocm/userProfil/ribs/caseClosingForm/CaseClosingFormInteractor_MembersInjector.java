/*
 * Fills four fields of an existing CaseClosingFormInteractor from providers: injectedPresenter,
 * presenter, listener and rootInteraction. injectMembers reads each provider once per call and
 * assigns the fields in that order. The presenter, listener and rootInteraction writes go through
 * public static helpers, which DaggerCaseClosingFormBuilder_Component also calls directly instead
 * of building this injector. injectedPresenter is written inline because it has no helper here.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CaseClosingFormInteractor_MembersInjector implements MembersInjector<CaseClosingFormInteractor> {
  /**
   * Kept apart from presenterProvider; the two fields hold the same object only if the two
   * providers return the same object.
   */
  private final Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> injectedPresenterProvider;

  private final Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> presenterProvider;

  private final Provider<CaseClosingFormInteractor.CaseClosingFormListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public CaseClosingFormInteractor_MembersInjector(
      Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> injectedPresenterProvider,
      Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> presenterProvider,
      Provider<CaseClosingFormInteractor.CaseClosingFormListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<CaseClosingFormInteractor> create(
      Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> injectedPresenterProvider,
      Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> presenterProvider,
      Provider<CaseClosingFormInteractor.CaseClosingFormListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new CaseClosingFormInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(CaseClosingFormInteractor instance) {
    // No value is null-checked here, so a provider that returns null leaves that field null.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation records the target field; the helper itself is a plain field write with no
   * check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor.presenter")
  public static void injectPresenter(CaseClosingFormInteractor instance,
      CaseClosingFormInteractor.CaseClosingFormPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor.listener")
  public static void injectListener(CaseClosingFormInteractor instance,
      CaseClosingFormInteractor.CaseClosingFormListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor.rootInteraction")
  public static void injectRootInteraction(CaseClosingFormInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
