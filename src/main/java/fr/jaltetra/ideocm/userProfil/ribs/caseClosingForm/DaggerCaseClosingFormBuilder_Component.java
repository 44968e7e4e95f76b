/*
 * Assembles the case-closing-form dependencies from a parent component, a view and an interactor.
 * Builder collects the three inputs, and build checks them before constructing ComponentImpl,
 * whose initialize wires the providers once. ComponentImpl then supplies a single cached router
 * and injects an interactor's presenter, listener and rootInteraction, taking the last two from
 * the parent. The view also serves as the presenter, because presenterProvider wraps viewProvider.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCaseClosingFormBuilder_Component {
  private DaggerCaseClosingFormBuilder_Component() {
  }

  /**
   * Returns a new Builder on every call, so each component starts from empty builder state.
   */
  public static CaseClosingFormBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CaseClosingFormBuilder.Component.Builder {
    private CaseClosingFormBuilder.ParentComponent parentComponent;

    private CaseClosingFormView view;

    private CaseClosingFormInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(CaseClosingFormBuilder.ParentComponent component) {
      // A null argument fails here with NullPointerException, so build can only find an input
      // missing when its setter was never called.
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder view(CaseClosingFormView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(CaseClosingFormInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public CaseClosingFormBuilder.Component build() {
      // Each input is passed with its class to Preconditions.checkBuilderRequirement before the component exists, including any
      // input whose setter was never called.
      Preconditions.checkBuilderRequirement(interactor, CaseClosingFormInteractor.class);
      Preconditions.checkBuilderRequirement(view, CaseClosingFormView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CaseClosingFormBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class ComponentImpl implements CaseClosingFormBuilder.Component {
    private final CaseClosingFormBuilder.ParentComponent parentComponent;

    /**
     * Self-reference wrapped by InstanceFactory in initialize, so the router factory can receive
     * this component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<CaseClosingFormInteractor> interactorProvider;

    private Provider<CaseClosingFormView> viewProvider;

    private Provider<CaseClosingFormInteractor.CaseClosingFormPresenter> presenterProvider;

    private Provider<CaseClosingFormBuilder.Component> componentProvider;

    private Provider<CaseClosingFormRouter> routerProvider;

    private ComponentImpl(CaseClosingFormBuilder.ParentComponent parentComponent,
        CaseClosingFormView viewParam, CaseClosingFormInteractor interactorParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, viewParam, interactorParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CaseClosingFormBuilder.ParentComponent parentComponent,
        final CaseClosingFormView viewParam, final CaseClosingFormInteractor interactorParam) {
      // Order matters: viewProvider must be set before presenterProvider, and componentProvider,
      // viewProvider and interactorProvider before routerProvider, because DoubleCheck and the
      // router factory keep the field values they receive when built and would otherwise keep
      // null.
      this.interactorProvider = (Provider) InstanceFactory.create(interactorParam);;
      this.viewProvider = (Provider) InstanceFactory.create(viewParam);;
      // DoubleCheck over an InstanceFactory returns the same view on every get, and the raw
      // Provider cast lets that view be handed out as a CaseClosingFormPresenter without a
      // compile-time check.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);;
      this.componentProvider = (Provider) InstanceFactory.create(componentImpl);;
      // DoubleCheck makes the router one instance per ComponentImpl: the first
      // caseclosingformRouter call builds it, and later calls return that same object.
      this.routerProvider = DoubleCheck.provider((Provider) CaseClosingFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));;
    }

    @Override
    public void inject(CaseClosingFormInteractor interactor) {
      injectCaseClosingFormInteractor(interactor);
    }

    @Override
    public CaseClosingFormRouter caseclosingformRouter() {
      return routerProvider.get();
    }

    @CanIgnoreReturnValue
    private CaseClosingFormInteractor injectCaseClosingFormInteractor(
        CaseClosingFormInteractor instance) {
      // Both presenter fields receive the same object, because presenterProvider is cached.
      instance.injectedPresenter = presenterProvider.get();
      CaseClosingFormInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      // Listener and rootInteraction are fetched from the parent on every inject call, not cached.
      // Each passes through Preconditions.checkNotNullFromComponent before it is assigned.
      CaseClosingFormInteractor.CaseClosingFormListener listener = parentComponent.caseClosingFormListener();
      Preconditions.checkNotNullFromComponent(listener);
      CaseClosingFormInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      CaseClosingFormInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }
  }
}
