/*
 * Builds the dependency graph for the record content list screen. A Builder collects the
 * interactor, view, input and parent component, and build() hands them to ComponentImpl, which
 * wires providers for the presenter, screen stack, the component itself and the router. The view
 * object doubles as the presenter, and both it and the router are memoized, so each ComponentImpl
 * hands out one presenter instance and one router. Callers must call every setter before build(),
 * then use inject() to fill an interactor's fields and Router() to obtain the router.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTlmRecordContentListBuilder_Component {
  private DaggerTlmRecordContentListBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate screens never share collected values.
   */
  public static TlmRecordContentListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four required values. Each setter rejects null at once with a
   * NullPointerException and returns this for chaining; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder implements TlmRecordContentListBuilder.Component.Builder {
    private TlmRecordContentListInteractor interactor;

    private TlmRecordContentListView view;

    private TlmRecordContentListInput input;

    private TlmRecordContentListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(TlmRecordContentListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TlmRecordContentListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TlmRecordContentListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(TlmRecordContentListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * If any of the four setters was never called, this fails with an IllegalStateException naming
     * the missing type, before any provider is created.
     */
    @Override
    public TlmRecordContentListBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TlmRecordContentListInteractor.class);
      Preconditions.checkBuilderRequirement(view, TlmRecordContentListView.class);
      Preconditions.checkBuilderRequirement(input, TlmRecordContentListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TlmRecordContentListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TlmRecordContentListBuilder.Component {
    /**
     * Self reference so the component can be offered through its own provider and passed to the
     * router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final TlmRecordContentListBuilder.ParentComponent parentComponent;

    /**
     * Kept for inject(), which copies it into each interactor it fills.
     */
    private final TlmRecordContentListInput input;

    /**
     * Raw providers assigned once by initialize(); callers of get() cast the results back to the
     * expected types.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TlmRecordContentListBuilder.ParentComponent parentComponent,
        TlmRecordContentListInteractor interactorParam, TlmRecordContentListView viewParam,
        TlmRecordContentListInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    /**
     * Order matters: the view and component providers must exist before the router factory is
     * created from them, and the presenter wrapper needs viewProvider. Nothing is built here; the
     * router and screen stack are only fetched when first requested.
     */
    private void initialize(final TlmRecordContentListBuilder.ParentComponent parentComponent,
        final TlmRecordContentListInteractor interactorParam, final TlmRecordContentListView viewParam,
        final TlmRecordContentListInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoizes, so every presenter request after the first returns the same view
      // instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Wrapping the router factory in DoubleCheck means the router is created on the first
      // Router() call and reused afterwards; the screen stack is read from the parent at that
      // moment.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordContentListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(TlmRecordContentListInteractor interactor) {
      injectTlmRecordContentListInteractor(interactor);
    }

    @Override
    public TlmRecordContentListRouter Router() {
      // The first call builds the router from the screen stack, component, view and interactor;
      // later calls return the same router.
      return (TlmRecordContentListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TlmRecordContentListInteractor injectTlmRecordContentListInteractor(
        TlmRecordContentListInteractor instance) {
      // Both presenter fields receive the value of the memoized provider, so they point at the
      // same view object.
      instance.injectedPresenter = (TlmRecordContentListInteractor.TlmRecordContentListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TlmRecordContentListInteractor_MembersInjector.injectPresenter(instance, (TlmRecordContentListInteractor.TlmRecordContentListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent must supply a non-null RootInteraction. If it returns null, a
      // NullPointerException is thrown after the presenter fields are already set, leaving
      // rootInteraction and input unset.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TlmRecordContentListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TlmRecordContentListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Queries the parent on every get() rather than caching; in this component it is only called
     * when the memoized router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TlmRecordContentListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TlmRecordContentListBuilder.ParentComponent parentComponent) {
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
