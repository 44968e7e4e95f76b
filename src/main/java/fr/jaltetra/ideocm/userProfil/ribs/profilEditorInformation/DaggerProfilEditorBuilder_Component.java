/*
 * Assembles the profile editor's object graph from three objects the caller supplies: a view, an
 * interactor and a parent component. `builder()` hands out a `Builder` whose setters reject null.
 * Its `build()` checks that all three were set before creating `ComponentImpl`. `ComponentImpl`
 * wires its providers once at construction. After that it serves one cached router and fills the
 * interactor's presenter and listener fields on `inject`. The presenter handed out is the supplied
 * view itself, wrapped so every request returns that same object.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class DaggerProfilEditorBuilder_Component {
  private DaggerProfilEditorBuilder_Component() {
  }

  public static ProfilEditorBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProfilEditorBuilder.Component.Builder {
    private ProfilEditorView view;

    private ProfilEditorInteractor interactor;

    private ProfilEditorBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(ProfilEditorInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ProfilEditorBuilder.ParentComponent component) {
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder view(ProfilEditorView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ProfilEditorBuilder.Component build() {
      // Throws if any of the three setters was never called. The setters may be called in any
      // order, and calling one twice keeps the last value.
      Preconditions.checkBuilderRequirement(interactor, ProfilEditorInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfilEditorView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfilEditorBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements ProfilEditorBuilder.Component {
    /**
     * Self-reference so that `initialize` can pass this component to the router factory as its
     * component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private final ProfilEditorBuilder.ParentComponent parentComponent;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    /**
     * Serves the view as the presenter. The casts where it is read require the view object to
     * implement `ProfilEditorPresenter`.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ProfilEditorBuilder.ParentComponent parentComponent,
        ProfilEditorInteractor interactor, ProfilEditorView view) {
      this.parentComponent = parentComponent;
      // Must run in the constructor, because every provider field stays null until it does.
      // Calling `gestionprofilinformationRouter` or `inject` before it would fail.
      initialize(parentComponent, interactor, view);

    }

    @Override
    public ProfilEditorRouter gestionprofilinformationRouter() {
      return (ProfilEditorRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(ProfilEditorInteractor interactor) {
      injectProfilEditorInteractor(interactor);
    }

    private void initialize(final ProfilEditorBuilder.ParentComponent parentComponent,
        final ProfilEditorInteractor interactor, final ProfilEditorView view) {
      this.viewProvider = InstanceFactory.create(view);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // `DoubleCheck` makes the router on the first `get()` and returns that same router on every
      // later call. The router receives this component, the view and the interactor.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProfilEditorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ProfilEditorInteractor injectProfilEditorInteractor(ProfilEditorInteractor instance) {
      // Both presenter fields receive the same memoized view object. `injectedPresenter` is
      // written directly, and `presenter` goes through the members injector's static setter.
      instance.injectedPresenter = (ProfilEditorInteractor.ProfilEditorPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProfilEditorInteractor_MembersInjector.injectPresenter(instance, (ProfilEditorInteractor.ProfilEditorPresenter) presenter$app_monaco_prodReleaseProvider.get());
      ProfilEditorInteractor.ProfilEditorListener listener = parentComponent.profilEditorListener();
      // A null listener from the parent component fails here, at injection time, instead of when
      // the interactor first uses it.
      Preconditions.checkNotNullFromComponent(listener);
      ProfilEditorInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }
  }
}
