/*
 * Assembles the mission detail screen's dependency graph from four values the caller supplies: the
 * parent component, the interactor, the view and the mission object. Builder collects them, and
 * build() checks that all four are set before creating ComponentImpl. ComponentImpl wraps each
 * value in a provider and uses the view as the presenter. It also builds one router lazily and
 * fills the interactor's fields when inject() is called. The root interaction is read from the
 * parent component on every injection rather than stored.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMissionsDetailBuilder_Component {
  private DaggerMissionsDetailBuilder_Component() {
  }

  public static MissionsDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through Objects.requireNonNull, so a null argument throws
  // NullPointerException before build() is reached.
  public static final class Builder implements MissionsDetailBuilder.Component.Builder {
    private MissionsDetailBuilder.ParentComponent parentComponent;

    private MissionObject_CouchBase input;

    private MissionsDetailInteractor interactor;

    private MissionsDetailView view;

    private Builder() {
    }

    @Override
    public Builder input(MissionObject_CouchBase input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(MissionsDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(MissionsDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(MissionsDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public MissionsDetailBuilder.Component build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing type. Neither path builds the component.
      Preconditions.checkBuilderRequirement(interactor, MissionsDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, MissionsDetailView.class);
      Preconditions.checkBuilderRequirement(input, MissionObject_CouchBase.class);
      Preconditions.checkBuilderRequirement(parentComponent, MissionsDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements MissionsDetailBuilder.Component {
    /**
     * Holding a reference to itself lets componentProvider hand this same component to the router
     * factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<MissionsDetailBuilder.Component> componentProvider;

    private Provider<MissionsDetailInteractor> interactorProvider;

    private Provider<MissionsDetailView> viewProvider;

    /**
     * Declared as the presenter type but filled from the view provider through a raw cast in
     * initialize.
     */
    private Provider<MissionsDetailInteractor.MissionsDetailPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<MissionsDetailRouter> router$app_monaco_prodReleaseProvider;

    private final MissionsDetailBuilder.ParentComponent parentComponent;

    private final MissionObject_CouchBase input;

    private ComponentImpl(MissionsDetailBuilder.ParentComponent parentComponentParam,
        MissionsDetailInteractor interactorParam, MissionsDetailView viewParam,
        MissionObject_CouchBase inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // The providers are created inside the constructor, so missionsdetailRouter() and inject()
      // can be called as soon as build() returns.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @Override
    public MissionsDetailRouter missionsdetailRouter() {
      // The first call builds the router and later calls return that same instance, because the
      // provider is wrapped in DoubleCheck.
      return router$app_monaco_prodReleaseProvider.get();
    }

    private void initialize(final MissionsDetailBuilder.ParentComponent parentComponentParam,
        final MissionsDetailInteractor interactorParam,
        final MissionsDetailView viewParam, final MissionObject_CouchBase input) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider)viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is built from this component, the view and the interactor given to the builder,
      // not from any instance passed later to inject().
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider)MissionsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(MissionsDetailInteractor interactor) {
      injectMissionsDetailInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private MissionsDetailInteractor injectMissionsDetailInteractor(
        MissionsDetailInteractor instance) {
      // Both presenter fields receive the same object, because the memoized provider returns the
      // view on every call.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      MissionsDetailInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // If the parent component returns null, this throws NullPointerException before any further
      // field is set.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      MissionsDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The mission object given to the builder is stored by reference on each injected
      // interactor.
      MissionsDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }
  }
}
