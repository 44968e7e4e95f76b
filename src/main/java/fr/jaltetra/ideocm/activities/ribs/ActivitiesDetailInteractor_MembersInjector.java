/*
 * Fills the injectable fields of an ActivitiesDetailInteractor that already exists instead of
 * constructing one. injectMembers sets three fields in a fixed order: injectedPresenter, then
 * presenter, then input. It takes a fresh value from each provider for each field. The static
 * injectPresenter and injectInput helpers let other code set one field on its own.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.participants.database.objects.ActivityObject_Couchbase;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ActivitiesDetailInteractor_MembersInjector implements MembersInjector<ActivitiesDetailInteractor> {
  /**
   * The two presenter providers share a type but are queried separately, one for each field, so
   * the fields get whatever each provider returns.
   */
  private final Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> injectedPresenterProvider;

  private final Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> presenterProvider;

  private final Provider<ActivityObject_Couchbase> inputProvider;

  public ActivitiesDetailInteractor_MembersInjector(
      Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> injectedPresenterProvider,
      Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> presenterProvider,
      Provider<ActivityObject_Couchbase> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ActivitiesDetailInteractor> create(
      Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> injectedPresenterProvider,
      Provider<ActivitiesDetailInteractor.ActivitiesDetailPresenter> presenterProvider,
      Provider<ActivityObject_Couchbase> inputProvider) {
    return new ActivitiesDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailInteractor instance) {
    // This field is assigned directly, without a static helper like the other two.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // If an earlier provider throws, this field is left unset.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailInteractor.presenter")
  public static void injectPresenter(ActivitiesDetailInteractor instance,
      ActivitiesDetailInteractor.ActivitiesDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Named("input") qualifier marks which ActivityObject_Couchbase binding feeds the input
   * field.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailInteractor.input")
  public static void injectInput(ActivitiesDetailInteractor instance, ActivityObject_Couchbase input) {
    instance.input = input;
  }
}
