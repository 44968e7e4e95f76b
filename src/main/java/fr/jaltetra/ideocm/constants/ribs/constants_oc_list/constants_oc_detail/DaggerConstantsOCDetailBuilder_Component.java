/*
 * Builds the dependency graph for one ConstantsOCDetail screen. Builder gathers the parent
 * component, interactor, view, name, object and connection flag. build() enforces the four
 * required inputs and creates a ComponentImpl, whose constructor stores the values and then calls
 * initialize to wrap instances in providers. inject() fills an existing interactor from the view,
 * the parent and the stored values, while constantsocdetailRouter() returns a router made on first
 * request and reused afterwards. The router receives the interactor passed to the builder, while
 * inject() fills whichever interactor it is given.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConstantsOCDetailBuilder_Component {
  // Private and empty, so builder() is the only way to obtain a component.
  private DaggerConstantsOCDetailBuilder_Component() {
  }

  public static ConstantsOCDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements ConstantsOCDetailBuilder.Component {
    /**
     * Field initializers run before the constructor body, so componentImpl already refers to this
     * when initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final Boolean isConnected;

    private final String ocName;

    private final ConstantsOCDetailBuilder.ParentComponent parentComponent;

    private final ProviderObject_Couchbase ocObject;

    /**
     * The providers below are assigned only in initialize, which is why they are not final.
     */
    private Provider<ConstantsOCDetailView> viewProvider;

    private Provider<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ConstantsOCDetailBuilder.Component> componentProvider;

    private Provider<ConstantsOCDetailInteractor> interactorProvider;

    private Provider<ConstantsOCDetailRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConstantsOCDetailBuilder.ParentComponent parentComponentParam,
        ConstantsOCDetailInteractor interactorParam, ConstantsOCDetailView viewParam,
        ProviderObject_Couchbase ocObjectParam, String ocNameParam, Boolean isConnectedParam) {
      this.parentComponent = parentComponentParam;
      this.ocName = ocNameParam;
      this.ocObject = ocObjectParam;
      this.isConnected = isConnectedParam;
      initialize(parentComponentParam, interactorParam, viewParam, ocObjectParam, ocNameParam, isConnectedParam);
    }

    @Override
    public void inject(ConstantsOCDetailInteractor interactor) {
      injectConstantsOCDetailInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConstantsOCDetailBuilder.ParentComponent parentComponentParam,
        final ConstantsOCDetailInteractor interactorParam, final ConstantsOCDetailView viewParam,
        final ProviderObject_Couchbase ocObjectParam, final String ocNameParam,
        final Boolean isConnectedParam) {
      // InstanceFactory rejects a null instance. The Builder's non-null checks on view and
      // interactor keep these calls from failing.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself is bound as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component provides itself, so the router factory can be handed this same
      // ComponentImpl.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck memoizes the router. The first constantsocdetailRouter() call runs the Module
      // factory with the view, the builder's interactor and this component, and every later call
      // returns that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ConstantsOCDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ConstantsOCDetailInteractor injectConstantsOCDetailInteractor(
        ConstantsOCDetailInteractor instance) {
      // Both presenter fields receive the same object, the view, because DoubleCheck around an
      // InstanceFactory hands back one instance every time.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ConstantsOCDetailInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are fetched from the parent on every inject call, not
      // cached. Each passes through Preconditions.checkNotNullFromComponent before it is assigned.
      ConstantsOCDetailInteractor.ConstantsOCDetailListener listener = parentComponent.ocDetailListener();
      Preconditions.checkNotNullFromComponent(listener);
      ConstantsOCDetailInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ConstantsOCDetailInteractor_MembersInjector.injectNavBar(instance, interaction);
      // The Builder checked ocName for null, but it never checked ocObject or isConnected, so
      // either may be injected as null.
      ConstantsOCDetailInteractor_MembersInjector.injectOcName(instance, ocName);
      ConstantsOCDetailInteractor_MembersInjector.injectOcObject(instance, ocObject);
      ConstantsOCDetailInteractor_MembersInjector.injectIsConnected(instance, isConnected);
      return instance;
    }

    @Override
    public ConstantsOCDetailRouter constantsocdetailRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }
  }

  public static final class Builder implements ConstantsOCDetailBuilder.Component.Builder {
    private ConstantsOCDetailBuilder.ParentComponent parentComponent;

    private ConstantsOCDetailInteractor interactor;

    private ConstantsOCDetailView view;

    private String ocName;

    private ProviderObject_Couchbase ocObject;

    private Boolean isConnected;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ConstantsOCDetailBuilder.ParentComponent parentComponent) {
      // requireNonNull throws a NullPointerException at the setter itself, so a null is reported
      // where it was passed rather than at build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ConstantsOCDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ConstantsOCDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder ocName(String ocName) {
      this.ocName = Objects.requireNonNull(ocName);
      return this;
    }

    @Override
    public Builder ocObject(ProviderObject_Couchbase ocObject) {
      // Unlike the four required inputs, ocObject and isConnected accept null and are optional,
      // because build() does not check them.
      this.ocObject = ocObject;
      return this;
    }

    @Override
    public Builder isConnected(Boolean isConnected) {
      this.isConnected = isConnected;
      return this;
    }

    @Override
    public ConstantsOCDetailBuilder.Component build() {
      // Each check fails if its setter was never called. The order only decides which missing
      // input is reported first: with both interactor and view unset, the interactor is named.
      Preconditions.checkBuilderRequirement(interactor, ConstantsOCDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConstantsOCDetailView.class);
      Preconditions.checkBuilderRequirement(ocName, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConstantsOCDetailBuilder.ParentComponent.class);
      // Argument order follows the ComponentImpl constructor, not the setter order, so ocObject
      // comes before ocName.
      return new ComponentImpl(parentComponent, interactor, view, ocObject, ocName, isConnected);
    }
  }
}
