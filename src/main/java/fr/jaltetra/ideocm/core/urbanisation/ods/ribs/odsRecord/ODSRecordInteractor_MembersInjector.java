/*
 * Fills the five injectable fields of an ODSRecordInteractor from providers. This happens either
 * all at once through injectMembers or one field at a time through the static helpers, which the
 * record component calls directly. Each provider is read once per injection. The two presenter
 * fields come from separate providers, so they share an object only if those providers return the
 * same one. No null checks happen here; the component checks the listener and root interaction
 * itself before calling the helpers.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ODSRecordInteractor_MembersInjector implements MembersInjector<ODSRecordInteractor> {
  private final Provider<ODSRecordInteractor.ODSRecordPresenter> injectedPresenterProvider;

  private final Provider<ODSRecordInteractor.ODSRecordListener> listenerProvider;

  private final Provider<ODSRecordInteractor.ODSRecordPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ODSRecordInput> inputProvider;

  public ODSRecordInteractor_MembersInjector(
      Provider<ODSRecordInteractor.ODSRecordPresenter> injectedPresenterProvider,
      Provider<ODSRecordInteractor.ODSRecordListener> listenerProvider,
      Provider<ODSRecordInteractor.ODSRecordPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSRecordInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ODSRecordInteractor> create(
      Provider<ODSRecordInteractor.ODSRecordPresenter> injectedPresenterProvider,
      Provider<ODSRecordInteractor.ODSRecordListener> listenerProvider,
      Provider<ODSRecordInteractor.ODSRecordPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSRecordInput> inputProvider) {
    return new ODSRecordInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ODSRecordInteractor instance) {
    // injectedPresenter is assigned directly and has no static helper, unlike the four fields
    // below.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // Fields are set in a fixed order. If a provider throws, fields set earlier keep their new
    // values and later ones stay unchanged.
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Each static helper overwrites exactly one field, and the annotation records which interactor
  // field it targets.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.listener")
  public static void injectListener(ODSRecordInteractor instance,
      ODSRecordInteractor.ODSRecordListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.presenter")
  public static void injectPresenter(ODSRecordInteractor instance,
      ODSRecordInteractor.ODSRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.rootInteraction")
  public static void injectRootInteraction(ODSRecordInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier ties this field to the ODSRecordInput binding with that name
  // rather than to an unqualified binding of the same type.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor.input")
  @Named("input")
  public static void injectInput(ODSRecordInteractor instance, ODSRecordInput input) {
    instance.input = input;
  }
}
