/*
 * Fills the injectable fields of an AgendaHistoryInteractor that already exists, since nothing
 * here constructs it. injectMembers reads each of four providers once and assigns
 * injectedPresenter, presenter, rootInteraction and input in that order. presenter,
 * rootInteraction and input go through static helpers, which DaggerAgendaHistoryBuilder_Component
 * also calls directly with values it already holds, without using an injector instance.
 */
package fr.jaltetra.ideocm.agenda.ribs.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AgendaHistoryInteractor_MembersInjector implements MembersInjector<AgendaHistoryInteractor> {
  // Two separate presenter providers feed injectedPresenter and presenter, so the two fields hold
  // the same object only if these providers return it.
  private final Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> injectedPresenterProvider;

  private final Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  // Typed as Object, so the input binding is passed through without any type check; its qualifier
  // appears on injectInput.
  private final Provider<Object> inputProvider;

  public AgendaHistoryInteractor_MembersInjector(
      Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> injectedPresenterProvider,
      Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<AgendaHistoryInteractor> create(
      Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> injectedPresenterProvider,
      Provider<AgendaHistoryInteractor.AgendaHistoryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<Object> inputProvider) {
    return new AgendaHistoryInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(AgendaHistoryInteractor instance) {
    // injectedPresenter is set by direct field access rather than through a static helper, so the
    // field has to be reachable from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryInteractor.presenter")
  public static void injectPresenter(AgendaHistoryInteractor instance,
      AgendaHistoryInteractor.AgendaHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryInteractor.rootInteraction")
  public static void injectRootInteraction(AgendaHistoryInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The qualifier names which Object binding is injected; the method itself only stores the value
  // it is given.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryInteractor.input")
  public static void injectInput(AgendaHistoryInteractor instance, Object input) {
    instance.input = input;
  }
}
