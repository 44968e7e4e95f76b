/*
 * Builds the object graph for the photo editor. The Builder collects an interactor, a view, a
 * parent component and a file, and build() checks the first three before passing all four to
 * ComponentImpl. ComponentImpl wraps each given instance in a provider and uses the view itself as
 * the presenter. It creates a single router from the component, view and interactor. inject()
 * fills the interactor's fields from these providers and from the parent component, so the
 * presenter the interactor gets is the same view object the router receives.
 */
package fr.jaltetra.ideocm.userProfil.ribs.photoEditor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import java.io.File;
import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPhotoEditorBuilder_Component {
  private DaggerPhotoEditorBuilder_Component() {
  }

  // Each call returns a new, empty Builder, so every component built from it has its own router
  // instance.
  public static PhotoEditorBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PhotoEditorBuilder.Component.Builder {
    private PhotoEditorInteractor interactor;

    private PhotoEditorView view;

    private PhotoEditorBuilder.ParentComponent parentComponent;

    /**
     * Optional: unlike the other three setters, file() accepts null and build() does not check it,
     * so the interactor can end up with a null file.
     */
    private File file;

    @Override
    public Builder interactor(PhotoEditorInteractor interactor) {
      // requireNonNull throws a NullPointerException right away, at the setter, rather than
      // waiting for build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(PhotoEditorView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(PhotoEditorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder file(File file) {
      this.file = file;
      return this;
    }

    @Override
    public PhotoEditorBuilder.Component build() {
      // build() throws if interactor, view or parentComponent was never set; a file that was never
      // set is allowed and stays null.
      Preconditions.checkBuilderRequirement(interactor, PhotoEditorInteractor.class);
      Preconditions.checkBuilderRequirement(view, PhotoEditorView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PhotoEditorBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, file);
    }
  }

  public static final class ComponentImpl implements PhotoEditorBuilder.Component {
    /**
     * This self-reference lets the component be handed to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final PhotoEditorBuilder.ParentComponent parentComponent;

    private final File file;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PhotoEditorBuilder.ParentComponent parentComponentParam,
        PhotoEditorInteractor interactorParam, PhotoEditorView viewParam, File fileParam) {
      this.parentComponent = parentComponentParam;
      this.file = fileParam;
      initialize(parentComponentParam, interactorParam, viewParam, fileParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoEditorBuilder.ParentComponent parentComponentParam,
        final PhotoEditorInteractor interactorParam, final PhotoEditorView viewParam,
        final File fileParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter: this DoubleCheck wraps the view's instance provider, so
      // it always yields that same view object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // The router factory gets this component as an argument, so the router is built with a
      // reference to the component that created it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes photoeditorRouter() create the router on the first call and return that
      // same instance on later calls; the factory throws if the module returns null.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PhotoEditorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public PhotoEditorRouter photoeditorRouter() {
      return (PhotoEditorRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(PhotoEditorInteractor interactor) {
      injectPhotoEditorInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PhotoEditorInteractor injectPhotoEditorInteractor(PhotoEditorInteractor instance) {
      // Both presenter fields receive the same view object. The listener comes from the parent
      // component and a null one throws at the next step, while a null file is injected as is.
      instance.injectedPresenter = (PhotoEditorInteractor.PhotoEditorPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PhotoEditorInteractor_MembersInjector.injectPresenter(instance, (PhotoEditorInteractor.PhotoEditorPresenter) presenter$app_monaco_prodReleaseProvider.get());
      PhotoEditorInteractor.PhotoEditorListener listener = parentComponent.photoEditorListener();
      Preconditions.checkNotNullFromComponent(listener);
      PhotoEditorInteractor_MembersInjector.injectListener(instance, listener);
      PhotoEditorInteractor_MembersInjector.injectFile(instance, file);
      return instance;
    }
  }
}
