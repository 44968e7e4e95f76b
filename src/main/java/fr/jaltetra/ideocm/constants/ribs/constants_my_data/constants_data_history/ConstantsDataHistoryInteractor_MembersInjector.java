/*
 * Fills the fields of an already constructed ConstantsDataHistoryInteractor from five providers:
 * two presenter providers, a listener provider, and the providers bound under the names input and
 * pagination. injectMembers reads each provider once and assigns the fields in a fixed order. Each
 * static inject method writes a single field. ComponentImpl in
 * DaggerConstantsDataHistoryBuilder_Component calls them directly with its own values and does not
 * use an instance of this class. No value is checked for null before it is stored.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ConstantsDataHistoryInteractor_MembersInjector
    implements MembersInjector<ConstantsDataHistoryInteractor> {
  /**
   * Feeds injectedPresenter. It is separate from presenterProvider, so each of the two fields gets
   * whatever its own provider returns, and they need not be the same object.
   */
  private final Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> injectedPresenterProvider;

  private final Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> presenterProvider;

  private final Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryListener> listenerProvider;

  private final Provider<InputConstantsDetailData> inputProvider;

  /**
   * Bound under the name pagination, matching the qualifier on injectPagination.
   */
  private final Provider<String> paginationProvider;

  public ConstantsDataHistoryInteractor_MembersInjector(
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> injectedPresenterProvider,
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> presenterProvider,
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryListener> listenerProvider,
      Provider<InputConstantsDetailData> inputProvider,
      Provider<String> paginationProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.paginationProvider = paginationProvider;
  }

  public static MembersInjector<ConstantsDataHistoryInteractor> create(
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> injectedPresenterProvider,
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter> presenterProvider,
      Provider<ConstantsDataHistoryInteractor.ConstantsDataHistoryListener> listenerProvider,
      Provider<InputConstantsDetailData> inputProvider,
      Provider<String> paginationProvider) {
    return new ConstantsDataHistoryInteractor_MembersInjector(injectedPresenterProvider, presenterProvider,
        listenerProvider, inputProvider, paginationProvider);
  }

  @Override
  public void injectMembers(ConstantsDataHistoryInteractor instance) {
    // injectedPresenter is written straight to the field because it has no static helper; every
    // other field goes through its helper.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectPagination(instance, paginationProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor.presenter")
  public static void injectPresenter(ConstantsDataHistoryInteractor instance,
      ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor.listener")
  public static void injectListener(ConstantsDataHistoryInteractor instance,
      ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener) {
    instance.listener = listener;
  }

  /**
   * The Named qualifier ties this parameter to the binding named input.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor.input")
  public static void injectInput(ConstantsDataHistoryInteractor instance, InputConstantsDetailData input) {
    instance.input = input;
  }

  /**
   * Pagination is a plain String, so the name pagination is what separates it from any other
   * String binding.
   */
  @Named("pagination")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor.pagination")
  public static void injectPagination(ConstantsDataHistoryInteractor instance, String pagination) {
    instance.pagination = pagination;
  }
}
