/*
 * Fills the injectedPresenter, presenter, listener, rootInteraction and input fields of a
 * ContentFactoryHomeInteractor from five Providers held since construction. injectMembers pulls
 * one value from each provider in turn and writes it into the instance. The static inject methods
 * let other code, such as the component's own injection, set single fields without building this
 * object. Each field is overwritten on every call, so injecting twice replaces the earlier values.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ContentFactoryHomeInteractor_MembersInjector implements MembersInjector<ContentFactoryHomeInteractor> {
  /**
   * Feeds injectedPresenter, which injectMembers assigns directly rather than through a static
   * helper; presenterProvider below supplies the separate presenter field.
   */
  private final Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> injectedPresenterProvider;

  private final Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> presenterProvider;

  private final Provider<ContentFactoryHomeInteractor.ContentFactoryHomeListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputContentFactoryHome> inputProvider;

  public ContentFactoryHomeInteractor_MembersInjector(
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> injectedPresenterProvider,
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> presenterProvider,
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomeListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputContentFactoryHome> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Takes arguments in the same order as the constructor; both presenter providers share a type,
   * so swapping them would silently swap which field each one fills.
   */
  public static MembersInjector<ContentFactoryHomeInteractor> create(
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> injectedPresenterProvider,
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomePresenter> presenterProvider,
      Provider<ContentFactoryHomeInteractor.ContentFactoryHomeListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputContentFactoryHome> inputProvider) {
    return new ContentFactoryHomeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ContentFactoryHomeInteractor instance) {
    // Each get() runs once per injection, in this order; whether two gets return the same object
    // depends on each Provider, so injectedPresenter and presenter may differ.
    instance.injectedPresenter = (ContentFactoryHomeInteractor.ContentFactoryHomePresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.presenter")
  public static void injectPresenter(ContentFactoryHomeInteractor instance,
      ContentFactoryHomeInteractor.ContentFactoryHomePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.listener")
  public static void injectListener(ContentFactoryHomeInteractor instance,
      ContentFactoryHomeInteractor.ContentFactoryHomeListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryHomeInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier ties this field to the binding named input_content_factory_home; the value
   * is stored as given, with no null check.
   */
  @Named("input_content_factory_home")
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor.input")
  public static void injectInput(ContentFactoryHomeInteractor instance, InputContentFactoryHome input) {
    instance.input = input;
  }
}
