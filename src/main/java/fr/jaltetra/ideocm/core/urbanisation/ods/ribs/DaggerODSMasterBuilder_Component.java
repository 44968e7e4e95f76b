/*
 * Assembles the object graph for the ODS master unit. A Builder collects a master interactor and a
 * parent component, and build() passes both to ComponentImpl, which wires all of its providers
 * once, in its constructor. The router, the presenter and the four listeners each sit behind a
 * DoubleCheck provider, so one ComponentImpl creates each of them at most once and returns that
 * same object afterwards. The screen stack, the parent view and the root interaction are fetched
 * from the parent component on every request, and a null answer is rejected. inject() fills an
 * interactor's presenter and root interaction from this same graph.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerODSMasterBuilder_Component {
  private DaggerODSMasterBuilder_Component() {
  }

  // Each call returns a fresh Builder with nothing set, so both setters must be called on it
  // before build().
  public static ODSMasterBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ODSMasterBuilder.Component.Builder {
    private ODSMasterInteractor interactor;

    private ODSMasterBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ODSMasterInteractor interactor) {
      // A null argument throws NullPointerException here rather than at build(), and calling the
      // setter a second time replaces the earlier interactor.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ODSMasterBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ODSMasterBuilder.Component build() {
      // Both required values are passed with their classes to Preconditions.checkBuilderRequirement before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(interactor, ODSMasterInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, ODSMasterBuilder.ParentComponent.class);
      // Every build() makes a new ComponentImpl, so two builds from one Builder share no router,
      // presenter or listener instances.
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements ODSMasterBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() hands it to InstanceFactory, which lets the router receive the component that
     * owns it.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The providers are held as raw types, which is why each accessor below casts the result of
     * get().
     */
    private Provider componentProvider;

    private Provider interactorProvider;

    private final ODSMasterBuilder.ParentComponent parentComponent;

    private Provider parentViewProvider;

    private Provider ODSRecordListener$app_monaco_prodReleaseProvider;

    private Provider ODSResultListener$app_monaco_prodReleaseProvider;

    private Provider ODSSearchAndResultListener$app_monaco_prodReleaseProvider;

    private Provider ODSSelectionListener$app_monaco_prodReleaseProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private ComponentImpl(ODSMasterBuilder.ParentComponent parentComponentParam,
        ODSMasterInteractor interactorParam) {
      this.parentComponent = parentComponentParam;
      // Every provider field is assigned here, once, so the accessors below can only be used after
      // construction has finished.
      initialize(parentComponentParam, interactorParam);
    }

    public void inject(Interactor interactor) {
      // An argument that is not an ODSMasterInteractor fails with ClassCastException at this cast.
      inject((ODSMasterInteractor) interactor);
    }

    public void inject(ODSMasterInteractor interactor) {
      injectODSMasterInteractor(interactor);
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Nothing is cached here: each call asks the parent again, and checkNotNullFromComponent
      // rejects a null answer.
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

    @Override
    public ODSMasterRouter Router() {
      // The first call runs the router factory with the screen stack, this component, the parent
      // view and the interactor, and later calls return that same router.
      return (ODSMasterRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSRecordInteractor.ODSRecordListener odsRecordListener() {
      // The listener is built from the interactor given to the Builder, not from one passed to
      // inject(). It is created on the first call and reused afterwards.
      return (ODSRecordInteractor.ODSRecordListener) ODSRecordListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSResultInteractor.ODSResultListener odsResultListener() {
      return (ODSResultInteractor.ODSResultListener) ODSResultListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSSearchAndResultInteractor.ODSSearchAndResultListener odsSearchAndResultListener() {
      return (ODSSearchAndResultInteractor.ODSSearchAndResultListener) ODSSearchAndResultListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSSelectionInteractor.ODSSelectionListener odsSelectionListener() {
      return (ODSSelectionInteractor.ODSSelectionListener) ODSSelectionListener$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ODSMasterBuilder.ParentComponent parentComponentParam,
        final ODSMasterInteractor interactorParam) {
      // The presenter factory takes no inputs, so it can be wired first. DoubleCheck gives one
      // presenter per component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This line must follow the four assignments above, because the factory captures those
      // providers now and would otherwise receive null fields.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      // Each listener depends only on the interactor instance provider, so these four lines need
      // only follow its assignment.
      this.ODSRecordListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSSelectionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSSearchAndResultListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_ODSSearchAndResultListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.ODSResultListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSMasterBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private ODSMasterInteractor injectODSMasterInteractor(ODSMasterInteractor instance) {
      // The cached presenter is written straight into the field, so every interactor injected by
      // one component gets the same EmptyPresenter.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // A null root interaction throws here after the presenter field has already been set, which
      // leaves the instance partly injected.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ODSMasterInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Adapts parentComponent.parentView() to a Provider without caching, so the router factory
     * receives whatever view the parent reports when the router is first built.
     */
    public static final class ParentViewProvider implements Provider {
      private final ODSMasterBuilder.ParentComponent parentComponent;

      public ParentViewProvider(ODSMasterBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }

    /**
     * Follows the same pattern for the screen stack, although screenStack() above repeats the
     * lookup directly instead of going through this provider.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ODSMasterBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ODSMasterBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
