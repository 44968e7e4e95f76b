/*
 * Fills six fields of a ContentFactoryDedicatedInteractor for Dagger. injectMembers takes one
 * value from each provider and writes it into the instance in a fixed order. There is one static
 * inject method per field except injectedPresenter, so a component can set single fields directly
 * without building this injector.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class ContentFactoryDedicatedInteractor_MembersInjector implements MembersInjector<ContentFactoryDedicatedInteractor> {
  // Feeds the injectedPresenter field, which injectMembers assigns inline because it has no static
  // inject method.
  private final Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> injectedPresenterProvider;

  // Feeds the separate presenter field; because this is a distinct provider, the two presenter
  // fields hold different objects whenever the two providers return different ones.
  private final Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> presenterProvider;

  private final Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener> listenerProvider;

  // Supplies the input bound under the name input_content_factory_dedicated, matching the @Named
  // qualifier on injectInput.
  private final Provider<InputContentFactoryDedicated> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider;

  public ContentFactoryDedicatedInteractor_MembersInjector(
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> injectedPresenterProvider,
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> presenterProvider,
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener> listenerProvider,
      Provider<InputContentFactoryDedicated> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
  }

  // The providers must follow the constructor's order; the two presenter providers share one type,
  // so swapping them compiles and silently swaps the fields.
  public static MembersInjector<ContentFactoryDedicatedInteractor> create(
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> injectedPresenterProvider,
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter> presenterProvider,
      Provider<ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener> listenerProvider,
      Provider<InputContentFactoryDedicated> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryManager.ContentFactoryInteraction> contentFactoryInteractionProvider) {
    return new ContentFactoryDedicatedInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, rootInteractionProvider, contentFactoryInteractionProvider);
  }

  @Override
  public void injectMembers(ContentFactoryDedicatedInteractor instance) {
    // Each provider's get() runs once per call, so an unscoped provider gives a new object every
    // time an instance is injected; all values, null included, are stored without checks.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryDedicatedInteractor instance,
      ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction) {
    // A plain field write with no validation; calling it again overwrites the earlier value.
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  // Only a binding carrying this same name can satisfy the input field.
  @Named("input_content_factory_dedicated")
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor.input")
  public static void injectInput(ContentFactoryDedicatedInteractor instance,
      InputContentFactoryDedicated input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor.listener")
  public static void injectListener(ContentFactoryDedicatedInteractor instance,
      ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor.presenter")
  public static void injectPresenter(ContentFactoryDedicatedInteractor instance,
      ContentFactoryDedicatedInteractor.ContentFactoryDedicatedPresenter presenter) {
    // Sets only presenter; injectedPresenter is left to injectMembers or to the caller.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryDedicatedInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // The root interaction is written as supplied, with no check.
    instance.rootInteraction = rootInteraction;
  }
}
