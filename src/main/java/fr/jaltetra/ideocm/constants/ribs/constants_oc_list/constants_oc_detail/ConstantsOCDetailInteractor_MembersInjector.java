/*
 * Fills the injectable fields of an already constructed ConstantsOCDetailInteractor from seven
 * providers. injectMembers reads the providers one at a time and writes each value straight into
 * the instance: injectedPresenter inline, the other six through the public static inject helpers.
 * DaggerConstantsOCDetailBuilder_Component calls those static helpers directly with its own values
 * rather than going through injectMembers, so the helpers are the shared entry points for both
 * paths. Three fields carry @Named qualifiers so that the String, ProviderObject_Couchbase and
 * Boolean values can be told apart from other bindings of the same type.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Lists javax.inject.Named because the ocName, ocObject and isConnected injection points are
 * qualified with it.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConstantsOCDetailInteractor_MembersInjector implements MembersInjector<ConstantsOCDetailInteractor> {
  // Same type as presenterProvider but a separate provider. The two fields are filled
  // independently, and in the component both are backed by the same view instance.
  private final Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> injectedPresenterProvider;

  private final Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> presenterProvider;

  private final Provider<ConstantsOCDetailInteractor.ConstantsOCDetailListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> navBarProvider;

  private final Provider<String> ocNameProvider;

  private final Provider<ProviderObject_Couchbase> ocObjectProvider;

  private final Provider<Boolean> isConnectedProvider;

  public ConstantsOCDetailInteractor_MembersInjector(
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> injectedPresenterProvider,
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> presenterProvider,
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> navBarProvider, Provider<String> ocNameProvider,
      Provider<ProviderObject_Couchbase> ocObjectProvider,
      Provider<Boolean> isConnectedProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.navBarProvider = navBarProvider;
    this.ocNameProvider = ocNameProvider;
    this.ocObjectProvider = ocObjectProvider;
    this.isConnectedProvider = isConnectedProvider;
  }

  public static MembersInjector<ConstantsOCDetailInteractor> create(
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> injectedPresenterProvider,
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> presenterProvider,
      Provider<ConstantsOCDetailInteractor.ConstantsOCDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> navBarProvider, Provider<String> ocNameProvider,
      Provider<ProviderObject_Couchbase> ocObjectProvider,
      Provider<Boolean> isConnectedProvider) {
    return new ConstantsOCDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, navBarProvider, ocNameProvider, ocObjectProvider, isConnectedProvider);
  }

  @Override
  public void injectMembers(ConstantsOCDetailInteractor instance) {
    // There is no static helper for injectedPresenter, so this field is assigned inline here, and
    // the component assigns it inline too.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // No helper checks for null, so whatever a provider returns, including null, is written to the
    // field as is.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNavBar(instance, navBarProvider.get());
    // The statement order fixes the order in which the seven get() calls run, so a provider with
    // side effects sees them in this sequence.
    injectOcName(instance, ocNameProvider.get());
    injectOcObject(instance, ocObjectProvider.get());
    injectIsConnected(instance, isConnectedProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.presenter")
  public static void injectPresenter(ConstantsOCDetailInteractor instance,
      ConstantsOCDetailInteractor.ConstantsOCDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.listener")
  public static void injectListener(ConstantsOCDetailInteractor instance,
      ConstantsOCDetailInteractor.ConstantsOCDetailListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.navBar")
  public static void injectNavBar(ConstantsOCDetailInteractor instance, RootManager.RootInteraction navBar) {
    instance.navBar = navBar;
  }

  // Marks the value as the String bound under the oc_name qualifier. The ocObject and isConnected
  // helpers below follow the same pattern with their own names.
  @Named("oc_name")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.ocName")
  public static void injectOcName(ConstantsOCDetailInteractor instance, String ocName) {
    instance.ocName = ocName;
  }

  @Named("oc_object")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.ocObject")
  public static void injectOcObject(ConstantsOCDetailInteractor instance,
      ProviderObject_Couchbase ocObject) {
    instance.ocObject = ocObject;
  }

  @Named("is_connected")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor.isConnected")
  public static void injectIsConnected(ConstantsOCDetailInteractor instance, Boolean isConnected) {
    // isConnected is a boxed Boolean, so null can be stored here. Reading it as a primitive would
    // unbox it and throw.
    instance.isConnected = isConnected;
  }
}
