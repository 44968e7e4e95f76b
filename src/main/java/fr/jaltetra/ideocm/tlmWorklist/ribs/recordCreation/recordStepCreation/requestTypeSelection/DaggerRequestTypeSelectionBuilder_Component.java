/*
 * Assembles the objects of the request-type-selection screen from four values supplied through a
 * Builder: the interactor, the view, the RecordCreationData input and a parent component. build()
 * refuses to run until all four are set. ComponentImpl then wraps them in providers, uses the view
 * object as the presenter, and builds the router once, on first request, from the component
 * itself, the view and the interactor. inject() fills an interactor's fields from that presenter,
 * the stored input and two values asked of the parent component. Call the setters in any order,
 * then build(), then requesttypeselectionRouter() or inject().
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

import java.util.Objects;

@DaggerGenerated
public final class DaggerRequestTypeSelectionBuilder_Component {
  private DaggerRequestTypeSelectionBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so components built from separate builders share none
   * of their values.
   */
  public static RequestTypeSelectionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RequestTypeSelectionBuilder.Component.Builder {
    /**
     * All four fields stay null until their setter runs, and build() checks every one of them.
     */
    private RequestTypeSelectionInteractor interactor;

    private RequestTypeSelectionView view;

    private RecordCreationData input;

    private RequestTypeSelectionBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(RequestTypeSelectionInteractor interactor) {
      // requireNonNull makes a null argument fail here at the setter rather than later in build().
      // Calling a setter twice keeps only the last value, and the other three setters behave the
      // same way.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(RequestTypeSelectionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(RecordCreationData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(RequestTypeSelectionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public RequestTypeSelectionBuilder.Component build() {
      // every binding has to be supplied before building
      Preconditions.checkBuilderRequirement(interactor, RequestTypeSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, RequestTypeSelectionView.class);
      Preconditions.checkBuilderRequirement(input, RecordCreationData.class);
      Preconditions.checkBuilderRequirement(parentComponent, RequestTypeSelectionBuilder.ParentComponent.class);
      // ComponentImpl takes the parent component first, unlike the setter order. All four values
      // are known to be non-null at this point.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements RequestTypeSelectionBuilder.Component {
    private final RequestTypeSelectionBuilder.ParentComponent parentComponent;

    /**
     * Holds a reference to the component itself so initialize() can wrap it in componentProvider
     * and pass the component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider componentProvider;

    /**
     * Yields the view object, because it wraps viewProvider. inject() casts its result to
     * RequestTypeSelectionPresenter, so the view must implement that type or injection throws
     * ClassCastException.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final RecordCreationData input;

    private ComponentImpl(RequestTypeSelectionBuilder.ParentComponent parentComponentParam,
        RequestTypeSelectionInteractor interactorParam, RequestTypeSelectionView viewParam,
        RecordCreationData inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // input is stored before initialize() runs. initialize() reads only its parameters and
      // componentImpl, which is already set because field initializers run before the constructor
      // body.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    private void initialize(final RequestTypeSelectionBuilder.ParentComponent parentComponentParam,
        final RequestTypeSelectionInteractor interactorParam, final RequestTypeSelectionView viewParam,
        final RecordCreationData inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck keeps the first result of get(), so every presenter request during injection
      // returns the same view instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory reads the component, view and interactor providers, so those three must
      // be created before this line. DoubleCheck makes the router a single instance, built lazily
      // on the first requesttypeselectionRouter() call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RequestTypeSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public RequestTypeSelectionRouter requesttypeselectionRouter() {
      // The cast is needed because the provider field is declared as Provider, not by the router type.
      return (RequestTypeSelectionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(RequestTypeSelectionInteractor requesttypeselectionInteractor) {
      injectRequestTypeSelectionInteractor(requesttypeselectionInteractor);
    }

    @CanIgnoreReturnValue
    private RequestTypeSelectionInteractor injectRequestTypeSelectionInteractor(
        RequestTypeSelectionInteractor instance) {
      // injectedPresenter is written directly and presenter is written through the members
      // injector. Both reads go through the same memoized provider, so both fields end up holding
      // the same view object.
      instance.injectedPresenter = (RequestTypeSelectionInteractor.RequestTypeSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RequestTypeSelectionInteractor_MembersInjector.injectPresenter(instance, (RequestTypeSelectionInteractor.RequestTypeSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and the record-creation interface are requested from the parent component on
      // every inject() call and are not cached here.
      RequestTypeSelectionInteractor.RequestTypeSelectionListener listener = parentComponent.requestTypeSelectionListener();
      // the parent component must not hand out null
      Preconditions.checkNotNullFromComponent(listener);
      RequestTypeSelectionInteractor_MembersInjector.injectListener(instance, listener);
      // input is the same RecordCreationData instance that was handed to the Builder.
      RequestTypeSelectionInteractor_MembersInjector.injectInput(instance, input);
      RecordCreationManager.RecordCreationInterface recordCreationInterface = parentComponent.recordCreationInterface();
      Preconditions.checkNotNullFromComponent(recordCreationInterface);
      RequestTypeSelectionInteractor_MembersInjector.injectRecordCreationInterface(instance, recordCreationInterface);
      return instance;
    }
  }
}
