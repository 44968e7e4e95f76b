/*
 * Fills the injectable fields of an ODSSearchInteractor: injectMembers reads five providers,
 * writes injectedPresenter directly, then sets listener, presenter, rootInteraction and input
 * through the static setters. The component's own injection method also calls these static setters
 * one by one, passing its own values instead of providers. injectedPresenter and presenter share a
 * type but come from two separate providers, so they hold the same object only when those
 * providers return it.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ODSSearchInteractor_MembersInjector implements MembersInjector<ODSSearchInteractor> {
  /**
   * Feeds the injectedPresenter field, which injectMembers assigns directly rather than through a
   * static setter.
   */
  private final Provider<ODSSearchInteractor.ODSSearchPresenter> injectedPresenterProvider;

  private final Provider<ODSSearchInteractor.ODSSearchListener> listenerProvider;

  private final Provider<ODSSearchInteractor.ODSSearchPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ODSSearchInput> inputProvider;

  public ODSSearchInteractor_MembersInjector(
      Provider<ODSSearchInteractor.ODSSearchPresenter> injectedPresenterProvider,
      Provider<ODSSearchInteractor.ODSSearchListener> listenerProvider,
      Provider<ODSSearchInteractor.ODSSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSSearchInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ODSSearchInteractor> create(
      Provider<ODSSearchInteractor.ODSSearchPresenter> injectedPresenterProvider,
      Provider<ODSSearchInteractor.ODSSearchListener> listenerProvider,
      Provider<ODSSearchInteractor.ODSSearchPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSSearchInput> inputProvider) {
    return new ODSSearchInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ODSSearchInteractor instance) {
    // Fields are set in this fixed order. If a provider throws, the fields set before it stay
    // assigned and those after it keep their previous values.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Plain field writes with no null check, so any check falls to the caller, as the component does
   * before setting listener and root interaction.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor.listener")
  public static void injectListener(ODSSearchInteractor instance,
      ODSSearchInteractor.ODSSearchListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor.presenter")
  public static void injectPresenter(ODSSearchInteractor instance,
      ODSSearchInteractor.ODSSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor.rootInteraction")
  public static void injectRootInteraction(ODSSearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * Named("input") marks the input binding as qualified by that name.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor.input")
  public static void injectInput(ODSSearchInteractor instance, ODSSearchInput input) {
    instance.input = input;
  }
}
