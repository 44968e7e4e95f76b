/*
 * Dagger component for the extended information screen. A fluent Builder collects the interactor,
 * view, creation data and parent component, rejecting nulls in each setter and checking in build
 * that all four are set, then passes them to ComponentImpl. ComponentImpl wires its providers once
 * in the constructor and serves a memoized router built from itself, the view and the interactor.
 * Its inject fills an existing interactor's fields from the view, the stored input and two objects
 * that are fetched from the parent component on every call.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerExtendedInformationBuilder_Component {
  private DaggerExtendedInformationBuilder_Component() {
  }

  // Returns a fresh Builder on each call, and builders share nothing, so separate builders produce
  // independent components.
  public static ExtendedInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ExtendedInformationBuilder.Component.Builder {
    private ExtendedInformationInteractor interactor;

    private ExtendedInformationView view;

    private RecordCreationData input;

    private ExtendedInformationBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ExtendedInformationInteractor interactor) {
      // requireNonNull throws NullPointerException here in the setter, so a null argument fails at
      // once instead of surfacing later as a missing requirement in build(); the other three
      // setters behave the same way.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ExtendedInformationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(RecordCreationData input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ExtendedInformationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ExtendedInformationBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was never called; the
      // checks run in this order, so only the first missing value is reported.
      Preconditions.checkBuilderRequirement(interactor, ExtendedInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ExtendedInformationView.class);
      Preconditions.checkBuilderRequirement(input, RecordCreationData.class);
      Preconditions.checkBuilderRequirement(parentComponent, ExtendedInformationBuilder.ParentComponent.class);
      // Calling build() again on the same Builder creates a second, separate component, with its
      // own cached router, from the same four objects.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ExtendedInformationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Cached presenter provider; it wraps viewProvider, so the presenter handed to the interactor
     * is the same view object that was passed to the builder.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept as fields because injectExtendedInformationInteractor reads them on every inject call,
     * long after initialize has returned.
     */
    private final ExtendedInformationBuilder.ParentComponent parentComponent;

    private final RecordCreationData input;

    private ComponentImpl(ExtendedInformationBuilder.ParentComponent parentComponentParam,
        ExtendedInformationInteractor interactorParam, ExtendedInformationView viewParam,
        RecordCreationData inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExtendedInformationBuilder.ParentComponent parentComponentParam,
        final ExtendedInformationInteractor interactorParam,
        final ExtendedInformationView viewParam, final RecordCreationData inputParam) {
      // Order matters: viewProvider must exist before the presenter provider wraps it, and the
      // component, view and interactor providers must exist before the router factory is created
      // from them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoizes the first get(), so both presenter assignments in
      // injectExtendedInformationInteractor receive one instance; the raw cast lets the view
      // provider stand in for the presenter type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router one instance per component: the first
      // extendedinformationRouter call builds it, and later calls return the same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ExtendedInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ExtendedInformationInteractor injectExtendedInformationInteractor(
        ExtendedInformationInteractor instance) {
      // The presenter goes into two fields, injectedPresenter directly and presenter through the
      // members injector, and both receive the same cached object.
      instance.injectedPresenter = (ExtendedInformationInteractor.ExtendedInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ExtendedInformationInteractor_MembersInjector.injectPresenter(instance, (ExtendedInformationInteractor.ExtendedInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and record creation interface are fetched from the parent on every inject,
      // not cached. A null return makes checkNotNullFromComponent throw NullPointerException
      // before that field is set, leaving the earlier fields already assigned.
      ExtendedInformationInteractor.ExtendedInformationListener listener = parentComponent.extendedInformationListener();
      Preconditions.checkNotNullFromComponent(listener);
      ExtendedInformationInteractor_MembersInjector.injectListener(instance, listener);
      // input is the object given to the builder, injected as is without a provider.
      ExtendedInformationInteractor_MembersInjector.injectInput(instance, input);
      RecordCreationManager.RecordCreationInterface recordCreationInterface = parentComponent.recordCreationInterface();
      Preconditions.checkNotNullFromComponent(recordCreationInterface);
      ExtendedInformationInteractor_MembersInjector.injectRecordCreationInterface(instance, recordCreationInterface);
      return instance;
    }

    @Override
    public ExtendedInformationRouter extendedinformationRouter() {
      // The raw Provider returns Object, so the cast restores the type the router factory
      // produces.
      return (ExtendedInformationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(ExtendedInformationInteractor interactor) {
      // Mutates the given instance in place; the helper's return value is dropped, as
      // @CanIgnoreReturnValue allows.
      injectExtendedInformationInteractor(interactor);
    }
  }
}
