package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

import v5.a_2;

/**
 * Builds the room component from a parent component, a view and an interactor. Instances come only
 * from builder(), because the constructor is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTLMRoomBuilder_Component {
  private DaggerTLMRoomBuilder_Component() {
  }

  public static TLMRoomBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException at once on null. A setter can be called again, and the
  // last value wins.
  public static final class Builder implements TLMRoomBuilder.Component.Builder {
    private TLMRoomBuilder.ParentComponent parentComponent;

    private TLMRoomView view;

    private TLMRoomInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(TLMRoomBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMRoomView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(TLMRoomInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public TLMRoomBuilder.Component build() {
      // A setter that was never called leaves its field null, and that null reaches these calls
      // before any component is made.
      a_2.g(TLMRoomInteractor.class, interactor);
      a_2.g(TLMRoomView.class, view);
      a_2.g(TLMRoomBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class ComponentImpl implements TLMRoomBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * passes it to the component provider.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 viewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMRoomBuilder.ParentComponent parentComponentParam,
        TLMRoomView viewParam, TLMRoomInteractor interactorParam) {

      initialize(parentComponentParam, viewParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMRoomBuilder.ParentComponent parentComponentParam,
        final TLMRoomView viewParam, final TLMRoomInteractor interactorParam) {
      // Order matters. The presenter wraps viewProvider, and the router factory captures the
      // component, view and interactor providers, so all of them must exist first.
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(TLMRoomInteractor interactor) {
      injectTLMRoomInteractor(interactor);
    }

    @Override
    public TLMRoomRouter tlmroomRouter() {
      // Nothing in initialize calls get, so the router is first requested here. The cast is needed
      // because the provider fields use the raw type d_2.
      return (TLMRoomRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMRoomInteractor injectTLMRoomInteractor(TLMRoomInteractor instance) {
      // Both presenter fields are filled from two separate get calls on the same provider.
      instance.injectedPresenter = (TLMRoomInteractor.TLMRoomPresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMRoomInteractor_MembersInjector.injectPresenter(instance, (TLMRoomInteractor.TLMRoomPresenter) presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }
  }
}
