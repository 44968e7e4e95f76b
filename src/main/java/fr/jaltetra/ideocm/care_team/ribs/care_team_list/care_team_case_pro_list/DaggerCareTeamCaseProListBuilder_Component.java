/*
 * Wires the dependency graph for the care-team case pro list. A Builder collects the interactor,
 * view, input and parent component, and build() checks that all four were supplied before handing
 * them to ComponentImpl. ComponentImpl turns each one into a provider and caches the presenter,
 * router, parent view and group-pro-list listener, so each is created at most once per component.
 * It also forwards rootInteraction and screenStack requests to the parent on every call. inject()
 * then fills an interactor's presenter, root interaction and input from those same sources.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;


import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList;
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerCareTeamCaseProListBuilder_Component {
  private DaggerCareTeamCaseProListBuilder_Component() {
  }

  public static CareTeamCaseProListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CareTeamCaseProListBuilder.Component.Builder {
    private CareTeamCaseProListInteractor interactor;

    private CareTeamCaseProListView view;

    private InputCareTeamCaseProList input;

    private CareTeamCaseProListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(CareTeamCaseProListInteractor interactor) {
      // Each setter rejects null at once with a NullPointerException, so a later build() failure
      // can only mean that a setter was never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(CareTeamCaseProListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InputCareTeamCaseProList input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(CareTeamCaseProListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public CareTeamCaseProListBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if any of the four setters was
      // skipped, because no defaults exist.
      Preconditions.checkBuilderRequirement(interactor, CareTeamCaseProListInteractor.class);
      Preconditions.checkBuilderRequirement(view, CareTeamCaseProListView.class);
      Preconditions.checkBuilderRequirement(input, InputCareTeamCaseProList.class);
      Preconditions.checkBuilderRequirement(parentComponent, CareTeamCaseProListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements CareTeamCaseProListBuilder.Component {
    /**
     * Self reference handed to InstanceFactory in initialize(), so that the router factory can
     * receive this component as a dependency.
     */
    private final ComponentImpl componentImpl = this;

    private final CareTeamCaseProListBuilder.ParentComponent parentComponent;

    private final InputCareTeamCaseProList input;

    /**
     * Not cached: every get() asks the parent component again.
     */
    private Provider<ScreenStack> screenStackProvider;

    private Provider<CareTeamCaseProListView> viewProvider;

    private Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<CareTeamCaseProListBuilder.Component> componentProvider;

    private Provider<CareTeamCaseProListInteractor> interactorProvider;

    private Provider<CareTeamCaseProListRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ViewGroup> parentView$app_monaco_prodReleaseProvider;

    private Provider<CareTeamGroupProListInteractor.CareTeamGroupProListListener> careTeamGroupProListListenerProvider;

    private ComponentImpl(CareTeamCaseProListBuilder.ParentComponent parentComponentParam,
        CareTeamCaseProListInteractor interactorParam, CareTeamCaseProListView viewParam,
        InputCareTeamCaseProList inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Delegates to the parent on each call, and checkNotNullFromProvides turns a null from the
      // parent into a NullPointerException instead of returning it.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromProvides(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromProvides(screenStack);
      return screenStack;
    }

    private void initialize(final CareTeamCaseProListBuilder.ParentComponent parentComponentParam,
        final CareTeamCaseProListInteractor interactorParam, final CareTeamCaseProListView viewParam,
        final InputCareTeamCaseProList inputParam) {
      // Order matters: viewProvider must exist before the presenter provider wraps it, and
      // interactorProvider must exist before the router, parent view and listener factories that
      // read it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter; the raw Provider cast lets the view provider
      // stand in for a presenter provider, and DoubleCheck caches the first result.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router lazy and single. It is built on the first Router() call from
      // the screen stack, this component, the view and the interactor, and the same instance is
      // returned afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamCaseProListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(CareTeamCaseProListBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.careTeamGroupProListListenerProvider = DoubleCheck.provider(CareTeamCaseProListBuilder_Module_CareTeamGroupProListListenerFactory.create(interactorProvider));
    }

    public void inject(Interactor interactor) {

      // The cast throws ClassCastException for any Interactor that is not a
      // CareTeamCaseProListInteractor.
      injectCareTeamCaseProListInteractor((CareTeamCaseProListInteractor) interactor);
    }

    public void inject(CareTeamCaseProListInteractor interactor) {
      injectCareTeamCaseProListInteractor(interactor);
    }

    @Override
    public CareTeamCaseProListRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener() {
      return careTeamGroupProListListenerProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return parentView$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private CareTeamCaseProListInteractor injectCareTeamCaseProListInteractor(
        CareTeamCaseProListInteractor instance) {
      // Sets the presenter twice, once directly on injectedPresenter and once through the members
      // injector; both receive the same instance because the provider is cached.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      CareTeamCaseProListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Fetched fresh from the parent for each injection, unlike the cached presenter; input is
      // the value stored when the component was built.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromProvides(rootInteraction);
      CareTeamCaseProListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      CareTeamCaseProListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final CareTeamCaseProListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(CareTeamCaseProListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromProvides(screenStack);
        return screenStack;
      }
    }
  }
}
