/*
 * Fills the fields of a ContentFactoryFilterSelectorInteractor from six providers. injectMembers
 * reads each provider once and assigns the fields in a fixed order. Each static inject method sets
 * one field, so the fields can also be filled one at a time without an injector instance. None of
 * these paths checks for null; whatever a provider returns is stored.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ContentFactoryFilterSelectorInteractor_MembersInjector implements MembersInjector<ContentFactoryFilterSelectorInteractor> {
  /**
   * injectedPresenter and presenter each have their own provider of the same type. This class does
   * not make them yield the same object; that depends on what the caller passes in.
   */
  private final Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> injectedPresenterProvider;

  private final Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener> listenerProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  private final Provider<InputContentFactoryFilterSelector> inputProvider;

  public ContentFactoryFilterSelectorInteractor_MembersInjector(
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> injectedPresenterProvider,
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryFilterSelector> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * This static entry is equivalent to the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ContentFactoryFilterSelectorInteractor> create(
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> injectedPresenterProvider,
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener> listenerProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<InputContentFactoryFilterSelector> inputProvider) {
    return new ContentFactoryFilterSelectorInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider, contentFactoryInteractionProvider, inputProvider);
  }

  /**
   * Fields are assigned in declaration order. If a provider's get() throws, the fields after it
   * are left untouched while the earlier ones are already set, so the instance can end up partly
   * injected.
   */
  @Override
  public void injectMembers(ContentFactoryFilterSelectorInteractor instance) {
    // injectedPresenter has no static helper and is assigned directly. The five fields that follow
    // go through their static inject methods.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor.presenter")
  public static void injectPresenter(ContentFactoryFilterSelectorInteractor instance,
      ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryFilterSelectorInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor.listener")
  public static void injectListener(ContentFactoryFilterSelectorInteractor instance,
      ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryFilterSelectorInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor.input")
  @Named("input_content_factory_filter_selector")
  public static void injectInput(ContentFactoryFilterSelectorInteractor instance,
      InputContentFactoryFilterSelector input) {
    instance.input = input;
  }
}
