/*
 * Fills the injectable fields of an InstantMessagingInformationInteractor. There are two paths.
 * injectMembers pulls one value from each of five providers and writes the values in a fixed
 * order. The static inject methods each write one field from a value the caller already holds, and
 * ComponentImpl uses this second path directly. The fields are injectedPresenter, presenter,
 * discussion, searchEngine and listener. The values are assigned as given, with no null checks
 * here.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantMessagingInformationInteractor_MembersInjector implements MembersInjector<InstantMessagingInformationInteractor> {
  // This provider is separate from presenterProvider, so the two presenter fields can receive
  // different objects through injectMembers. The component passes the same memoized view to both.
  private final Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> presenterProvider;

  private final Provider<DiscussionObject_Couchbase> discussionProvider;

  private final Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider;

  private final Provider<InstantMessagingInformationInteractor.InstantMessagingInformationListener> listenerProvider;

  public InstantMessagingInformationInteractor_MembersInjector(
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> injectedPresenterProvider,
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> presenterProvider,
      Provider<DiscussionObject_Couchbase> discussionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.discussionProvider = discussionProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.listenerProvider = listenerProvider;
  }

  // Returns the general MembersInjector interface. The five provider arguments follow the same
  // order as the constructor.
  public static MembersInjector<InstantMessagingInformationInteractor> create(
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> injectedPresenterProvider,
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationPresenter> presenterProvider,
      Provider<DiscussionObject_Couchbase> discussionProvider,
      Provider<SearchEngineManager.SearchEngineInteraction> searchEngineProvider,
      Provider<InstantMessagingInformationInteractor.InstantMessagingInformationListener> listenerProvider) {
    return new InstantMessagingInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, discussionProvider, searchEngineProvider, listenerProvider);
  }

  @Override
  public void injectMembers(InstantMessagingInformationInteractor instance) {
    // injectedPresenter is written directly because no static setter for it exists here. The other
    // four fields go through their static inject methods.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Each provider is read once per injectMembers call, so a new interactor gets whatever value
    // the provider yields at that moment.
    injectDiscussion(instance, discussionProvider.get());
    injectSearchEngine(instance, searchEngineProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor.presenter")
  public static void injectPresenter(InstantMessagingInformationInteractor instance,
      InstantMessagingInformationInteractor.InstantMessagingInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  // The Named("discussion") qualifier tells the injector which discussion binding belongs to this
  // field.
  @Named("discussion")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor.discussion")
  public static void injectDiscussion(InstantMessagingInformationInteractor instance,
      DiscussionObject_Couchbase discussion) {
    instance.discussion = discussion;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor.searchEngine")
  public static void injectSearchEngine(InstantMessagingInformationInteractor instance,
      SearchEngineManager.SearchEngineInteraction searchEngine) {
    instance.searchEngine = searchEngine;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor.listener")
  public static void injectListener(InstantMessagingInformationInteractor instance,
      InstantMessagingInformationInteractor.InstantMessagingInformationListener listener) {
    instance.listener = listener;
  }
}
