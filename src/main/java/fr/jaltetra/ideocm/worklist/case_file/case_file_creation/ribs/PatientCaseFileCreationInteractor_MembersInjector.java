/*
 * Fills the interactor's two injected members from providers: injectMembers reads the presenter
 * provider into injectedPresenter and routes the root interaction through the static
 * injectRootInteraction. The component in this package calls that static method directly instead
 * of building an injector.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PatientCaseFileCreationInteractor_MembersInjector implements MembersInjector<PatientCaseFileCreationInteractor> {
  private final Provider<Presenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public PatientCaseFileCreationInteractor_MembersInjector(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<PatientCaseFileCreationInteractor> create(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new PatientCaseFileCreationInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  /**
   * Each call pulls from both providers, presenter first, so whether interactors share an instance
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(PatientCaseFileCreationInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null rootInteraction is stored as given.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationInteractor.rootInteraction")
  public static void injectRootInteraction(PatientCaseFileCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
