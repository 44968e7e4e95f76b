/*
 * Writes the interactor's five injected fields: two presenter references, the named input, the
 * search engine and the root interaction. injectMembers reads each provider once and assigns the
 * fields in a fixed order. The static inject methods let a component set single fields with values
 * it already holds, as the component shown does in injectParticipantsSearchInteractor. No value is
 * checked for null here, so any null check has to happen in the caller before these methods run.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ParticipantsSearchInteractor_MembersInjector implements MembersInjector<ParticipantsSearchInteractor> {
  /**
   * presenterProvider and injectedPresenterProvider are separate, so the two presenter fields can
   * come from different sources even though they share a type.
   */
  private final Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> presenterProvider;

  private final Provider<ParticipantsSearchInput> inputProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> injectedPresenterProvider;

  /**
   * The constructor takes injectedPresenterProvider first, ahead of presenterProvider. Passing the
   * two in swapped order still compiles because their types match, but each field is then filled
   * from the other's source.
   */
  public ParticipantsSearchInteractor_MembersInjector(
      Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> injectedPresenterProvider,
      Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> presenterProvider,
      Provider<ParticipantsSearchInput> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ParticipantsSearchInteractor> create(
      Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> injectedPresenterProvider,
      Provider<ParticipantsSearchInteractor.ParticipantsSearchPresenter> presenterProvider,
      Provider<ParticipantsSearchInput> inputProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ParticipantsSearchInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, searchEngineProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(ParticipantsSearchInteractor instance) {
    // injectedPresenter is assigned directly rather than through a static method, so the field
    // must be accessible from this package. The remaining fields follow in the order presenter,
    // input, searchEngine, rootInteraction.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The javax.inject Named qualifier with value input marks which ParticipantsSearchInput binding
   * this field takes. The component shown passes its own input value here.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchInteractor.input")
  public static void injectInput(ParticipantsSearchInteractor instance,
      ParticipantsSearchInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchInteractor.presenter")
  public static void injectPresenter(ParticipantsSearchInteractor instance,
      ParticipantsSearchInteractor.ParticipantsSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchInteractor.searchEngine")
  public static void injectSearchEngine(ParticipantsSearchInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    instance.searchEngine = searchEngine;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchInteractor.rootInteraction")
  public static void injectRootInteraction(ParticipantsSearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
