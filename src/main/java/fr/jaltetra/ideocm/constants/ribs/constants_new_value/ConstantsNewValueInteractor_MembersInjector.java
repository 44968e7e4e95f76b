/*
 * Fills the injectable fields of a ConstantsNewValueInteractor from four providers. injectMembers
 * resolves each provider once and writes injectedPresenter, presenter, input and measureToModify
 * in that order. The static inject helpers let other code set a single field without an injector
 * instance, which is how DaggerConstantsNewValueBuilder_Component injects the interactor. The
 * @Named qualifiers on those helpers mark which bindings feed input and measureToModify.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase;
import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConstantsNewValueInteractor_MembersInjector implements MembersInjector<ConstantsNewValueInteractor> {
  // Kept apart from presenterProvider although both yield the presenter type. injectMembers reads
  // each one separately, so the two fields hold the same object only if both providers return the
  // same instance.
  private final Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> injectedPresenterProvider;

  private final Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> presenterProvider;

  private final Provider<InputConstantsDetailData> inputProvider;

  private final Provider<MeasureObject_Couchbase> measureToModifyProvider;

  public ConstantsNewValueInteractor_MembersInjector(
      Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> injectedPresenterProvider,
      Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> presenterProvider,
      Provider<InputConstantsDetailData> inputProvider,
      Provider<MeasureObject_Couchbase> measureToModifyProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.measureToModifyProvider = measureToModifyProvider;
  }

  public static MembersInjector<ConstantsNewValueInteractor> create(
      Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> injectedPresenterProvider,
      Provider<ConstantsNewValueInteractor.ConstantsNewValuePresenter> presenterProvider,
      Provider<InputConstantsDetailData> inputProvider,
      Provider<MeasureObject_Couchbase> measureToModifyProvider) {
    return new ConstantsNewValueInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, measureToModifyProvider);
  }

  @Override
  public void injectMembers(ConstantsNewValueInteractor instance) {
    // Unlike the other three fields, injectedPresenter has no static helper, so callers such as
    // the component assign it directly.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectMeasureToModify(instance, measureToModifyProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueInteractor.presenter")
  public static void injectPresenter(ConstantsNewValueInteractor instance,
      ConstantsNewValueInteractor.ConstantsNewValuePresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueInteractor.input")
  public static void injectInput(ConstantsNewValueInteractor instance, InputConstantsDetailData input) {
    instance.input = input;
  }

  // No null check is made here. The component may pass a null measureToModify because its builder
  // does not require one.
  @Named("measureToModify")
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueInteractor.measureToModify")
  public static void injectMeasureToModify(ConstantsNewValueInteractor instance,
      MeasureObject_Couchbase measureToModify) {
    instance.measureToModify = measureToModify;
  }
}
