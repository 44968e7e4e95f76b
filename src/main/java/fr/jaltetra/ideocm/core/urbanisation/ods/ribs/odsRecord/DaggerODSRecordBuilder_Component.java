/*
 * Builds and holds the dependency graph for one record screen. The nested Builder collects a
 * parent component, an interactor, a view and an input, and build() turns them into a
 * ComponentImpl that wires them into providers. The view is served both as itself and, through a
 * memoising provider, as the presenter. The router is created lazily, and only once, from the
 * screen stack, the component itself, the view and the interactor. Callers must set all four
 * builder values before build(), then call inject() to fill an interactor's fields and Router() to
 * get the single router instance.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Objects;


@DaggerGenerated
public final class DaggerODSRecordBuilder_Component {
  private DaggerODSRecordBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share collected values.
   */
  public static ODSRecordBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ODSRecordBuilder.Component.Builder {
    private ODSRecordBuilder.ParentComponent parentComponent;

    private ODSRecordInteractor interactor;

    private ODSRecordView view;

    private ODSRecordInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ODSRecordBuilder.ParentComponent parentComponent) {
      // Setters reject null at once with a NullPointerException, and calling a setter twice keeps
      // only the last value.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ODSRecordInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ODSRecordView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ODSRecordInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public ODSRecordBuilder.Component build() {
      // The checks run in this order, so when several values are missing the error names the
      // interactor first, then the view, the input and the parent component. Any unset value makes
      // build() throw before a component exists.
      Preconditions.checkBuilderRequirement(interactor, ODSRecordInteractor.class);
      Preconditions.checkBuilderRequirement(view, ODSRecordView.class);
      Preconditions.checkBuilderRequirement(input, ODSRecordInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ODSRecordBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ODSRecordBuilder.Component {
    private final ODSRecordInput input;

    private final ODSRecordBuilder.ParentComponent parentComponent;

    /**
     * Field initialisers run before the constructor body, so this self-reference is already set
     * when initialize() wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ODSRecordBuilder.ParentComponent parentComponentParam,
        ODSRecordInteractor interactorParam, ODSRecordView viewParam, ODSRecordInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ODSRecordBuilder.ParentComponent parentComponentParam,
        final ODSRecordInteractor interactorParam, final ODSRecordView viewParam,
        final ODSRecordInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoises the view provider, so every presenter lookup returns the view
      // instance itself. The casts during injection therefore require that view to be an
      // ODSRecordPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The screen stack is read from the parent on each get(), but only the router factory asks
      // for it, and that factory is wrapped once below.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The DoubleCheck wrapper makes the router lazy: nothing is built until Router() is first
      // called, and later calls get the same router. That router receives this component through
      // componentProvider.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSRecordBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(ODSRecordInteractor interactor) {
      injectODSRecordInteractor(interactor);
    }

    @Override
    public ODSRecordRouter Router() {
      return (ODSRecordRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ODSRecordInteractor injectODSRecordInteractor(ODSRecordInteractor instance) {
      // The presenter is written both to injectedPresenter and through injectPresenter. Both reads
      // go through the memoised provider, so the two fields hold the same object.
      instance.injectedPresenter = (ODSRecordInteractor.ODSRecordPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The listener and root interaction are fetched from the parent on every inject(). A null
      // from the parent throws before the matching field is set, though fields assigned earlier
      // keep their values.
      ODSRecordInteractor.ODSRecordListener listener = parentComponent.odsRecordListener();
      Preconditions.checkNotNullFromComponent(listener);
      ODSRecordInteractor_MembersInjector.injectListener(instance, listener);
      ODSRecordInteractor_MembersInjector.injectPresenter(instance, (ODSRecordInteractor.ODSRecordPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ODSRecordInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input comes from the builder and is not checked again, because build() already refused
      // a null.
      ODSRecordInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final ODSRecordBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ODSRecordBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // A null screen stack from the parent throws a NullPointerException here rather than
        // reaching the router.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
