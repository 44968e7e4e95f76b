/*
 * Fills a theme selector interactor's fields from six providers. injectMembers asks each provider
 * once, in a fixed order, and writes each result. injectedPresenter is written directly, and the
 * other five go through the static inject methods, which a component can also call one by one with
 * plain values. The two presenter fields come from separate providers, so they hold the same
 * object only if both providers return it. The input parameter carries a Named qualifier, so its
 * value comes from the binding under that name.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector;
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
    "cast"
})
public final class ContentFactoryThemeSelectorInteractor_MembersInjector implements MembersInjector<ContentFactoryThemeSelectorInteractor> {
  // Feeds injectedPresenter, which is written by direct field access and has no static inject
  // method.
  private final Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> injectedPresenterProvider;

  // Kept separate from injectedPresenterProvider, and nothing here forces the two to yield the
  // same presenter.
  private final Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener> listenerProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  // Provider for the named input, whose value is written without a null check.
  private final Provider<InputContentFactoryThemeSelector> inputProvider;

  public ContentFactoryThemeSelectorInteractor_MembersInjector(
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> injectedPresenterProvider,
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryThemeSelector> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Same as the constructor, but returned as the MembersInjector interface.
  public static MembersInjector<ContentFactoryThemeSelectorInteractor> create(
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> injectedPresenterProvider,
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryThemeSelector> inputProvider) {
    return new ContentFactoryThemeSelectorInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, contentFactoryInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ContentFactoryThemeSelectorInteractor instance) {
    // Each provider's get() is called once per injectMembers call. If a provider throws, the
    // fields written before it stay set on the instance.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    // Input is written last. Nothing in injectMembers checks a value for null, so a null from any
    // provider is stored as it is.
    injectInput(instance, inputProvider.get());
  }

  // Each static inject method does one plain field write and returns nothing, so calling it again
  // overwrites the earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.presenter")
  public static void injectPresenter(ContentFactoryThemeSelectorInteractor instance,
      ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryThemeSelectorInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.listener")
  public static void injectListener(ContentFactoryThemeSelectorInteractor instance,
      ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryThemeSelectorInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  // The Named value here marks which binding the input comes from; the write itself is the same
  // plain assignment as the others.
  @Named("input_content_factory_theme_selector")
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor.input")
  public static void injectInput(ContentFactoryThemeSelectorInteractor instance,
      InputContentFactoryThemeSelector input) {
    instance.input = input;
  }
}
