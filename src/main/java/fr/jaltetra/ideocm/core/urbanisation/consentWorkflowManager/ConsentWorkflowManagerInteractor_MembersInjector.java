/*
 * Fills the three injectable fields of a ConsentWorkflowManagerInteractor from Providers: the
 * presenter, the root interaction and the input qualified by the name "input". injectMembers reads
 * each provider once per call, in that order, and assigns the results without null checks of its
 * own. DaggerConsentWorkflowManagerBuilder_Component also calls the two static inject methods
 * directly. It skips injectMembers and sets injectedPresenter itself.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.ConsentWorkflowManagerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConsentWorkflowManagerInteractor_MembersInjector implements MembersInjector<ConsentWorkflowManagerInteractor> {
  private final Provider<Presenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ConsentWorkflowManagerInput> inputProvider;

  public ConsentWorkflowManagerInteractor_MembersInjector(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentWorkflowManagerInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ConsentWorkflowManagerInteractor> create(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ConsentWorkflowManagerInput> inputProvider) {
    return new ConsentWorkflowManagerInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ConsentWorkflowManagerInteractor instance) {
    // injectedPresenter is assigned inline with no static helper, so code that calls only the
    // static methods must set this field separately.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerInteractor.rootInteraction")
  public static void injectRootInteraction(ConsentWorkflowManagerInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Plain field assignment, so a null argument is stored as given.
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier ties this parameter to the "input" binding, which the component takes from
   * its builder and which may be null.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerInteractor.input")
  public static void injectInput(ConsentWorkflowManagerInteractor instance,
      ConsentWorkflowManagerInput input) {
    instance.input = input;
  }
}
