/*
 * Wires the visio chat RIB's dependencies. Builder collects an interactor, a view and a parent
 * component, and build() creates a ComponentImpl that turns them into providers. The view also
 * serves as the chat presenter. The screen stack and root interaction are read from the parent
 * component on every request. The router is made once by
 * VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory and then reused. Callers build the
 * component first, then call inject() to fill the interactor's presenter and root interaction
 * fields.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerVisioChatBuilder_Component {
  private DaggerVisioChatBuilder_Component() {
  }

  public static VisioChatBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements VisioChatBuilder.Component.Builder {
    private VisioChatInteractor interactor;

    private VisioChatView view;

    private VisioChatBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(VisioChatInteractor interactor) {
      // Each setter rejects null at once with NullPointerException, so a value can only be missing
      // if its setter was never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(VisioChatView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(VisioChatBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public VisioChatBuilder.Component build() {
      // Each check throws IllegalStateException naming the type when its setter was never called,
      // because all three values are required.
      Preconditions.checkBuilderRequirement(interactor, VisioChatInteractor.class);
      Preconditions.checkBuilderRequirement(view, VisioChatView.class);
      Preconditions.checkBuilderRequirement(parentComponent, VisioChatBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements VisioChatBuilder.Component {
    /**
     * Kept as a field so that initialize() can wrap this component in an InstanceFactory and pass
     * it to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final VisioChatBuilder.ParentComponent parentComponent;

    private ComponentImpl(VisioChatBuilder.ParentComponent parentComponentParam,
        VisioChatInteractor interactorParam, VisioChatView viewParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, interactorParam, viewParam);
    }

    private void initialize(final VisioChatBuilder.ParentComponent parentComponentParam,
        final VisioChatInteractor interactorParam, final VisioChatView viewParam) {
      Provider viewInstanceFactory = InstanceFactory.create(viewParam);
      this.viewProvider = viewInstanceFactory;
      // DoubleCheck caches the first value. Because the source is the view instance, the presenter
      // is always that same view object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceFactory);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      Provider interactorInstanceFactory = InstanceFactory.create(interactorParam);
      this.interactorProvider = interactorInstanceFactory;
      // The router factory captures the providers now but runs the module only on the first
      // Router() call. DoubleCheck then returns that same router on every later call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorInstanceFactory));
    }

    @Override
    public void inject(VisioChatInteractor arg0) {
      injectVisioChatInteractor(arg0);
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public VisioChatRouter Router() {
      return (VisioChatRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private VisioChatInteractor injectVisioChatInteractor(VisioChatInteractor instance) {
      // Both presenter fields get the same view because the presenter provider caches. The cast
      // throws ClassCastException if the view does not implement VisioChatRibPresenter.
      instance.injectedPresenter = (VisioChatInteractor.VisioChatRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      VisioChatInteractor_MembersInjector.injectPresenter(instance, (VisioChatInteractor.VisioChatRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent component returns null. Every parent lookup in
      // this component makes the same check.
      Preconditions.checkNotNullFromComponent(interaction);
      VisioChatInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    public static final class ScreenStackProvider implements Provider {
      private final VisioChatBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(VisioChatBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Nothing is cached, so the parent component is asked on every get().
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
