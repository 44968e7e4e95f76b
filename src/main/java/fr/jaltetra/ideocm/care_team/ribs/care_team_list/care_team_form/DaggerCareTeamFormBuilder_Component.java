/*
 * Dagger component for the care team form scope. A Builder collects the parent component, the
 * interactor, the view and the input, and build turns them into a ComponentImpl. ComponentImpl
 * wires its providers in initialize, exposes a router cached per component through
 * careteamformRouter, and fills an interactor's fields in inject. The view doubles as the
 * presenter, and the router is built from this component, the view and the interactor. The
 * remaining interactor dependencies are pulled from the parent component each time injection runs.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCareTeamFormBuilder_Component {
  private DaggerCareTeamFormBuilder_Component() {
  }

  // Each call returns a new Builder. Each build on a Builder creates a separate ComponentImpl with
  // its own cached router.
  public static CareTeamFormBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CareTeamFormBuilder.Component.Builder {
    private CareTeamFormBuilder.ParentComponent parentComponent;

    private CareTeamFormInteractor interactor;

    private CareTeamFormView view;

    private InputCareTeamForm input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(CareTeamFormBuilder.ParentComponent parentComponent) {
      // requireNonNull makes a null argument fail in the setter with NullPointerException. Calling
      // a setter twice keeps the later value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(CareTeamFormInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(CareTeamFormView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputCareTeamForm input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public CareTeamFormBuilder.Component build() {
      // All four bound instances go through Preconditions.checkBuilderRequirement before the component exists, so build never
      // constructs ComponentImpl partway.
      Preconditions.checkBuilderRequirement(interactor, CareTeamFormInteractor.class);
      Preconditions.checkBuilderRequirement(view, CareTeamFormView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CareTeamFormBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, InputCareTeamForm.class);
      return new ComponentImpl( parentComponent,  interactor,  view,  input);
    }
  }

  public static final class ComponentImpl implements CareTeamFormBuilder.Component {
    /**
     * Refers to this instance so that initialize can hand the component itself to InstanceFactory
     * as the router's component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private final CareTeamFormBuilder.ParentComponent parentComponent;

    /**
     * Providers are stored with raw types, so values read from them are cast where they are used,
     * as in careteamformRouter and the presenter injection.
     */
    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    /**
     * The router method does not run until careteamformRouter is first called, so a failure in it
     * surfaces there rather than in build.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept as a plain field rather than a provider because it is only read during injection and is
     * never passed to a factory.
     */
    private final InputCareTeamForm input;

    private ComponentImpl(CareTeamFormBuilder.ParentComponent parentComponentParam,
        CareTeamFormInteractor interactorParam, CareTeamFormView viewParam,
        InputCareTeamForm inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // initialize runs after parentComponent and input are assigned, and it sets every provider
      // field, so no provider is null once the constructor returns.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CareTeamFormBuilder.ParentComponent parentComponentParam,
        final CareTeamFormInteractor interactorParam, final CareTeamFormView viewParam,
        final InputCareTeamForm inputParam) {
      // viewProvider must be set first because the presenter provider is built from it. Moving
      // this line later would pass a null field to DoubleCheck.provider.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Wraps this ComponentImpl, so the router receives the same component that exposes it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Built last because the router factory needs componentProvider, viewProvider and
      // interactorProvider. DoubleCheck makes every careteamformRouter call on this component
      // return the first router created.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(CareTeamFormInteractor interactor) {
      // Delegates to the private helper and drops its return value, which CanIgnoreReturnValue
      // permits.
      injectCareTeamFormInteractor(interactor);
    }

    @Override
    public CareTeamFormRouter careteamformRouter() {
      // The first call triggers
      // CareTeamFormBuilder_Module_Router$app_monaco_prodReleaseFactory.get, which rejects a null
      // router before DoubleCheck stores it.
      return (CareTeamFormRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private CareTeamFormInteractor injectCareTeamFormInteractor(
        CareTeamFormInteractor instance) {
      // Both presenter fields read the same DoubleCheck provider, so both hold the one view
      // instance that was passed to the builder.
      instance.injectedPresenter = (CareTeamFormInteractor.CareTeamFormPresenter) presenter$app_monaco_prodReleaseProvider.get();
      CareTeamFormInteractor_MembersInjector.injectPresenter(instance, (CareTeamFormInteractor.CareTeamFormPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent component is asked again for these on every injection, and nothing is cached
      // here. Each value goes through Preconditions.checkNotNullFromComponent before it is set.
      CareTeamManager.CareTeamInteraction careTeamInteraction = parentComponent.careTeamInteraction();
      Preconditions.checkNotNullFromComponent(careTeamInteraction);
      CareTeamFormInteractor_MembersInjector.injectCareTeamInteraction(instance, careTeamInteraction);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      CareTeamFormInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      CareTeamFormInteractor.CareTeamFormListener listener = parentComponent.careTeamFormListener();
      Preconditions.checkNotNullFromComponent(listener);
      CareTeamFormInteractor_MembersInjector.injectListener(instance, listener);
      // input skips the null check applied to the parent's values because the Builder's
      // requireNonNull and the build check have already rejected null.
      CareTeamFormInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
