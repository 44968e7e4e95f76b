/*
 * Writes the four injectable fields of InclusionResultInteractor. injectMembers reads each
 * provider once per call and assigns injectedPresenter, presenter, rootInteraction and input in
 * that order. Each static inject method sets one field. The component's
 * injectInclusionResultInteractor calls them directly with its own values, bypassing the providers
 * held here. The input field is bound under the qualifier @Named("input").
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusionresult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.inclusion.objects.InclusionResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InclusionResultInteractor_MembersInjector implements MembersInjector<InclusionResultInteractor> {
  // The two presenter fields have separate providers, so they get the same object only when both
  // providers return it. In the component both come from one DoubleCheck over the view.
  private final Provider<InclusionResultInteractor.InclusionResultPresenter> injectedPresenterProvider;

  private final Provider<InclusionResultInteractor.InclusionResultPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InclusionResultInput> inputProvider;

  public InclusionResultInteractor_MembersInjector(
      Provider<InclusionResultInteractor.InclusionResultPresenter> injectedPresenterProvider,
      Provider<InclusionResultInteractor.InclusionResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InclusionResultInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<InclusionResultInteractor> create(
      Provider<InclusionResultInteractor.InclusionResultPresenter> injectedPresenterProvider,
      Provider<InclusionResultInteractor.InclusionResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InclusionResultInput> inputProvider) {
    return new InclusionResultInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(InclusionResultInteractor instance) {
    // injectedPresenter is assigned in place, with no static helper like the other three fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultInteractor.presenter")
  public static void injectPresenter(InclusionResultInteractor instance,
      InclusionResultInteractor.InclusionResultPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultInteractor.rootInteraction")
  public static void injectRootInteraction(InclusionResultInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // @Named("input") records the qualifier the input binding must carry to be matched to this
  // field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultInteractor.input")
  public static void injectInput(InclusionResultInteractor instance, InclusionResultInput input) {
    instance.input = input;
  }
}
