/*
 * Assembles the Dagger object graph for the document detail screen. A caller gets a Builder and
 * supplies the parent component, interactor and view, which are mandatory, plus nine optional
 * screen values, then calls build(). The resulting ComponentImpl stores the optional values and
 * creates its providers once, in its constructor. The view doubles as the presenter, and the
 * router and both listeners are each created on first request and then reused. inject() pushes the
 * presenter, the parent's detail listener and the stored values into an interactor, while the
 * screen stack and root interaction are fetched from the parent again on every request.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerEDocsDetailBuilder_Component {
  private DaggerEDocsDetailBuilder_Component() {
  }

  public static EDocsDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component, and each setter returns this for chaining. build() does
   * not clear the fields, so calling it twice yields two components holding the same values.
   */
  public static final class Builder implements EDocsDetailBuilder.Component.Builder {
    private EDocsDetailBuilder.ParentComponent parentComponent;

    private EDocsDetailInteractor interactor;

    private EDocsDetailView view;

    private DocumentObject_Couchbase document;

    private Boolean authorizeMimeType;

    private PatientObject_Couchbase patientObject;

    private EnumAjoutDocAvailable authorizeAddition;

    private String domainePatient;

    private String patientIdp;

    private NotificationV3Object notification;

    private Boolean notifOpen;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EDocsDetailBuilder.ParentComponent parentComponent) {
      // The three mandatory inputs reject null at once with a NullPointerException from
      // requireNonNull, rather than failing later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(EDocsDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EDocsDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder document(DocumentObject_Couchbase document) {
      // Optional inputs are stored as given, null included, and a value that is never set also
      // stays null and reaches the interactor as null.
      this.document = document;
      return this;
    }

    @Override
    public Builder authorizeMimeType(Boolean authorizeMimeType) {
      this.authorizeMimeType = authorizeMimeType;
      return this;
    }

    @Override
    public Builder patientObject(PatientObject_Couchbase patientObject) {
      this.patientObject = patientObject;
      return this;
    }

    @Override
    public Builder authorizeAddition(EnumAjoutDocAvailable authorizeAddition) {
      this.authorizeAddition = authorizeAddition;
      return this;
    }

    @Override
    public Builder domainePatient(String domainePatient) {
      this.domainePatient = domainePatient;
      return this;
    }

    @Override
    public Builder patientIdp(String patientIdp) {
      this.patientIdp = patientIdp;
      return this;
    }

    @Override
    public Builder notification(NotificationV3Object notification) {
      this.notification = notification;
      return this;
    }

    @Override
    public Builder notifOpen(Boolean notifOpen) {
      this.notifOpen = notifOpen;
      return this;
    }

    @Override
    public EDocsDetailBuilder.Component build() {
      // Throws an IllegalStateException naming the missing type if the interactor, the view or the
      // parent component was never set. None of the nine optional values is checked.
      Preconditions.checkBuilderRequirement(interactor, EDocsDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDocsDetailView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDocsDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, document, authorizeMimeType, patientObject, authorizeAddition, domainePatient, patientIdp, notification, notifOpen);
    }
  }

  /**
   * Each built instance has its own cached providers, so the router and listeners are single
   * within one component only. Two components, for example for two documents, never share them.
   */
  public static final class ComponentImpl implements EDocsDetailBuilder.Component {
    /**
     * Self reference wrapped by InstanceFactory in initialize, so that the router factory can
     * receive this component as its EDocsDetailBuilder.Component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider eDocsListListenerProvider;

    private Provider edocsCreationListenerProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * The parent component itself is kept rather than values copied from it, so rootInteraction(),
     * screenStack() and the detail listener are asked of it on every call.
     */
    private final EDocsDetailBuilder.ParentComponent parentComponent;

    private final DocumentObject_Couchbase document;

    private final Boolean authorizeMimeType;

    private final PatientObject_Couchbase patientObject;

    private final EnumAjoutDocAvailable authorizeAddition;

    private final String domainePatient;

    private final String patientIdp;

    private final NotificationV3Object notification;

    private final Boolean notifOpen;

    private ComponentImpl(EDocsDetailBuilder.ParentComponent parentComponent,
        EDocsDetailInteractor interactorParam, EDocsDetailView viewParam,
        DocumentObject_Couchbase documentParam, Boolean authorizeMimeTypeParam,
        PatientObject_Couchbase patientObjectParam,
        EnumAjoutDocAvailable authorizeAdditionParam, String domainePatientParam,
        String patientIdpParam, NotificationV3Object notificationParam, Boolean notifOpenParam) {

      this.parentComponent = parentComponent;
      this.document = documentParam;
      this.authorizeMimeType = authorizeMimeTypeParam;
      this.patientObject = patientObjectParam;
      this.authorizeAddition = authorizeAdditionParam;
      this.domainePatient = domainePatientParam;
      this.patientIdp = patientIdpParam;
      this.notification = notificationParam;
      this.notifOpen = notifOpenParam;
      initialize(parentComponent, interactorParam, viewParam, documentParam, authorizeMimeTypeParam, patientObjectParam, authorizeAdditionParam, domainePatientParam, patientIdpParam, notificationParam, notifOpenParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EDocsDetailBuilder.ParentComponent parentComponent,
        final EDocsDetailInteractor interactorParam, final EDocsDetailView viewParam,
        final DocumentObject_Couchbase documentParam, final Boolean authorizeMimeTypeParam,
        final PatientObject_Couchbase patientObjectParam,
        final EnumAjoutDocAvailable authorizeAdditionParam, final String domainePatientParam,
        final String patientIdpParam, final NotificationV3Object notificationParam,
        final Boolean notifOpenParam) {

      // Wrapping the view lets one instance serve both as the router's view dependency and,
      // through the next line, as the presenter.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding resolves to the view object itself. DoubleCheck caches it, and the
      // injector casts it to EDocsDetailPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Nothing here builds the router. The first edocsdetailRouter() call runs the module factory
      // with the parent's screen stack, this component, the view and the interactor, and later
      // calls return that cached router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(new ScreenStackProvider(parentComponent), componentProvider, viewProvider, interactorProvider));
      // Both listeners are derived from the interactor passed to the builder and are cached after
      // their first request.
      this.eDocsListListenerProvider = DoubleCheck.provider(EDocsDetailBuilder_Module_EDocsListListenerFactory.create(interactorProvider));
      this.edocsCreationListenerProvider = DoubleCheck.provider(EDocsDetailBuilder_Module_EdocsCreationListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(EDocsDetailInteractor interactorParam) {
      injectEDocsDetailInteractor(interactorParam);
    }

    @CanIgnoreReturnValue
    private EDocsDetailInteractor injectEDocsDetailInteractor(
        EDocsDetailInteractor instance) {
      // Both presenter writes read the cached DoubleCheck value, so the field and the members
      // injector receive the same view instance.
      instance.injectedPresenter = (EDocsDetailInteractor.EDocsDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDocsDetailInteractor_MembersInjector.injectPresenter(instance, (EDocsDetailInteractor.EDocsDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The detail listener is fetched from the parent on each injection. If the parent returns
      // null, checkNotNullFromComponent throws a NullPointerException after the presenter is set
      // but before any of the stored values are injected.
      EDocsDetailInteractor.EDocsDetailListener listener = parentComponent.edocsDetailListener();
      Preconditions.checkNotNullFromComponent(listener);
      EDocsDetailInteractor_MembersInjector.injectListener(instance, listener);
      // The nine stored values are injected exactly as supplied, nulls included. For example, with
      // no document set, the interactor receives a null document.
      EDocsDetailInteractor_MembersInjector.injectDocument(instance, document);
      EDocsDetailInteractor_MembersInjector.injectAuthorizeMimeType(instance, authorizeMimeType);
      EDocsDetailInteractor_MembersInjector.injectPatientObject(instance, patientObject);
      EDocsDetailInteractor_MembersInjector.injectAuthorizeAddition(instance, authorizeAddition);
      EDocsDetailInteractor_MembersInjector.injectDomainePatient(instance, domainePatient);
      EDocsDetailInteractor_MembersInjector.injectPatientIdp(instance, patientIdp);
      EDocsDetailInteractor_MembersInjector.injectNotification(instance, notification);
      EDocsDetailInteractor_MembersInjector.injectNotifOpen(instance, notifOpen);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again and throws a NullPointerException if the
      // parent returns null.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public EDocsListInteractor.EDocsListListener eDocsListListener() {
      return (EDocsListInteractor.EDocsListListener) eDocsListListenerProvider.get();
    }

    @Override
    public EDocsCreationInteractor.EDocsCreationListener edocsCreationListener() {
      return (EDocsCreationInteractor.EDocsCreationListener) edocsCreationListenerProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Uses the same uncached, null-checked delegation as rootInteraction(). ScreenStackProvider
      // repeats this logic for the router factory.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public EDocsDetailRouter edocsdetailRouter() {
      return (EDocsDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() into a Provider so that the router factory can take it
     * like its other dependencies. Behind the router's DoubleCheck, get() runs only when the
     * router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDocsDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDocsDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
