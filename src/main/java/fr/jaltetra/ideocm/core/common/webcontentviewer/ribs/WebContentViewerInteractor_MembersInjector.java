/*
 * Fills four fields of a WebContentViewerInteractor: two presenter fields, the viewer data and the
 * root interaction. injectMembers() draws each value from its own provider, while the static
 * setters let a component assign fields one at a time. DaggerWebContentViewerBuilder_Component
 * calls those setters directly rather than building this injector.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebContentViewerInteractor_MembersInjector implements MembersInjector<WebContentViewerInteractor> {
  // injectedPresenter and presenter have separate providers, so through injectMembers() the two
  // fields can receive different instances.
  private final Provider<WebContentViewerInteractor.WebContentViewerPresenter> injectedPresenterProvider;

  private final Provider<WebContentViewerData> webViewerDataProvider;

  private final Provider<WebContentViewerInteractor.WebContentViewerPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public WebContentViewerInteractor_MembersInjector(
      Provider<WebContentViewerInteractor.WebContentViewerPresenter> injectedPresenterProvider,
      Provider<WebContentViewerData> webViewerDataProvider,
      Provider<WebContentViewerInteractor.WebContentViewerPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.webViewerDataProvider = webViewerDataProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<WebContentViewerInteractor> create(
      Provider<WebContentViewerInteractor.WebContentViewerPresenter> injectedPresenterProvider,
      Provider<WebContentViewerData> webViewerDataProvider,
      Provider<WebContentViewerInteractor.WebContentViewerPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new WebContentViewerInteractor_MembersInjector(injectedPresenterProvider, webViewerDataProvider, presenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(WebContentViewerInteractor instance) {
    // injectedPresenter has no static setter and is assigned directly. The order is
    // injectedPresenter, data, presenter, then root interaction, and each provider is read once
    // per call with no null check.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectWebViewerData(instance, webViewerDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // The @Named("data") qualifier marks which WebContentViewerData binding feeds this field.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerInteractor.webViewerData")
  @Named("data")
  public static void injectWebViewerData(WebContentViewerInteractor instance,
      WebContentViewerData webViewerData) {
    instance.webViewerData = webViewerData;
  }

  // The component passes the same view here as it assigns to injectedPresenter, so both fields
  // point to one object when injected that way.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerInteractor.presenter")
  public static void injectPresenter(WebContentViewerInteractor instance,
      WebContentViewerInteractor.WebContentViewerPresenter presenter) {
    instance.presenter = presenter;
  }

  // Stores whatever is passed, null included; the component checks for null before calling this.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerInteractor.rootInteraction")
  public static void injectRootInteraction(WebContentViewerInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
