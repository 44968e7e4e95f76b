package fr.jaltetra.ideocm.tlmWorklist.ribs;

import a8.c_2;
import a8.d_2;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;

import java.util.Objects;

/**
 * Builds the worklist component. Unlike the room component, it forwards screen stack, root
 * interaction and listener requests to the parent component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTLMWorklistBuilder_Component {
  private DaggerTLMWorklistBuilder_Component() {
  }

  public static TLMWorklistBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException at once on null. A setter can be called again, and the
  // last value wins.
  public static final class Builder implements TLMWorklistBuilder.Component.Builder {
    private TLMWorklistBuilder.ParentComponent parentComponent;

    private TLMWorklistView view;

    private TLMWorklistInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMWorklistBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMWorklistView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(TLMWorklistInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public TLMWorklistBuilder.Component build() {
      // A setter that was never called leaves its field null, and that null reaches these calls
      // before the component is made.
      v5.a_2.g(TLMWorklistInteractor.class, interactor);
      v5.a_2.g(TLMWorklistView.class, view);
      v5.a_2.g(TLMWorklistBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class ComponentImpl implements TLMWorklistBuilder.Component {
    /**
     * Kept so that screenStack, rootInteraction and interactor injection can ask the parent on
     * each request.
     */
    private final TLMWorklistBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this is set before initialize uses
     * it.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 viewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 screenStackProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 tlmWorklistFilterListenerProvider;

    private d_2 parentView$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMWorklistBuilder.ParentComponent parentComponentParam,
        TLMWorklistView viewParam, TLMWorklistInteractor interactorParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, viewParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMWorklistBuilder.ParentComponent parentComponentParam,
        final TLMWorklistView viewParam, final TLMWorklistInteractor interactorParam) {
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      // Must exist before the router factory below, which captures it together with the component,
      // view and interactor providers.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // The filter listener and the parent view are both derived from the bound interactor only.
      this.tlmWorklistFilterListenerProvider = a8.a_2.a(TLMWorklistBuilder_Module_TlmWorklistFilterListenerFactory.create(interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = a8.a_2.a(TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(TLMWorklistInteractor interactor) {
      injectTLMWorklistInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      // The parent is asked on every call, and nothing is cached here. Its result goes through
      // v5.a_2.l before it is returned.
      ScreenStack stack = parentComponent.screenStack();
      v5.a_2.l(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      v5.a_2.l(interaction);
      return interaction;
    }

    @Override
    public TLMWorklistFilterInteractor.TLMWorklistFilterListener tlmWorklistFilterListener() {
      return (TLMWorklistFilterInteractor.TLMWorklistFilterListener) tlmWorklistFilterListenerProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public TLMWorklistRouter tlmworklistRouter() {
      return (TLMWorklistRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMWorklistInteractor injectTLMWorklistInteractor(TLMWorklistInteractor instance) {
      // Steps run in this order: injectedPresenter, listener, presenter, then root interaction.
      // Each parent value goes through v5.a_2.l before it is injected.
      instance.injectedPresenter = (TLMWorklistInteractor.TLMWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMWorklistInteractor.TLMWorklistListener listener = parentComponent.tlmWorklistListener();
      v5.a_2.l(listener);
      TLMWorklistInteractor_MembersInjector.injectListener(instance, listener);
      TLMWorklistInteractor_MembersInjector.injectPresenter(instance, (TLMWorklistInteractor.TLMWorklistPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Fetched again from the parent, separately from any rootInteraction() call.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      v5.a_2.l(interaction);
      TLMWorklistInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    /**
     * Asks the parent for the screen stack on every get, so the router factory sees the parent's
     * current answer each time it reads it.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final TLMWorklistBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMWorklistBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        v5.a_2.l(stack);
        return stack;
      }
    }
  }
}
