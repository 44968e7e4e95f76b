/*
 * Wires the care-team-add scope: a Builder collects the parent component, interactor, view and
 * optional input, and build() yields a ComponentImpl that holds them. The ComponentImpl turns
 * these into providers once in initialize, caches the presenter, router and parent view with
 * DoubleCheck, and serves them through careteamaddRouter(), parentView() and inject(). Objects
 * from the parent component, namely the interactions, listener and screen stack, are fetched from
 * it anew on each request and checked for null rather than cached. build() must follow the three
 * required setters, and inject() fills an interactor's fields from both sources.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCareTeamAddBuilder_Component {
  private DaggerCareTeamAddBuilder_Component() {
  }

  public static CareTeamAddBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CareTeamAddBuilder.Component.Builder {
    private CareTeamAddBuilder.ParentComponent parentComponent;

    private CareTeamAddInteractor interactor;

    private CareTeamAddView view;

    private InputCareTeamAdd input;

    private Builder() {}

    /**
     * Calling getClass() on a null argument throws a NullPointerException, so a null interactor
     * fails at this setter rather than at build(); view and parentComponent follow the same
     * pattern.
     */
    @Override
    public Builder interactor(CareTeamAddInteractor interactor) {
      // Null check
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(
        CareTeamAddBuilder.ParentComponent parentComponent) {
      // Null check
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(CareTeamAddView view) {
      // Null check
      view.getClass();
      this.view = view;
      return this;
    }

    /**
     * input is the only setter without a null check, and build() does not require it, so the
     * component may carry a null input through to the interactor.
     */
    @Override
    public Builder input(InputCareTeamAdd input) {
      this.input = input;
      return this;
    }

    @Override
    public CareTeamAddBuilder.Component build() {
      // Required inputs must have been set
      Preconditions.checkBuilderRequirement(interactor, CareTeamAddInteractor.class);
      Preconditions.checkBuilderRequirement(view, CareTeamAddView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CareTeamAddBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements CareTeamAddBuilder.Component {
    private final InputCareTeamAdd input;

    private final CareTeamAddBuilder.ParentComponent parentComponent;

    /**
     * Set by the field initializer, which runs before the constructor body, so it already points
     * to this instance when initialize builds componentProvider from it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(CareTeamAddBuilder.ParentComponent parentComponent,
        CareTeamAddInteractor interactor, CareTeamAddView view, InputCareTeamAdd input) {

      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(CareTeamAddBuilder.ParentComponent parentComponent,
        CareTeamAddInteractor interactor, CareTeamAddView view, InputCareTeamAdd input) {

      // The view is wrapped first because the presenter provider is built on top of it: the
      // presenter is the view itself, cached by DoubleCheck so every get() returns the same
      // object.
      this.viewProvider = InstanceFactory.create(view);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The router factory needs the component, view and interactor providers, so it is created
      // after all three; DoubleCheck makes the router once, on first request, and reuses it.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamAddBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(CareTeamAddInteractor interactor) {
      injectCareTeamAddInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private CareTeamAddInteractor injectCareTeamAddInteractor(CareTeamAddInteractor instance) {
      // Both presenter fields read the same cached provider, so they end up referring to the same
      // view object.
      instance.injectedPresenter = (CareTeamAddInteractor.CareTeamAddPresenter) presenter$app_monaco_prodReleaseProvider.get();
      CareTeamAddInteractor_MembersInjector.injectPresenter(instance, (CareTeamAddInteractor.CareTeamAddPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Values from the parent component must not be null
      CareTeamManager.CareTeamInteraction careTeamInteraction = parentComponent.careTeamInteraction();
      Preconditions.checkNotNullFromComponent(careTeamInteraction);
      CareTeamAddInteractor_MembersInjector.injectCareTeamInteraction(instance, careTeamInteraction);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      CareTeamAddInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      CareTeamAddInteractor.CareTeamAddListener listener = parentComponent.careTeamAddListener();
      Preconditions.checkNotNullFromComponent(listener);
      CareTeamAddInteractor_MembersInjector.injectListener(instance, listener);
      // input was not null-checked at any earlier step, so an input left unset in the builder
      // reaches the interactor as null.
      CareTeamAddInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public CareTeamAddRouter careteamaddRouter() {
      // The cast is needed because the stored provider is typed only as Provider.
      return (CareTeamAddRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Not cached: each call asks the parent component again and re-checks the result, and
     * screenStack() does the same.
     */
    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }
  }
}
