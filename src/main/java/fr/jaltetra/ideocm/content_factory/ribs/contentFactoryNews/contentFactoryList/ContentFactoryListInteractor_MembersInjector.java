/*
 * Fills the injectable fields of a ContentFactoryListInteractor from six providers. injectMembers
 * reads each provider exactly once, in a fixed order, and writes injectedPresenter, presenter,
 * root interaction, listener, content factory interaction and input. The static inject methods
 * each set a single field, so component code that already holds a value can assign it without
 * creating this injector. No value is null-checked, so whatever a provider returns, null included,
 * ends up in the field.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentFactoryListInteractor_MembersInjector implements MembersInjector<ContentFactoryListInteractor> {
  // Two providers of the same presenter type feed two separate fields; if they are bound to
  // different objects, injectedPresenter and presenter will differ.
  private final Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> injectedPresenterProvider;

  private final Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryListInteractor.ContentFactoryListListener> listenerProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  private final Provider<InputContentFactoryList> inputProvider;

  public ContentFactoryListInteractor_MembersInjector(
      Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> injectedPresenterProvider,
      Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryListInteractor.ContentFactoryListListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryList> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ContentFactoryListInteractor> create(
      Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> injectedPresenterProvider,
      Provider<ContentFactoryListInteractor.ContentFactoryListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryListInteractor.ContentFactoryListListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryList> inputProvider) {
    return new ContentFactoryListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, contentFactoryInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ContentFactoryListInteractor instance) {
    // injectedPresenter is assigned inline, while every other field goes through its static
    // helper.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    // Input is written last; because each provider is read just before its own write, a provider
    // that throws leaves the earlier fields set and the later ones untouched.
    injectInput(instance, inputProvider.get());
  }

  // The signature annotation records which interactor field this method writes.
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryListInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  // The Named qualifier means the graph must bind InputContentFactoryList under the name
  // input_content_factory_list; an unqualified binding of that type does not satisfy this field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor.input")
  @Named("input_content_factory_list")
  public static void injectInput(ContentFactoryListInteractor instance,
      InputContentFactoryList named) {
    instance.input = named;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor.listener")
  public static void injectListener(ContentFactoryListInteractor instance,
      ContentFactoryListInteractor.ContentFactoryListListener listener) {
    instance.listener = listener;
  }

  // presenter is the only field whose injection is split between this helper and the inline
  // injectedPresenter write; both must be kept in step if the presenter binding changes.
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor.presenter")
  public static void injectPresenter(ContentFactoryListInteractor instance,
      ContentFactoryListInteractor.ContentFactoryListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
