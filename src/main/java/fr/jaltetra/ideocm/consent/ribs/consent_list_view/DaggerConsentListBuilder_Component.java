/*
 * Wires one consent-list scope. builder() returns a Builder that collects the interactor, view,
 * input and parent component, and build() turns them into a ComponentImpl. That component serves
 * the view as the presenter and builds the router once from the parent's screen stack, itself, the
 * view and the interactor. It forwards rootInteraction() and screenStack() to the parent and fills
 * a ConsentListInteractor's fields through inject(). Each build() yields an independent component
 * with its own memoized presenter and router, so two components never share a router.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_list_view;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerConsentListBuilder_Component {
  private DaggerConsentListBuilder_Component() {
  }

  public static ConsentListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConsentListBuilder.Component.Builder {
    private ConsentListInteractor interactor;

    private ConsentListView view;

    private ConsentListInput input;

    private ConsentListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with a NullPointerException, and a later call overwrites
     * the earlier value.
     */
    @Override
    public Builder interactor(ConsentListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ConsentListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ConsentListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ConsentListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ConsentListBuilder.Component build() {
      // Each value must have been set. A missing one makes build() throw before any component
      // exists, checked in the order interactor, view, input, parent.
      Preconditions.checkBuilderRequirement(interactor, ConsentListInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConsentListView.class);
      Preconditions.checkBuilderRequirement(input, ConsentListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConsentListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ConsentListBuilder.Component {
    private final ConsentListInput input;

    private final ConsentListBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it for the router.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ConsentListBuilder.ParentComponent parentComponent, ConsentListInteractor interactor,
        ConsentListView view, ConsentListInput input) {
      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConsentListBuilder.ParentComponent parentComponent,
        final ConsentListInteractor interactor, final ConsentListView view,
        final ConsentListInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // The presenter is the view object itself, reached through viewProvider. DoubleCheck keeps
      // the first result, so every injection gets that same instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The four providers above must exist before this line because the router factory captures
      // them. Wrapping in DoubleCheck means the module method runs only on the first Router()
      // call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) ConsentListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public ConsentListRouter Router() {
      // The cast is needed because Provider is used raw here.
      return (ConsentListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public void inject(Interactor interactor) {
      // Any Interactor other than a ConsentListInteractor fails here with a ClassCastException.
      inject((ConsentListInteractor) interactor);
    }

    public void inject(ConsentListInteractor interactor) {
      injectConsentListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ConsentListInteractor injectConsentListInteractor(ConsentListInteractor instance) {
      instance.injectedPresenter = (ConsentListInteractor.ConsentListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ConsentListInteractor_MembersInjector.injectPresenter(instance, (ConsentListInteractor.ConsentListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // rootInteraction() asks the parent on every call and checks for null, so the field gets
      // whatever the parent returns at injection time.
      ConsentListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction());
      ConsentListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Reads the screen stack from the parent on every get() without caching, and throws if the
     * parent returns null. Here it is read only when the memoized router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ConsentListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConsentListBuilder.ParentComponent parentComponent) {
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
