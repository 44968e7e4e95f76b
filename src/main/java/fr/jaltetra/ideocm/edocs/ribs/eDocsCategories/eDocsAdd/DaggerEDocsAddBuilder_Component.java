/*
 * Assembles the object graph for one add-documents screen from seven caller-supplied inputs and a
 * parent component. The fluent Builder rejects each null value when it is set, and `build()`
 * refuses to run until all seven are present. It then hands them to `ComponentImpl`, whose
 * `initialize` wires providers in dependency order. The view is reused as the presenter, while the
 * router and the creation listener are built lazily once per component. `inject` copies the stored
 * values, the presenter and the parent's add-listener into an interactor's fields, and the parent
 * component is queried afresh for its screen stack, root interaction and listener.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.EnumContextCreation;
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


/**
 * The only entry point is `builder()`, because the private constructor blocks instantiation.
 */
@DaggerGenerated
public final class DaggerEDocsAddBuilder_Component {
  private DaggerEDocsAddBuilder_Component() {
  }

  /**
   * Each call returns a new Builder whose fields all start as null, so every setter must be called
   * once before `build()`.
   */
  public static EDocsAddBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter fails fast with a NullPointerException through `Objects.requireNonNull` and
   * returns the same builder for chaining. Calling a setter twice keeps only the last value.
   */
  public static final class Builder implements EDocsAddBuilder.Component.Builder {
    /**
     * The field stays null until its setter runs, and `build()` relies on that null to detect a
     * missing input.
     */
    private EnumContextCreation contextCreation;

    private EDocsAddInteractor interactor;

    private EDocsAddBuilder.ParentComponent parentComponent;

    private PatientObject_Couchbase patientObject;

    private String patientKeyDCR;

    private String parentDocumentId;

    private EDocsAddView view;

    private Builder() {
    }

    @Override
    public Builder contextCreation(EnumContextCreation contextCreation) {
      this.contextCreation = Objects.requireNonNull(contextCreation);
      return this;
    }

    @Override
    public Builder interactor(final EDocsAddInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EDocsAddBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder parentDocumentId(String parentDocumentId) {
      this.parentDocumentId = Objects.requireNonNull(parentDocumentId);
      return this;
    }

    @Override
    public Builder patientKeyDCR(String patientKeyDCR) {
      this.patientKeyDCR = Objects.requireNonNull(patientKeyDCR);
      return this;
    }

    @Override
    public Builder patientObject(PatientObject_Couchbase patientObject) {
      this.patientObject = Objects.requireNonNull(patientObject);
      return this;
    }

    @Override
    public Builder view(final EDocsAddView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * The seven checks run in this fixed order and throw an IllegalStateException for the first
     * input still unset. Both `patientKeyDCR` and `parentDocumentId` are reported under
     * `String.class`. For example, setting everything except `parentDocumentId` gives a message
     * that names only String.
     */
    @Override
    public EDocsAddBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EDocsAddInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDocsAddView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDocsAddBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(patientObject, PatientObject_Couchbase.class);
      Preconditions.checkBuilderRequirement(patientKeyDCR, String.class);
      Preconditions.checkBuilderRequirement(contextCreation, EnumContextCreation.class);
      Preconditions.checkBuilderRequirement(parentDocumentId, String.class);
      // The constructor's parameter order (parent, interactor, view, patient, key, context, parent
      // id) differs from the check order above. Keep the two matched by position when adding or
      // moving an input.
      return new ComponentImpl(parentComponent, interactor, view, patientObject, patientKeyDCR, contextCreation, parentDocumentId);
    }
  }

  /**
   * One instance exists per `build()` call, so the cached presenter, router and creation listener
   * are shared within a component but never across components.
   */
  public static final class ComponentImpl implements EDocsAddBuilder.Component {
    private final PatientObject_Couchbase patientObject;

    private final EDocsAddBuilder.ParentComponent parentComponent;

    private final EnumContextCreation contextCreation;

