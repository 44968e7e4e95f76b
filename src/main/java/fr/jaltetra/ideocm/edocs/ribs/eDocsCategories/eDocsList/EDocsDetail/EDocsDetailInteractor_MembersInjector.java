/*
 * Copies eleven supplied values into the fields of an EDocsDetailInteractor, so the interactor
 * gets its presenter, listener, document, patient data, notification and permission flags without
 * taking them as constructor arguments. Each dependency arrives as a javax.inject Provider held in
 * a final field. create and the constructor only store those providers, and nothing is fetched
 * until injectMembers runs. injectMembers then calls get on each provider and hands the value to a
 * per-field static setter, which can also be called on its own. The @Named values on the setters
 * mark which qualified binding fills each field, since several fields share the type String or
 * Boolean.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.EDocsDetailListener;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.EDocsDetailPresenter;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of interactors, and
 * each injectMembers call asks every provider again.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EDocsDetailInteractor_MembersInjector implements MembersInjector<EDocsDetailInteractor> {
  /**
   * Two providers share the type EDocsDetailPresenter: this one fills injectedPresenter and the
   * next one fills presenter, so the two fields can be bound separately.
   */
  private final Provider<EDocsDetailPresenter> injectedPresenterProvider;

  private final Provider<EDocsDetailPresenter> presenterProvider;

  private final Provider<EDocsDetailListener> listenerProvider;

  private final Provider<DocumentObject_Couchbase> documentProvider;

  /**
   * The setters pass the boxed value through unchanged, so a null from this provider or from
   * notifOpenProvider lands in the field as null.
   */
  private final Provider<Boolean> authorizeMimeTypeProvider;

  private final Provider<PatientObject_Couchbase> patientObjectProvider;

  private final Provider<EnumAjoutDocAvailable> authorizeAdditionProvider;

  /**
   * domainePatient and patientIdp share the type String and are told apart only by their
   * qualifiers, domaine_patient and patient_idp; swapping the two providers would still compile
   * and silently cross the values.
   */
  private final Provider<String> domainePatientProvider;

  private final Provider<String> patientIdpProvider;

  private final Provider<NotificationV3Object> notificationProvider;

  private final Provider<Boolean> notifOpenProvider;

  /**
   * Argument order must match the order used in create; the compiler cannot catch a swap between
   * the two presenter providers, the two String providers or the two Boolean providers.
   */
  public EDocsDetailInteractor_MembersInjector(
      Provider<EDocsDetailPresenter> injectedPresenterProvider,
      Provider<EDocsDetailPresenter> presenterProvider,
      Provider<EDocsDetailListener> listenerProvider,
      Provider<DocumentObject_Couchbase> documentProvider,
      Provider<Boolean> authorizeMimeTypeProvider,
      Provider<PatientObject_Couchbase> patientObjectProvider,
      Provider<EnumAjoutDocAvailable> authorizeAdditionProvider,
      Provider<String> domainePatientProvider, Provider<String> patientIdpProvider,
      Provider<NotificationV3Object> notificationProvider,
      Provider<Boolean> notifOpenProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.documentProvider = documentProvider;
    this.authorizeMimeTypeProvider = authorizeMimeTypeProvider;
    this.patientObjectProvider = patientObjectProvider;
    this.authorizeAdditionProvider = authorizeAdditionProvider;
    this.domainePatientProvider = domainePatientProvider;
    this.patientIdpProvider = patientIdpProvider;
    this.notificationProvider = notificationProvider;
    this.notifOpenProvider = notifOpenProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it stores the providers and
   * calls none of them.
   */
  public static MembersInjector<EDocsDetailInteractor> create(
      Provider<EDocsDetailPresenter> injectedPresenterProvider,
      Provider<EDocsDetailPresenter> presenterProvider,
      Provider<EDocsDetailListener> listenerProvider,
      Provider<DocumentObject_Couchbase> documentProvider,
      Provider<Boolean> authorizeMimeTypeProvider,
      Provider<PatientObject_Couchbase> patientObjectProvider,
      Provider<EnumAjoutDocAvailable> authorizeAdditionProvider,
      Provider<String> domainePatientProvider, Provider<String> patientIdpProvider,
      Provider<NotificationV3Object> notificationProvider,
      Provider<Boolean> notifOpenProvider) {
    return new EDocsDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, documentProvider, authorizeMimeTypeProvider, patientObjectProvider, authorizeAdditionProvider, domainePatientProvider, patientIdpProvider, notificationProvider, notifOpenProvider);
  }

  @Override
  public void injectMembers(EDocsDetailInteractor instance) {
    // injectedPresenter is written directly; unlike the other ten fields it has no static setter
    // in this class.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDocument(instance, documentProvider.get());
    injectAuthorizeMimeType(instance, authorizeMimeTypeProvider.get());
    injectPatientObject(instance, patientObjectProvider.get());
    injectAuthorizeAddition(instance, authorizeAdditionProvider.get());
    injectDomainePatient(instance, domainePatientProvider.get());
    injectPatientIdp(instance, patientIdpProvider.get());
    injectNotification(instance, notificationProvider.get());
    injectNotifOpen(instance, notifOpenProvider.get());
  }

  /**
   * Plain field write with no null check, usable on its own to replace one dependency after
   * injectMembers has run; the setters below follow the same pattern.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.presenter")
  public static void injectPresenter(EDocsDetailInteractor instance, EDocsDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.listener")
  public static void injectListener(EDocsDetailInteractor instance, EDocsDetailListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.document")
  @Named("document")
  public static void injectDocument(EDocsDetailInteractor instance,
      DocumentObject_Couchbase document) {
    instance.document = document;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.authorizeMimeType")
  @Named("authorize_mimetype")
  public static void injectAuthorizeMimeType(EDocsDetailInteractor instance,
      Boolean authorizeMimeType) {
    instance.authorizeMimeType = authorizeMimeType;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.patientObject")
  @Named("patient_object")
  public static void injectPatientObject(EDocsDetailInteractor instance,
      PatientObject_Couchbase patientObject) {
    instance.patientObject = patientObject;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.authorizeAddition")
  @Named("authorize_addition")
  public static void injectAuthorizeAddition(EDocsDetailInteractor instance,
      EnumAjoutDocAvailable authorizeAddition) {
    instance.authorizeAddition = authorizeAddition;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.domainePatient")
  @Named("domaine_patient")
  public static void injectDomainePatient(EDocsDetailInteractor instance, String domainePatient) {
    instance.domainePatient = domainePatient;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.patientIdp")
  @Named("patient_idp")
  public static void injectPatientIdp(EDocsDetailInteractor instance, String patientIdp) {
    instance.patientIdp = patientIdp;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.notification")
  @Named("notif_object")
  public static void injectNotification(EDocsDetailInteractor instance,
      NotificationV3Object notification) {
    instance.notification = notification;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor.notifOpen")
  @Named("notif_open")
  public static void injectNotifOpen(EDocsDetailInteractor instance, Boolean notifOpen) {
    instance.notifOpen = notifOpen;
  }
}
