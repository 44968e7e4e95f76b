/*
 * Generated dependency graph around a ChoiceAuthentificationInteractor and a
 * ChoiceAuthentificationView. A caller obtains a Builder through builder() and supplies the parent
 * component, interactor and view. build() checks all three before creating ComponentImpl.
 * ComponentImpl turns those values into providers and exposes a router that is built once and
 * reused. It also injects the interactor, using the view as its presenter and a listener taken
 * from the parent component.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class DaggerChoiceAuthentificationBuilder_Component {
  private DaggerChoiceAuthentificationBuilder_Component() {
  }

  /**
   * Only way to get a Builder, since its constructor is private; each call returns a new, empty
   * builder.
   */
  public static ChoiceAuthentificationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, with a later call replacing the earlier
   * value. A null argument throws NullPointerException at once from Objects.requireNonNull.
   */
  public static final class Builder implements ChoiceAuthentificationBuilder.Component.Builder {
    private ChoiceAuthentificationBuilder.ParentComponent parentComponent;

    private ChoiceAuthentificationInteractor interactor;

    private ChoiceAuthentificationView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ChoiceAuthentificationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ChoiceAuthentificationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ChoiceAuthentificationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ChoiceAuthentificationBuilder.Component build() {
      // The setters already reject null, so a field can be unset here only if its setter was never
      // called. Each value is passed to Preconditions.checkBuilderRequirement with its type before the component is built.
      Preconditions.checkBuilderRequirement(interactor, ChoiceAuthentificationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ChoiceAuthentificationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ChoiceAuthentificationBuilder.ParentComponent.class);
      // A second build() call makes a new component with its own providers and its own cached
      // router.
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements ChoiceAuthentificationBuilder.Component {
    private final ChoiceAuthentificationBuilder.ParentComponent parentComponent;

    /**
     * Lets initialize pass the component itself to InstanceFactory, so the router factory receives
     * this component as its component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ChoiceAuthentificationBuilder.ParentComponent parentComponent,
        ChoiceAuthentificationInteractor interactorParam, ChoiceAuthentificationView viewParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(ChoiceAuthentificationBuilder.ParentComponent parentComponent,
        final ChoiceAuthentificationInteractor interactorParam,
        final ChoiceAuthentificationView viewParam) {
      // viewProvider must be assigned first because the presenter provider and the router factory
      // take its current value; assigning it later would hand them a null field.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, so injectChoiceAuthentificationInteractor casts
      // the view to ChoiceAuthentificationPresenter. A view that does not implement that type
      // fails with ClassCastException at inject time.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory is wrapped by DoubleCheck.provider. The factory's own get() would otherwise rebuild
      // on every call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ChoiceAuthentificationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ChoiceAuthentificationInteractor injectChoiceAuthentificationInteractor(
        ChoiceAuthentificationInteractor instance) {
      // Both presenter fields read the same cached provider, so injectedPresenter and presenter
      // end up holding the same view instance.
      instance.injectedPresenter = (ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ChoiceAuthentificationInteractor_MembersInjector.injectPresenter(instance, (ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent component on every inject call and goes through
      // Preconditions.checkNotNullFromComponent before assignment.
      ChoiceAuthentificationInteractor.ChoiceAuthentificationListener listener = parentComponent.choiceAuthentificationListener();
      Preconditions.checkNotNullFromComponent(listener);
      ChoiceAuthentificationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public void inject(ChoiceAuthentificationInteractor interactor) {
      // The interactor passed in is changed in place; the returned instance is discarded.
      injectChoiceAuthentificationInteractor(interactor);
    }

    @Override
    public ChoiceAuthentificationRouter choiceauthentificationRouter() {
      // The cast is needed because the providers are stored as Provider rather than typed providers.
      return (ChoiceAuthentificationRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