    /**
     * The field is set at declaration, so it is already this object when the constructor calls
     * `initialize`. That lets `componentProvider` hand this component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final String patientKeyDCR;

    private final String parentDocumentId;

    /**
     * Wraps `viewProvider` in a caching provider, so the presenter handed out is the view instance
     * itself, later cast to `EDocsAddPresenter`.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider interactorProvider;

    private Provider edocsCreationListenerProvider;

    private ComponentImpl(EDocsAddBuilder.ParentComponent parentComponent,
        EDocsAddInteractor interactorParam, EDocsAddView viewParam, PatientObject_Couchbase patientObjectParam, String patientKeyDCRParam,
        EnumContextCreation contextCreationParam, String parentDocumentIdParam) {
      this.patientObject = patientObjectParam;
      this.parentComponent = parentComponent;
      this.contextCreation = contextCreationParam;
      this.patientKeyDCR = patientKeyDCRParam;
      this.parentDocumentId = parentDocumentIdParam;

      // This call must come after the field assignments, because the providers it creates are null
      // until it runs. Every accessor and `inject` depends on them.
      initialize(parentComponent, interactorParam, viewParam, patientObjectParam, patientKeyDCRParam, contextCreationParam, parentDocumentIdParam);

    }

    /**
     * Can be called on any interactor instance. Each call re-reads the presenter, the stored
     * values and the parent's listener.
     */
    public void inject(final EDocsAddInteractor interactor) {
      injectEDocsAddInteractor(interactor);
    }

    /**
     * The order matters: `viewProvider` must exist before it is wrapped as the presenter. The
     * component, interactor and screen-stack providers must exist before the router factory
     * captures them. The router and listener are wrapped with `DoubleCheck`, so nothing is built
     * here; each is created on its first `get()` and reused afterwards.
     */
    private void initialize(final EDocsAddBuilder.ParentComponent parentComponent,
        final EDocsAddInteractor interactorParam, final EDocsAddView viewParam,
        final PatientObject_Couchbase patientObjectParam, final String patientKeyDCR,
        final EnumContextCreation contextCreation, final String parentDocumentId) {
      Provider viewProvider = InstanceFactory.create(viewParam);
      this.viewProvider = viewProvider;
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This provider asks the parent on every `get()`. Because the router is cached, the stack is
      // read only once, when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsAddBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      this.edocsCreationListenerProvider = DoubleCheck.provider(EDocsAddBuilder_Module_EdocsCreationListenerFactory.create(interactorProvider));
    }

    /**
     * Both presenter fields receive the same cached object, the view. The listener, by contrast,
     * is fetched from the parent on every injection and not cached. A null from the parent raises
     * a NullPointerException before the interactor's `listener` field is written.
     */
    @CanIgnoreReturnValue
    private EDocsAddInteractor injectEDocsAddInteractor(EDocsAddInteractor instance) {
      instance.injectedPresenter = (EDocsAddInteractor.EDocsAddPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDocsAddInteractor_MembersInjector.injectPresenter(instance, (EDocsAddInteractor.EDocsAddPresenter) presenter$app_monaco_prodReleaseProvider.get());
      EDocsAddInteractor_MembersInjector.injectParentDocumentId(instance, parentDocumentId);
      EDocsAddInteractor_MembersInjector.injectPatientObject(instance, patientObject);
      EDocsAddInteractor_MembersInjector.injectContextCreation(instance, contextCreation);
      EDocsAddInteractor_MembersInjector.injectPatientKeyDCR(instance, patientKeyDCR);
      EDocsAddInteractor.EDocsAddListener listener = parentComponent.edocsAddListener();
      Preconditions.checkNotNullFromComponent(listener);
      EDocsAddInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    /**
     * The first call builds the listener from the interactor given to the builder through the
     * module method, and later calls return that same object.
     */
    @Override
    public EDocsCreationInteractor.EDocsCreationListener edocsCreationListener(
        ) {
      return (EDocsCreationInteractor.EDocsCreationListener) edocsCreationListenerProvider.get();
    }

    /**
     * The first call builds the router from this component, the view, the builder's interactor and
     * the parent's current screen stack. Later calls return the cached router.
     */
    @Override
    public EDocsAddRouter edocsaddRouter() {
      return (EDocsAddRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Delegates to the parent on every call without caching, and throws a NullPointerException if
     * the parent returns null.
     */
    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    /**
     * Unlike the router's cached stack, this goes to the parent on each call, so it reflects
     * whatever the parent returns now.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Adapts the parent's `screenStack()` into a `Provider`, so it can feed the router factory. It
     * applies the same non-null check on each `get()`.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDocsAddBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDocsAddBuilder.ParentComponent parentComponent) {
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
