/*
 * Fills the injectable fields of an ObjectiveModifyValueInteractor from four javax.inject
 * providers. injectMembers calls get() once per provider and assigns injectedPresenter directly,
 * then presenter, listener and input through static helpers. The helpers are public, so a
 * component that already holds a value can set one field, as
 * DaggerObjectiveModifyValueBuilder_Component does with the listener from its parent and the
 * builder's input. No value is null-checked here.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ObjectiveModifyValueInteractor_MembersInjector implements MembersInjector<ObjectiveModifyValueInteractor> {
  /**
   * Its value goes straight into injectedPresenter, which has no static helper.
   */
  private final Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> injectedPresenterProvider;

  private final Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> presenterProvider;

  private final Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValueListener> listenerProvider;

  private final Provider<ObjectiveObject_CouchBase> inputProvider;

  /**
   * Only stores the four providers; no dependency is created until injectMembers runs.
   */
  public ObjectiveModifyValueInteractor_MembersInjector(
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> injectedPresenterProvider,
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> presenterProvider,
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValueListener> listenerProvider,
      Provider<ObjectiveObject_CouchBase> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Takes the same argument order as the constructor. The two presenter providers share a type, so
   * swapping them still compiles.
   */
  public static MembersInjector<ObjectiveModifyValueInteractor> create(
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> injectedPresenterProvider,
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter> presenterProvider,
      Provider<ObjectiveModifyValueInteractor.ObjectiveModifyValueListener> listenerProvider,
      Provider<ObjectiveObject_CouchBase> inputProvider) {
    return new ObjectiveModifyValueInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  /**
   * Order of assignment follows the declared providers. If one get() throws, the fields written
   * before it stay set and the rest keep their prior values.
   */
  @Override
  public void injectMembers(ObjectiveModifyValueInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Paired with Named("input"), so only an ObjectiveObject_CouchBase bound under that name reaches
   * this field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor.input")
  @Named("input")
  public static void injectInput(ObjectiveModifyValueInteractor instance,
      ObjectiveObject_CouchBase input) {
    instance.input = input;
  }

  /**
   * Assigns the listener as given; the null check on a listener taken from a parent happens in the
   * component before this call.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor.listener")
  public static void injectListener(ObjectiveModifyValueInteractor instance,
      ObjectiveModifyValueInteractor.ObjectiveModifyValueListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor.presenter")
  public static void injectPresenter(ObjectiveModifyValueInteractor instance,
      ObjectiveModifyValueInteractor.ObjectiveModifyValuePresenter presenter) {
    instance.presenter = presenter;
  }
}
