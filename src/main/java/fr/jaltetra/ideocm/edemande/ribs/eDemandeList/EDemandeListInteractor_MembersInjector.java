/*
 * Fills the five injectable fields of an EDemandeListInteractor, either from providers through
 * injectMembers or one field at a time through the static helpers. The list component calls the
 * static helpers directly with its own values and sets injectedPresenter itself, so both paths
 * write the same fields. The helpers only assign and do no null checks.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edemande.object.EdemandeListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EDemandeListInteractor_MembersInjector implements MembersInjector<EDemandeListInteractor> {
  // Feeds the injectedPresenter field, while presenterProvider feeds presenter; whether both give
  // the same instance depends only on the providers passed in.
  private final Provider<EDemandeListInteractor.EDemandeListPresenter> injectedPresenterProvider;

  private final Provider<EDemandeListInteractor.EDemandeListPresenter> presenterProvider;

  private final Provider<EDemandeListInteractor.EDemandeListListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  // Must supply the binding qualified as @Named("input"), matching injectInput.
  private final Provider<EdemandeListInput> inputProvider;

  public EDemandeListInteractor_MembersInjector(
      Provider<EDemandeListInteractor.EDemandeListPresenter> injectedPresenterProvider,
      Provider<EDemandeListInteractor.EDemandeListPresenter> presenterProvider,
      Provider<EDemandeListInteractor.EDemandeListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdemandeListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Only stores the providers; none is resolved until injectMembers runs.
  public static MembersInjector<EDemandeListInteractor> create(
      Provider<EDemandeListInteractor.EDemandeListPresenter> injectedPresenterProvider,
      Provider<EDemandeListInteractor.EDemandeListPresenter> presenterProvider,
      Provider<EDemandeListInteractor.EDemandeListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdemandeListInput> inputProvider) {
    return new EDemandeListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EDemandeListInteractor instance) {
    // injectedPresenter has no static helper and is assigned directly; the other four fields go
    // through the same static helpers that the list component calls.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Each provider's get runs exactly once per injectMembers call, so a later call overwrites
    // every field with fresh provider values.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor.presenter")
  public static void injectPresenter(EDemandeListInteractor instance,
      EDemandeListInteractor.EDemandeListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor.listener")
  public static void injectListener(EDemandeListInteractor instance,
      EDemandeListInteractor.EDemandeListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor.rootInteraction")
  public static void injectRootInteraction(EDemandeListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named("input") qualifier records which binding fills this field; the value, null
  // included, is stored as given.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor.input")
  public static void injectInput(EDemandeListInteractor instance, EdemandeListInput input) {
    instance.input = input;
  }
}
