/*
 * Sets four fields on an existing interactor: injectedPresenter, presenter, rootInteraction and
 * listener. injectMembers() pulls each value from its own provider and assigns the fields in that
 * order. The static inject methods assign one field each and need no injector instance, so the
 * component can call them with values it has already obtained and checked. No method here checks
 * for null; a null from a provider is written into the field as is.
 */
package fr.jaltetra.ideocm.edoc.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocWorklistInteractor_MembersInjector implements MembersInjector<EdocWorklistInteractor> {
  // Two separate presenter providers back two separate fields, injectedPresenter and presenter,
  // even though both have the same type.
  private final Provider<EdocWorklistInteractor.EdocWorklistPresenter> injectedPresenterProvider;

  private final Provider<EdocWorklistInteractor.EdocWorklistPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EdocWorklistInteractor.EdocWorklistListener> listenerProvider;

  public EdocWorklistInteractor_MembersInjector(
      Provider<EdocWorklistInteractor.EdocWorklistPresenter> injectedPresenterProvider,
      Provider<EdocWorklistInteractor.EdocWorklistPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdocWorklistInteractor.EdocWorklistListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<EdocWorklistInteractor> create(
      Provider<EdocWorklistInteractor.EdocWorklistPresenter> injectedPresenterProvider,
      Provider<EdocWorklistInteractor.EdocWorklistPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EdocWorklistInteractor.EdocWorklistListener> listenerProvider) {
    return new EdocWorklistInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, listenerProvider);
  }

  @Override
  public void injectMembers(EdocWorklistInteractor instance) {
    // injectedPresenter is assigned directly because there is no static helper for it, unlike the
    // other three fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The annotation records which field this helper writes; the helper simply overwrites that
  // field, so calling it again replaces the earlier presenter.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor.presenter")
  public static void injectPresenter(EdocWorklistInteractor instance,
      EdocWorklistInteractor.EdocWorklistPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor.rootInteraction")
  public static void injectRootInteraction(EdocWorklistInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor.listener")
  public static void injectListener(EdocWorklistInteractor instance,
      EdocWorklistInteractor.EdocWorklistListener listener) {
    instance.listener = listener;
  }
}
