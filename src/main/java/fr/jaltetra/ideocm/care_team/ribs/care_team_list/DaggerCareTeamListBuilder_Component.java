/*
 * Builds the dependency graph for the care team list screen. The Builder collects a parent
 * component, the interactor, the view and the input. build refuses to proceed until all four are
 * set, then creates a ComponentImpl. That component wires its providers once in initialize: the
 * view, the interactor and itself are fixed instances, while the router and listeners are
 * memoized. It uses them to fill the interactor's fields in inject and to answer the accessor
 * methods. The screen stack and root interaction come from the parent component and are
 * null-checked on each request.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerCareTeamListBuilder_Component {
  /**
   * Private, so the graph is reached only through builder().
   */
  private DaggerCareTeamListBuilder_Component() {
  }

  public static CareTeamListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CareTeamListBuilder.Component.Builder {
    private CareTeamListBuilder.ParentComponent parentComponent;

    private CareTeamListInteractor interactor;

    private CareTeamListView view;

    private InputCareTeamList input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(CareTeamListBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at once, so a null never reaches the builder's
      // state; the same holds for the other three setters.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(CareTeamListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(CareTeamListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputCareTeamList input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public CareTeamListBuilder.Component build() {
      // Each check throws when its value was never supplied. The order of the checks only decides
      // which missing item is reported first.
      Preconditions.checkBuilderRequirement(interactor, CareTeamListInteractor.class);
      Preconditions.checkBuilderRequirement(view, CareTeamListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CareTeamListBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, InputCareTeamList.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements CareTeamListBuilder.Component {
    /**
     * Lets initialize wrap the component itself in a provider, so the router factory receives this
     * component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider careTeamFormListenerProvider;

    private Provider careTeamRouterInteractionProvider;

    private Provider careTeamAddListenerProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private Provider careTeamGroupProListListenerProvider;

    private final InputCareTeamList input;

    private final CareTeamListBuilder.ParentComponent parentComponent;

    private ComponentImpl(CareTeamListBuilder.ParentComponent parentComponent,
        CareTeamListInteractor interactorParam, CareTeamListView viewParam,
        InputCareTeamList inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize runs after the two final fields are set. inject and every accessor rely on the
      // providers it builds.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    private void initialize(final CareTeamListBuilder.ParentComponent parentComponent,
        final CareTeamListInteractor interactorParam, final CareTeamListView viewParam,
        final InputCareTeamList inputParam) {
      // Order matters here. Each factory captures the provider objects passed to it, so
      // viewProvider, screenStackProvider, componentProvider and interactorProvider must exist
      // before the router and listener providers are created.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is bound to the view instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck builds the router on the first get and returns that same instance afterwards.
      // Every careteamlistRouter call on this component therefore shares one router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Each listener and interaction provider is built by a module factory from the interactor
      // alone, and is memoized the same way.
      this.careTeamFormListenerProvider = DoubleCheck.provider(CareTeamListBuilder_Module_CareTeamFormListenerFactory.create(interactorProvider));
      this.careTeamRouterInteractionProvider = DoubleCheck.provider(CareTeamListBuilder_Module_CareTeamRouterInteractionFactory.create(interactorProvider));
      this.careTeamAddListenerProvider = DoubleCheck.provider(CareTeamListBuilder_Module_CareTeamAddListenerFactory.create(interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamListBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.careTeamGroupProListListenerProvider = DoubleCheck.provider(CareTeamListBuilder_Module_CareTeamGroupProListListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(CareTeamListInteractor interactor) {
      injectCareTeamListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private CareTeamListInteractor injectCareTeamListInteractor(
        CareTeamListInteractor instance) {
      // Both presenter fields take from the same DoubleCheck provider wrapping the view instance,
      // so injectedPresenter and presenter end up holding the same object.
      instance.injectedPresenter = (CareTeamListInteractor.CareTeamListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      CareTeamListInteractor_MembersInjector.injectPresenter(instance, (CareTeamListInteractor.CareTeamListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Fetched from the parent on each injection. checkNotNullFromComponent throws if the parent
      // returned null.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      CareTeamListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input given to the builder, passed through unchanged.
      CareTeamListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again and rejects a null result.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ViewGroup parentView() {
      // Comes from a module factory fed only by the interactor, and is memoized after the first
      // call.
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public CareTeamListRouter careteamlistRouter() {
      return (CareTeamListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public CareTeamAddInteractor.CareTeamAddListener careTeamAddListener() {
      return (CareTeamAddInteractor.CareTeamAddListener) careTeamAddListenerProvider.get();
    }

    @Override
    public CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener() {
      return (CareTeamGroupProListInteractor.CareTeamGroupProListListener) careTeamGroupProListListenerProvider.get();
    }

    @Override
    public CareTeamFormInteractor.CareTeamFormListener careTeamFormListener() {
      return (CareTeamFormInteractor.CareTeamFormListener) careTeamFormListenerProvider.get();
    }

    @Override
    public CareTeamManager.CareTeamInteraction careTeamInteraction() {
      // careTeamInteraction is answered by the careTeamRouterInteraction binding.
      return (CareTeamManager.CareTeamInteraction) careTeamRouterInteractionProvider.get();
    }

    /**
     * Supplies the screen stack to the router factory. Unlike the memoized providers, it asks the
     * parent on every get.
     */
    public static final class ScreenStackProvider implements Provider {
      private final CareTeamListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(CareTeamListBuilder.ParentComponent parentComponent) {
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
