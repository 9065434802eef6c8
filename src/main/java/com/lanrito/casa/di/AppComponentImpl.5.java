/*
 * Holds the app-wide providers and, for each dialog or fragment type, two nested classes: a
 * builder whose create checks the instance for null and returns a new subcomponent, and a
 * subcomponent whose inject writes shared dependencies into that instance. Every value injected
 * comes from the enclosing object through AppComponentImpl.this: the methods
 * dispatchingAndroidInjectorOfObject, sharedPreferencesProvider, appServices and picasso, and the
 * jsonProvider field. That makes the component the one piece of shared state; subcomponents hold
 * none of their own. Dialogs go through DaggerDialogFragment_MembersInjector and
 * BaseDialogInjector, while RunsFragment goes through DaggerFragment_MembersInjector and
 * BaseFragmentInjector. Provider fields are not final, so they must be assigned before any get()
 * call on them.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.base.BaseDialogInjector;
import com.lanrito.casa.base.BaseFragmentInjector;
import com.lanrito.casa.dialog.addPost.AddPostBindingDialog;
import com.lanrito.casa.dialog.addPost.AddPostDialog;
import com.lanrito.casa.dialog.addPost.AddPostDialogFragment;
import com.lanrito.casa.dialog.addRun.AddRunBindingDialog;
import com.lanrito.casa.dialog.addRun.AddRunDialog;
import com.lanrito.casa.dialog.addRun.AddRunDialogFragment;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostBindingDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunBindingDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;
import com.lanrito.casa.dialog.editPost.EditPostDialog;
import com.lanrito.casa.dialog.editrun.EditRunDialog;
import com.lanrito.casa.dialog.myprofile.ActivatePhoneNumberDialog;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog;
import com.lanrito.casa.dialog.postInfo.PostInfoDialog;
import com.lanrito.casa.dialog.resolution.ResolutionDetail;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog2;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog;
import com.lanrito.casa.di.dialogs.ActivatePhoneNumberDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AddPostBindingModule;
import com.lanrito.casa.di.dialogs.AddPostDialogModule;
import com.lanrito.casa.di.dialogs.AddPostDialogModule2;
import com.lanrito.casa.di.dialogs.AddRunBindingModule;
import com.lanrito.casa.di.dialogs.AddRunDialogBindingModule;
import com.lanrito.casa.di.dialogs.AddRunDialogModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.CleanRunDialogModule;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.DeleteAisleConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteLegBindingModule;
import com.lanrito.casa.di.dialogs.DeletePostBindingModule;
import com.lanrito.casa.di.dialogs.DeletePostConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostDialogBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteRunDialogBindings;
import com.lanrito.casa.di.dialogs.EditPostDialogModule;
import com.lanrito.casa.di.dialogs.EditRunDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.MyProfileUpdatedDialogModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.PostHistoryDialogModule;
import com.lanrito.casa.di.dialogs.PostInfoDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeRegistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeReplaceDialogBindings;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionCompleteDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule;
import com.lanrito.casa.di.dialogs.RunsFragmentModule;
import com.lanrito.casa.di.dialogs.ScanRfidDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationDialogModule;
import com.lanrito.casa.di.dialogs.WarningsDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import com.lanrito.casa.ui.runs.RunsFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the app; its subcomponents inject the dialogs and fragments.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Provider of subcomponent builders: get() yields a Builder whose create(instance) returns a
   * subcomponent bound to nothing but this component. The field is not final and has no
   * initializer, so calling get() on it before it is assigned throws NullPointerException; the
   * same holds for every provider field in this group.
   */
  private Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.Builder> scanRfidDialogBuilderProvider;

  private Provider<LoginFragmentModule.LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

  private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.Builder> dashboardFragmentBuilderProvider;

  private Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.Builder> postHistoryDialogBuilderProvider;

  private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> zonesFragmentBuilderProvider;

  private Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.Builder> cleanRunDialogBuilderProvider;

  private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.Builder> addAisleDialogBuilderProvider;

  private Provider<MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.Builder> myProfileUpdatedDialogBuilderProvider;

  /**
   * Unlike the builder providers around it, this provider yields a ResolutionDetail object
   * directly rather than a Builder for a subcomponent.
   */
  private Provider<ResolutionDetail> resolutionDetailProvider;

  /**
   * Each inject method in this class calls get() on this field once per injection. If it is still
   * null at that moment, injection fails at the Json step: the Android injector, shared
   * preferences and view-model factory are already set on the target, and Picasso is not.
   */
  private Provider<kotlinx.serialization.json.Json> jsonProvider;

  /**
   * Yields a ResolutionViewDialog2 instance directly, the same way resolutionDetailProvider yields
   * its object, and not a subcomponent builder.
   */
  private Provider<ResolutionViewDialog2> resolutionViewDialog2Provider;

  private Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.Builder> rackingLegResolutionDialogBuilderProvider;

  private Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.Builder> resolutionDialogBuilderProvider;

  private Provider<DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder> deleteAisleConfirmDialogBuilderProvider;

  private Provider<RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder> rackEyeDeregistrationDialogBuilderProvider;

  private Provider<DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder> deleteLegBindingBuilderProvider;

  private Provider<RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent.Builder> rackEyeDeregistrationBindingBuilderProvider;

  private Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.Builder> notificationsDialogBuilderProvider;

  private Provider<RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder> rackEyeRegistrationBindingBuilderProvider;

  private Provider<RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.Builder> rackEyeReplaceBuilderProvider;

  private Provider<ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.Builder> resolutionCompleteDialogBuilderProvider;

  private Provider<WarningsDialogModule.WarningsDialogSubcomponent.Builder> warningsDialogBuilderProvider;

  /**
   * Final, so it is assigned exactly once when the component is constructed and stays the same for
   * the component's whole life.
   */
  private final CasaApp casaApp;

  /**
   * Typed AppModule2 despite the field name. Like casaApp it is final, so it holds one module
   * instance for as long as this component exists.
   */
  private final AppModule2 appModule;

  /**
   * Factory for the phone-number activation dialog's subcomponent. Every create call builds a
   * fresh subcomponent, so nothing carries over from one dialog instance to the next.
   */
  private final class ActivatePhoneNumberDialogSubcomponentBuilder implements ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.Builder {
    @Override
    public ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent create(ActivatePhoneNumberDialog dialog) {
      // Preconditions.checkNotNull throws NullPointerException when dialog is null, so a missing
      // instance fails here when the subcomponent is created, not later inside inject.
      Preconditions.checkNotNull(dialog);
      return new ActivatePhoneNumberDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for SmartCapRegistrationDialog. The constructor does not store its argument;
   * inject acts only on the instance passed to it, and every value it writes is read from the
   * enclosing AppComponentImpl.
   */
  private final class SmartCapRegistrationDialogSubcomponentImpl implements SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent {
    private SmartCapRegistrationDialogSubcomponentImpl(SmartCapRegistrationDialog dialog) {}

    /**
     * Sets five members on the dialog in a fixed order and returns the same instance it received.
     * If a step throws, the members set by earlier steps stay set and the later ones are never
     * written.
     */
    private SmartCapRegistrationDialog injectSmartCapRegistrationDialog(SmartCapRegistrationDialog dialog) {
      // Hands the dialog the app-wide DispatchingAndroidInjector. DaggerDialogFragment exposes
      // this injector to fragments it hosts, so their injection depends on this step.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      // The value returned by sharedPreferencesProvider() is passed as is. It is looked up again
      // on every injection; this subcomponent keeps no cached copy.
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      // Whatever appServices() returns is what the dialog stores as its view-model factory.
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      // get() is called fresh for each dialog. Whether two dialogs end up sharing one Json
      // instance depends on how jsonProvider was built, not on this code.
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      // The last step. A dialog only has its Picasso member set once all four earlier injections
      // have succeeded.
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    /**
     * Called with the concrete dialog. The value returned by the helper is dropped, because the
     * helper changes the dialog in place.
     */
    @Override
    public void inject(SmartCapRegistrationDialog dialog) {
      injectSmartCapRegistrationDialog(dialog);
    }
  }

  /**
   * Gives the smart-cap dialog type its subcomponent. The factory holds no state, so one instance
   * can serve any number of dialogs.
   */
  private final class SmartCapRegistrationDialogSubcomponentBuilder implements SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.Builder {
    @Override
    public SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent create(SmartCapRegistrationDialog dialog) {
      // A null dialog stops here with NullPointerException, and no subcomponent is created.
      Preconditions.checkNotNull(dialog);
      return new SmartCapRegistrationDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for CleanRunDialog. Like the other dialog subcomponents it keeps nothing from its
   * constructor argument and draws every value from the enclosing component.
   */
  private final class CleanRunDialogSubcomponentImpl implements CleanRunDialogModule.CleanRunDialogSubcomponent {
    private CleanRunDialogSubcomponentImpl(CleanRunDialog dialog) {}

    /**
     * Runs the same five-step sequence as the smart-cap helper, typed to CleanRunDialog, and
     * returns the dialog it was given.
     */
    private CleanRunDialog injectCleanRunDialog(CleanRunDialog dialog) {
      // Injection starts with the Android injector, so a child fragment of this dialog can be
      // injected even if a later step here fails.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    /**
     * Passes the dialog to the helper; the value the helper returns is not used.
     */
    @Override
    public void inject(CleanRunDialog dialog) {
      injectCleanRunDialog(dialog);
    }
  }

  /**
   * Factory for the clean-run subcomponent. The CleanRunDialog parameter type means create only
   * accepts that dialog type.
   */
  private final class CleanRunDialogSubcomponentBuilder implements CleanRunDialogModule.CleanRunDialogSubcomponent.Builder {
    @Override
    public CleanRunDialogModule.CleanRunDialogSubcomponent create(CleanRunDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CleanRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for PostHistoryDialog. It is private and nested, so outside code can only reach
   * it through its builder's create method.
   */
  private final class PostHistoryDialogSubcomponentImpl implements PostHistoryDialogModule.PostHistoryDialogSubcomponent {
    private PostHistoryDialogSubcomponentImpl(PostHistoryDialog dialog) {}

    /**
     * Injects in the same order as the other dialog helpers: Android injector, shared preferences,
     * view-model factory, Json, then Picasso.
     */
    private PostHistoryDialog injectPostHistoryDialog(PostHistoryDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PostHistoryDialog dialog) {
      injectPostHistoryDialog(dialog);
    }
  }

  /**
   * Builder for the post-history subcomponent. It checks the dialog for null before constructing
   * anything.
   */
  private final class PostHistoryDialogSubcomponentBuilder implements PostHistoryDialogModule.PostHistoryDialogSubcomponent.Builder {
    @Override
    public PostHistoryDialogModule.PostHistoryDialogSubcomponent create(PostHistoryDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PostHistoryDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for PostInfoDialog. It holds no fields, so creating one per dialog costs only a
   * single allocation.
   */
  private final class PostInfoDialogSubcomponentImpl implements PostInfoDialogModule.PostInfoDialogSubcomponent {
    private PostInfoDialogSubcomponentImpl(PostInfoDialog dialog) {}

    /**
     * Writes the shared members onto the post-info dialog and returns the same object.
     */
    private PostInfoDialog injectPostInfoDialog(PostInfoDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PostInfoDialog dialog) {
      injectPostInfoDialog(dialog);
    }
  }

  /**
   * The PostInfoDialog parameter type ties this factory to exactly one dialog class.
   */
  private final class PostInfoDialogSubcomponentBuilder implements PostInfoDialogModule.PostInfoDialogSubcomponent.Builder {
    @Override
    public PostInfoDialogModule.PostInfoDialogSubcomponent create(PostInfoDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PostInfoDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Implements DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent even though the
   * class and its dialog are named DeletePostDialog. Its builder below must return that
   * binding-module interface type, so the two have to change together.
   */
  private final class DeletePostDialogSubcomponentImpl implements DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent {
    private DeletePostDialogSubcomponentImpl(DeletePostDialog dialog) {}

    /**
     * Uses the dialog path (DaggerDialogFragment_MembersInjector and BaseDialogInjector), so
     * DeletePostDialog has to be a type those injectors accept.
     */
    private DeletePostDialog injectDeletePostDialog(DeletePostDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeletePostDialog dialog) {
      injectDeletePostDialog(dialog);
    }
  }

  /**
   * Creates the subcomponent for DeletePostDialog under the DeletePostDialogBindingModule
   * interface.
   */
  private final class DeletePostDialogSubcomponentBuilder implements DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder {
    @Override
    public DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent create(DeletePostDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeletePostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for DeletePostBindingDialog. It is a separate type from the DeletePostDialog
   * subcomponent above, and each is reached only through its own builder.
   */
  private final class DeletePostBindingDialogSubcomponentImpl implements DeletePostBindingModule.DeletePostBindingSubcomponent {
    private DeletePostBindingDialogSubcomponentImpl(DeletePostBindingDialog dialog) {}

    /**
     * Fills the five shared members of DeletePostBindingDialog from the enclosing component.
     */
    private DeletePostBindingDialog injectDeletePostBindingDialog(DeletePostBindingDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeletePostBindingDialog dialog) {
      injectDeletePostBindingDialog(dialog);
    }
  }

  /**
   * A null binding dialog fails in create, so inject is never reached with one.
   */
  private final class DeletePostBindingDialogSubcomponentBuilder implements DeletePostBindingModule.DeletePostBindingSubcomponent.Builder {
    @Override
    public DeletePostBindingModule.DeletePostBindingSubcomponent create(DeletePostBindingDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeletePostBindingDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for the confirmation step, DeletePostConfirmDialog. It gets the same shared
   * members as the other delete dialogs.
   */
  private final class DeletePostConfirmDialogSubcomponentImpl implements DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent {
    private DeletePostConfirmDialogSubcomponentImpl(DeletePostConfirmDialog dialog) {}

    /**
     * A failure at any step leaves the confirm dialog partly injected; nothing here rolls back
     * members that were already written.
     */
    private DeletePostConfirmDialog injectDeletePostConfirmDialog(DeletePostConfirmDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeletePostConfirmDialog dialog) {
      injectDeletePostConfirmDialog(dialog);
    }
  }

  /**
   * Builder for the delete-post confirmation subcomponent.
   */
  private final class DeletePostConfirmDialogSubcomponentBuilder implements DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder {
    @Override
    public DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent create(DeletePostConfirmDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeletePostConfirmDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Implements DeleteRunDialogBindings.DeleteRunSubcomponent. Both the interface and its Builder
   * come from DeleteRunDialogBindings, not from a module class.
   */
  private final class DeleteRunDialogSubcomponentImpl implements DeleteRunDialogBindings.DeleteRunSubcomponent {
    private DeleteRunDialogSubcomponentImpl(DeleteRunDialog dialog) {}

    /**
     * Injects DeleteRunDialog through the dialog injectors, in the usual five-step order.
     */
    private DeleteRunDialog injectDeleteRunDialog(DeleteRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteRunDialog dialog) {
      injectDeleteRunDialog(dialog);
    }
  }

  /**
   * Produces DeleteRunDialogBindings.DeleteRunSubcomponent values for DeleteRunDialog instances.
   */
  private final class DeleteRunDialogSubcomponentBuilder implements DeleteRunDialogBindings.DeleteRunSubcomponent.Builder {
    @Override
    public DeleteRunDialogBindings.DeleteRunSubcomponent create(DeleteRunDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeleteRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for DeleteRunBindingDialog, paired with DeleteRunBindingModule.
   */
  private final class DeleteRunBindingDialogSubcomponentImpl implements DeleteRunBindingModule.DeleteRunBindingSubcomponent {
    private DeleteRunBindingDialogSubcomponentImpl(DeleteRunBindingDialog dialog) {}

    /**
     * Sets the shared members on the binding dialog and returns it unchanged apart from those
     * members.
     */
    private DeleteRunBindingDialog injectDeleteRunBindingDialog(DeleteRunBindingDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteRunBindingDialog dialog) {
      injectDeleteRunBindingDialog(dialog);
    }
  }

  /**
   * Builder for DeleteRunBindingDialog. It returns a new subcomponent for every call, even when
   * the same dialog is passed twice.
   */
  private final class DeleteRunBindingDialogSubcomponentBuilder implements DeleteRunBindingModule.DeleteRunBindingSubcomponent.Builder {
    @Override
    public DeleteRunBindingModule.DeleteRunBindingSubcomponent create(DeleteRunBindingDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeleteRunBindingDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for DeleteRunConfirmDialog, built through DeleteRunConfirmDialogModule's Builder
   * interface.
   */
  private final class DeleteRunConfirmDialogSubcomponentImpl implements DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent {
    private DeleteRunConfirmDialogSubcomponentImpl(DeleteRunConfirmDialog dialog) {}

    /**
     * Gives the run-deletion confirm dialog the same dependencies as every other dialog in this
     * class.
     */
    private DeleteRunConfirmDialog injectDeleteRunConfirmDialog(DeleteRunConfirmDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteRunConfirmDialog dialog) {
      injectDeleteRunConfirmDialog(dialog);
    }
  }

  private final class DeleteRunConfirmDialogSubcomponentBuilder implements DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder {
    @Override
    public DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent create(DeleteRunConfirmDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeleteRunConfirmDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for EditPostDialog. It has no state, so concurrent dialogs never interfere with
   * each other through it.
   */
  private final class EditPostDialogSubcomponentImpl implements EditPostDialogModule.EditPostDialogSubcomponent {
    private EditPostDialogSubcomponentImpl(EditPostDialog dialog) {}

    /**
     * Each edit-post injection reads jsonProvider and calls picasso() again instead of reusing
     * values from an earlier dialog.
     */
    private EditPostDialog injectEditPostDialog(EditPostDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(EditPostDialog dialog) {
      injectEditPostDialog(dialog);
    }
  }

  /**
   * Builder for the edit-post subcomponent.
   */
  private final class EditPostDialogSubcomponentBuilder implements EditPostDialogModule.EditPostDialogSubcomponent.Builder {
    @Override
    public EditPostDialogModule.EditPostDialogSubcomponent create(EditPostDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new EditPostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for EditRunDialog. Its interface comes from EditRunDialogModule in the di.dialogs
   * package.
   */
  private final class EditRunDialogSubcomponentImpl implements EditRunDialogModule.EditRunDialogSubcomponent {
    private EditRunDialogSubcomponentImpl(EditRunDialog dialog) {}

    /**
     * Injects the edit-run dialog with the shared preferences, view-model factory, Json and
     * Picasso members after the Android injector.
     */
    private EditRunDialog injectEditRunDialog(EditRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(EditRunDialog dialog) {
      injectEditRunDialog(dialog);
    }
  }

  private final class EditRunDialogSubcomponentBuilder implements EditRunDialogModule.EditRunDialogSubcomponent.Builder {
    @Override
    public EditRunDialogModule.EditRunDialogSubcomponent create(EditRunDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new EditRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for AddPostBindingDialog, reached through AddPostBindingModule's Builder.
   */
  private final class AddPostBindingDialogSubcomponentImpl implements AddPostBindingModule.AddPostBindingSubcomponent {
    private AddPostBindingDialogSubcomponentImpl(AddPostBindingDialog dialog) {}

    /**
     * Same member order as the other dialog helpers. The Android injector comes first so the
     * dialog can serve child injection.
     */
    private AddPostBindingDialog injectAddPostBindingDialog(AddPostBindingDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddPostBindingDialog dialog) {
      injectAddPostBindingDialog(dialog);
    }
  }

  private final class AddPostBindingDialogSubcomponentBuilder implements AddPostBindingModule.AddPostBindingSubcomponent.Builder {
    @Override
    public AddPostBindingModule.AddPostBindingSubcomponent create(AddPostBindingDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddPostBindingDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Two interfaces share the simple name AddPostDialogSubcomponent: this class uses the one in
   * AddPostDialogModule2, for AddPostDialogFragment, and the class further down uses the one in
   * AddPostDialogModule, for AddPostDialog. Because their inject parameter types differ, mixing up
   * the qualifiers would not compile.
   */
  private final class AddPostDialogFragmentSubcomponentImpl implements AddPostDialogModule2.AddPostDialogSubcomponent {
    private AddPostDialogFragmentSubcomponentImpl(AddPostDialogFragment fragment) {}

    /**
     * The parameter is called fragment, but this still goes through the dialog injectors, so
     * AddPostDialogFragment also gets a Picasso member.
     */
    private AddPostDialogFragment injectAddPostDialogFragment(AddPostDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(AddPostDialogFragment fragment) {
      injectAddPostDialogFragment(fragment);
    }
  }

  /**
   * Takes an AddPostDialogFragment and returns the AddPostDialogModule2 form of the subcomponent.
   */
  private final class AddPostDialogFragmentSubcomponentBuilder implements AddPostDialogModule2.AddPostDialogSubcomponent.Builder {
    @Override
    public AddPostDialogModule2.AddPostDialogSubcomponent create(AddPostDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddPostDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The AddPostDialogModule variant, which takes an AddPostDialog rather than an
   * AddPostDialogFragment.
   */
  private final class AddPostDialogSubcomponentImpl implements AddPostDialogModule.AddPostDialogSubcomponent {
    private AddPostDialogSubcomponentImpl(AddPostDialog dialog) {}

    /**
     * Injects AddPostDialog exactly like the fragment-typed variant above; only the parameter type
     * differs.
     */
    private AddPostDialog injectAddPostDialog(AddPostDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddPostDialog dialog) {
      injectAddPostDialog(dialog);
    }
  }

  /**
   * Builder for AddPostDialog. It is a different class from the AddPostDialogFragment builder,
   * even though both return subcomponents named AddPostDialogSubcomponent.
   */
  private final class AddPostDialogSubcomponentBuilder implements AddPostDialogModule.AddPostDialogSubcomponent.Builder {
    @Override
    public AddPostDialogModule.AddPostDialogSubcomponent create(AddPostDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddPostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Implements AddRunDialogBindingModule.AddRunDialogBindingSubcomponent for AddRunDialogFragment,
   * and takes its instance through a parameter named dialog.
   */
  private final class AddRunDialogFragmentSubcomponentImpl implements AddRunDialogBindingModule.AddRunDialogBindingSubcomponent {
    private AddRunDialogFragmentSubcomponentImpl(AddRunDialogFragment dialog) {}

    /**
     * Uses the dialog injectors for AddRunDialogFragment, so it receives all five members, Picasso
     * included.
     */
    private AddRunDialogFragment injectAddRunDialogFragment(AddRunDialogFragment dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddRunDialogFragment dialog) {
      injectAddRunDialogFragment(dialog);
    }
  }

  /**
   * Returns the binding-module subcomponent for AddRunDialogFragment.
   */
  private final class AddRunDialogFragmentSubcomponentBuilder implements AddRunDialogBindingModule.AddRunDialogBindingSubcomponent.Builder {
    @Override
    public AddRunDialogBindingModule.AddRunDialogBindingSubcomponent create(AddRunDialogFragment dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddRunDialogFragmentSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for AddRunBindingDialog, paired with AddRunBindingModule. It is separate from the
   * AddRunDialogBindingModule subcomponent above.
   */
  private final class AddRunBindingDialogSubcomponentImpl implements AddRunBindingModule.AddRunBindingSubcomponent {
    private AddRunBindingDialogSubcomponentImpl(AddRunBindingDialog dialog) {}

    /**
     * Writes the shared members onto AddRunBindingDialog and returns it.
     */
    private AddRunBindingDialog injectAddRunBindingDialog(AddRunBindingDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddRunBindingDialog dialog) {
      injectAddRunBindingDialog(dialog);
    }
  }

  private final class AddRunBindingDialogSubcomponentBuilder implements AddRunBindingModule.AddRunBindingSubcomponent.Builder {
    @Override
    public AddRunBindingModule.AddRunBindingSubcomponent create(AddRunBindingDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddRunBindingDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for the plain AddRunDialog, the third add-run type alongside AddRunDialogFragment
   * and AddRunBindingDialog.
   */
  private final class AddRunDialogSubcomponentImpl implements AddRunDialogModule.AddRunDialogSubcomponent {
    private AddRunDialogSubcomponentImpl(AddRunDialog dialog) {}

    /**
     * Injects AddRunDialog in the usual order and ends with Picasso.
     */
    private AddRunDialog injectAddRunDialog(AddRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      BaseDialogInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferencesProvider());
      BaseDialogInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider.get());
      BaseDialogInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddRunDialog dialog) {
      injectAddRunDialog(dialog);
    }
  }

  private final class AddRunDialogSubcomponentBuilder implements AddRunDialogModule.AddRunDialogSubcomponent.Builder {
    @Override
    public AddRunDialogModule.AddRunDialogSubcomponent create(AddRunDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Subcomponent for RunsFragment, the only fragment type in this group, and the only one that
   * uses the fragment injectors.
   */
  private final class RunsFragmentSubcomponentImpl implements RunsFragmentModule.RunsFragmentSubcomponent {
    private RunsFragmentSubcomponentImpl(RunsFragment fragment) {}

    // Fragments get no Picasso, unlike the dialogs above.
    private RunsFragment injectRunsFragment(RunsFragment fragment) {
      // Passing RunsFragment to DaggerFragment_MembersInjector only compiles if RunsFragment is a
      // DaggerFragment. It then hosts child injection through the dispatching injector just as the
      // dialogs do.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      // BaseFragmentInjector receives the same shared-preferences value that the dialogs get
      // through BaseDialogInjector.
      BaseFragmentInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferencesProvider());
      BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      // The last step for fragments. A null jsonProvider fails here, after the first three members
      // are already set.
      BaseFragmentInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider.get());
      return fragment;
    }

    @Override
    public void inject(RunsFragment fragment) {
      injectRunsFragment(fragment);
    }
  }

  /**
   * Builder for RunsFragment. It rejects null and otherwise always returns a new
   * RunsFragmentSubcomponentImpl.
   */
  private final class RunsFragmentSubcomponentBuilder implements RunsFragmentModule.RunsFragmentSubcomponent.Builder {
    @Override
    public RunsFragmentModule.RunsFragmentSubcomponent create(RunsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RunsFragmentSubcomponentImpl(fragment);
    }
  }
}
