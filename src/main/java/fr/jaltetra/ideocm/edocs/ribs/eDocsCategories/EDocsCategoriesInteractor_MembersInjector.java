/*
 * Fills the five injectable fields of an EDocsCategoriesInteractor from five providers: the
 * presenter twice (injectedPresenter and presenter, from separate providers), the input under the
 * name "input", the root interaction and the categories listener. injectMembers works on an
 * instance that is already built, and the static inject methods let other code set a single field
 * the same way.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edocs.object.EdocCategoriesInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EDocsCategoriesInteractor_MembersInjector implements MembersInjector<EDocsCategoriesInteractor> {
  /**
   * Same type as presenterProvider but kept as a separate provider, so the two fields need not
   * receive the same object.
   */
  private final Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> injectedPresenterProvider;

  private final Provider<EdocCategoriesInput> inputProvider;

  private final Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EDocsCategoriesInteractor.EDocsCategoriesListener> listenerProvider;

  public EDocsCategoriesInteractor_MembersInjector(
      Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> injectedPresenterProvider,
      Provider<EdocCategoriesInput> inputProvider,
      Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDocsCategoriesInteractor.EDocsCategoriesListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.inputProvider = inputProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Builds the injector without reading any provider; values are fetched only in injectMembers.
   */
  public static MembersInjector<EDocsCategoriesInteractor> create(
      Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> injectedPresenterProvider,
      Provider<EdocCategoriesInput> inputProvider,
      Provider<EDocsCategoriesInteractor.EDocsCategoriesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDocsCategoriesInteractor.EDocsCategoriesListener> listenerProvider) {
    return new EDocsCategoriesInteractor_MembersInjector(injectedPresenterProvider, inputProvider, presenterProvider, rootInteractionProvider, listenerProvider);
  }

  @Override
  public void injectMembers(EDocsCategoriesInteractor instance) {
    // Assigned directly rather than through a static helper; it is set first, then input,
    // presenter, rootInteraction and listener, with each provider read once per call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectInput(instance, inputProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor.input")
  public static void injectInput(EDocsCategoriesInteractor instance, EdocCategoriesInput input) {
    instance.input = input;
  }

  /**
   * Each of these helpers replaces one field and leaves the rest untouched, so they can be called
   * in any order.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor.presenter")
  public static void injectPresenter(EDocsCategoriesInteractor instance,
      EDocsCategoriesInteractor.EDocsCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor.rootInteraction")
  public static void injectRootInteraction(EDocsCategoriesInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor.listener")
  public static void injectListener(EDocsCategoriesInteractor instance,
      EDocsCategoriesInteractor.EDocsCategoriesListener listener) {
    instance.listener = listener;
  }
}
