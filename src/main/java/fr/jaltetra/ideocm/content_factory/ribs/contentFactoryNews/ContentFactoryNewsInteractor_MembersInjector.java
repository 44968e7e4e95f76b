/*
 * Fills the fields of a ContentFactoryNewsInteractor from six providers: two for the presenter,
 * and one each for the root interaction, listener, content-factory interaction and the news input
 * bound under the name input_content_factory_news. injectMembers() pulls every provider once and
 * writes the values in a fixed order. The static inject methods each write a single field, so
 * generated component code can assign fields one by one without holding an injector. No value is
 * null-checked here, so whatever a provider returns, including null, is stored as is.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryNews;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ContentFactoryNewsInteractor_MembersInjector implements MembersInjector<ContentFactoryNewsInteractor> {
  /**
   * The two presenter providers are separate; whether they yield the same object depends on the
   * bindings supplied at creation.
   */
  private final Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> injectedPresenterProvider;

  private final Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryNewsInteractor.ContentFactoryNewsListener> listenerProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  private final Provider<InputContentFactoryNews> inputProvider;

  public ContentFactoryNewsInteractor_MembersInjector(
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> injectedPresenterProvider,
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryNews> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Does the same as the constructor: the providers are kept but not resolved, so nothing is
   * fetched until injectMembers() runs.
   */
  public static MembersInjector<ContentFactoryNewsInteractor> create(
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> injectedPresenterProvider,
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryNewsInteractor.ContentFactoryNewsListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryNews> inputProvider) {
    return new ContentFactoryNewsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, contentFactoryInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ContentFactoryNewsInteractor instance) {
    // injectedPresenter has no static setter, so it is assigned directly. Order matters only for
    // failures: if a provider throws, the fields earlier in this sequence are already written and
    // the later ones are not.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryNewsInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor.input")
  @Named("input_content_factory_news")
  public static void injectInput(ContentFactoryNewsInteractor instance,
      InputContentFactoryNews input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor.listener")
  public static void injectListener(ContentFactoryNewsInteractor instance,
      ContentFactoryNewsInteractor.ContentFactoryNewsListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor.presenter")
  public static void injectPresenter(ContentFactoryNewsInteractor instance,
      ContentFactoryNewsInteractor.ContentFactoryNewsPresenter presenter) {
    // Each static setter overwrites its field unconditionally, so calling it twice keeps only the
    // last value.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryNewsInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
