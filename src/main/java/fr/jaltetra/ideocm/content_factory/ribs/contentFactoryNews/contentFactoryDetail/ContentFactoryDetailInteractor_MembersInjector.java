/*
 * Fills the injectable fields of a ContentFactoryDetailInteractor from six providers.
 * injectMembers resolves each provider once and writes the values in a fixed order:
 * injectedPresenter, presenter, root interaction, content factory interaction, listener, input.
 * The static inject methods each set one field and can be called without an injector instance, so
 * a component can set the same fields with values it obtains itself. No value is null-checked
 * here; whatever a provider returns, null included, is stored.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager.ContentFactoryInteraction;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.ContentFactoryDetailListener;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.ContentFactoryDetailPresenter;
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ContentFactoryDetailInteractor_MembersInjector implements MembersInjector<ContentFactoryDetailInteractor> {
  /**
   * Two providers share the presenter type: this one feeds the injectedPresenter field and the
   * next one the presenter field, so the two fields may receive different objects if bound to
   * different providers.
   */
  private final Provider<ContentFactoryDetailPresenter> injectedPresenterProvider;

  private final Provider<ContentFactoryDetailPresenter> presenterProvider;

  private final Provider<RootInteraction> rootInteractionProvider;

  private final Provider<ContentFactoryInteraction> contentFactoryInteractionProvider;

  private final Provider<ContentFactoryDetailListener> listenerProvider;

  private final Provider<InputContentFactoryDetail> inputProvider;

  public ContentFactoryDetailInteractor_MembersInjector(
      Provider<ContentFactoryDetailPresenter> injectedPresenterProvider,
      Provider<ContentFactoryDetailPresenter> presenterProvider,
      Provider<RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<ContentFactoryDetailListener> listenerProvider,
      Provider<InputContentFactoryDetail> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.contentFactoryInteractionProvider = contentFactoryInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<ContentFactoryDetailInteractor> create(
      Provider<ContentFactoryDetailPresenter> injectedPresenterProvider,
      Provider<ContentFactoryDetailPresenter> presenterProvider,
      Provider<RootInteraction> rootInteractionProvider,
      Provider<ContentFactoryInteraction> contentFactoryInteractionProvider,
      Provider<ContentFactoryDetailListener> listenerProvider,
      Provider<InputContentFactoryDetail> inputProvider) {
    return new ContentFactoryDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, contentFactoryInteractionProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(ContentFactoryDetailInteractor instance) {
    // injectedPresenter is written directly rather than through a static setter, and it is set
    // first; each provider is queried exactly once per injectMembers call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectContentFactoryInteraction(instance, contentFactoryInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, so calling one after injectMembers
   * replaces the injected value.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.contentFactoryInteraction")
  public static void injectContentFactoryInteraction(ContentFactoryDetailInteractor instance,
      ContentFactoryInteraction contentFactoryInteraction) {
    instance.contentFactoryInteraction = contentFactoryInteraction;
  }

  /**
   * The Named qualifier ties this field to the input binding named input_content_factory_detail,
   * keeping it apart from any other InputContentFactoryDetail binding in the graph.
   */
  @Named("input_content_factory_detail")
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.input")
  public static void injectInput(ContentFactoryDetailInteractor instance,
      InputContentFactoryDetail input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.listener")
  public static void injectListener(ContentFactoryDetailInteractor instance,
      ContentFactoryDetailListener listener) {
    instance.listener = listener;
  }

  /**
   * Targets presenter, the field distinct from injectedPresenter.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.presenter")
  public static void injectPresenter(ContentFactoryDetailInteractor instance,
      ContentFactoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor.rootInteraction")
  public static void injectRootInteraction(ContentFactoryDetailInteractor instance,
      RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
