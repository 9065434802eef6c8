/*
 * Builds and holds the application's dependency graph and uses it to fill the shared members of
 * dialog fragments. A caller sets the CasaApp on Builder and calls build(), which pairs it with a
 * new AppModule2. Each fragment type has a small subcomponent: its builder's create(fragment)
 * checks the argument, and inject(fragment) sets the Android injector, then shared preferences, a
 * ViewModelFactory, the JSON instance and Picasso. Shared preferences feed the preference key,
 * which feeds Picasso, and the ViewModelFactory wraps a map from ViewModel class to the
 * component's provider fields.
 */
package com.lanrito.casa.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.lanrito.casa.CasaApp;
import com.lanrito.casa.base.BaseDialogFragmentMembersInjector;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog2;
import com.lanrito.casa.dialog.addPost.AddPostDialog2;
import com.lanrito.casa.dialog.addRun.RunsViewModel2;
import com.lanrito.casa.dialog.addaisle.AislesViewModel2;
import com.lanrito.casa.dialog.addleg.AddLegViewModel;
import com.lanrito.casa.dialog.addzone.AddZoneViewModel;
import com.lanrito.casa.dialog.alerts.AlertsDialog2;
import com.lanrito.casa.dialog.alerts.AlertsPromptDialog;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog2;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog2;
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialog;
import com.lanrito.casa.dialog.deleteleg.DeleteLegViewModel;
import com.lanrito.casa.dialog.deletezone.DeleteZoneDialog;
import com.lanrito.casa.dialog.editPost.EditPostViewModel;
import com.lanrito.casa.dialog.editaisle.EditAisleDialog2;
import com.lanrito.casa.dialog.editleg.LegEditViewModel;
import com.lanrito.casa.dialog.editrun.EditRunDialog2;
import com.lanrito.casa.dialog.editzone.EditZoneDialog2;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog2;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateViewModel;
import com.lanrito.casa.dialog.inspection.InspectionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionBarrierPostDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionRailingSideDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.InspectionViewModel;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedViewModel;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog2;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog2;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog2;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModel;
import com.lanrito.casa.dialog.notifications.NotificationsDialog2;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog2;
import com.lanrito.casa.dialog.postInfo.PostInfoViewModel;
import com.lanrito.casa.dialog.preferences.PreferencesDialog2;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceViewModel;
import com.lanrito.casa.dialog.rackeyesensitivity.SensitivityViewModel;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog2;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog2;
import com.lanrito.casa.dialog.resolution.ResolutionDetail;
import com.lanrito.casa.dialog.resolution.ResolutionDialog2;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog2;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentViewModel;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationFormContent;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationViewModel;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationFormContent;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationViewModel;
import com.lanrito.casa.dialog.warnings.WarningsDialog;
import com.lanrito.casa.dialog.warnings.WarningsViewModel;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent;
import com.lanrito.casa.di.dialogs.DamageInfoDialogModule.DamageInfoDialogSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent;
import com.lanrito.casa.di.dialogs.PicassoFactory;
import com.lanrito.casa.di.dialogs.RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule.ResolutionDialogSubcomponent;
import com.lanrito.casa.di.dialogs.SharedPreferencesFactory;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationFormModule.SmartCapDeregistrationFormSubcomponent;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationFormModule.SmartCapRegistrationFormSubcomponent;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule.ZonesFragmentSubcomponent;
import com.lanrito.casa.di.viewmodel.ViewModelFactory;
import com.lanrito.casa.feature.damageinfo.DamageInfoFragment;
import com.lanrito.casa.ui.aisles.AislesViewModel;
import com.lanrito.casa.ui.dashboard.DashboardViewModel;
import com.lanrito.casa.ui.login.LoginViewModel;
import com.lanrito.casa.ui.runs.RunsViewModel;
import com.lanrito.casa.ui.zones.ZonesViewModel;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Module used in two ways: providePreferenceKey is called on it, and it is handed to
   * PicassoFactory. Each build() creates a new one, so no two components share it.
   */
  private final AppModule2 appModule;

  /**
   * Application object, checked non-null in Builder.application. Every sharedPreferences() and
   * picasso() call passes it to its factory.
   */
  private final CasaApp app;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that app is
   * set.
   */
  private AppComponentImpl(AppModule2 appModule, CasaApp app) {
    this.appModule = appModule;
    this.app = app;
  }

  /**
   * This field and the next three hold providers of subcomponent builders. They are not entries in
   * the ViewModel map built by viewModelProviders().
   */
  private Provider<ZonesFragmentSubcomponent.Builder> zonesFragmentSubcomponentBuilderProvider;

  private Provider<RackingLegResolutionDialogSubcomponent.Builder> rackingLegResolutionSubcomponentBuilderProvider;

  private Provider<ResolutionDialogSubcomponent.Builder> resolutionDialogSubcomponentBuilderProvider;

  private Provider<CleanBuildingAlertsDialogSubcomponent.Builder> cleanBuildingAlertsSubcomponentBuilderProvider;

  /**
   * From here to smartCapRegistrationProvider, each field is one value in viewModelProviders().
   * Its key is the class named in its own type argument, so renaming a field does not change its
   * key.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<DashboardViewModel> dashboardProvider;

  private Provider<ActivateDeactivateDialog2> activateDeactivateProvider;

  private Provider<AislesViewModel> aislesViewModelProvider;

  private Provider<AlertsDialog2> alertsProvider;

  /**
   * Holds AislesViewModel2 from the addaisle package. It is a different class from the ui.aisles
   * AislesViewModel held in aislesViewModelProvider, and each has its own key.
   */
  private Provider<AislesViewModel2> addAisleProvider;

  private Provider<AddLegViewModel> addLegProvider;

  private Provider<AddZoneViewModel> addZoneProvider;

  private Provider<AlertsPromptDialog> alertDialogProvider;

  private Provider<CleanAisleDialog2> cleanAisleProvider;

  private Provider<DeleteZoneDialog> deleteZoneProvider;

  private Provider<DeleteAisleDialog> deleteAisleProvider;

  private Provider<DeleteLegViewModel> deleteLegProvider;

  private Provider<EditAisleDialog2> editAisleProvider;

  private Provider<LegEditViewModel> editLegProvider;

  private Provider<EditZoneDialog2> editZoneProvider;

  private Provider<GatewayInfoDialog2> gatewayInfoProvider;

  private Provider<GatewayLocateViewModel> gatewayLocateProvider;

  /**
   * Holds the InspectionViewModel imported from the rl_sema_Inspection package, whatever the field
   * name suggests. It is one of four distinct classes with that simple name in this component.
   */
  private Provider<InspectionViewModel> gatewayLocateInspectionProvider;

  /**
   * The pb_asafe_Inspection InspectionViewModel is written with its full package because the
   * simple name is already taken by the import. It gets its own map key.
   */
  private Provider<com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.InspectionViewModel> pbAsafeInspectionProvider;

  private Provider<InspectionDialog> inspectionProvider;

  private Provider<RLSemaFullInspectionSubmissionDialogViewModel> rlSemaInspectionViewModelProvider;

  private Provider<PBAsafeFullInspectionSubmissionDialogViewModel> pbAsafeInspectionViewModelProvider;

  private Provider<InspectionNoDamageSubmittedViewModel> inspectionNoDamageSubmittedProvider;

  /**
   * The storage-feature InspectionViewModel here and the settings-feature one on the next field
   * are further classes with the same simple name. Both are written fully qualified, and each is a
   * separate key.
   */
  private Provider<com.lanrito.casa.feature.storage.InspectionViewModel> storageInspectionProvider;

  private Provider<com.lanrito.casa.feature.settings.InspectionViewModel> settingsInspectionProvider;

  private Provider<LegHistoryDialog2> legHistoryProvider;

  private Provider<LegInfoDialog2> legInfoProvider;

  private Provider<LowBatteriesDialog2> lowBatteriesProvider;

  private Provider<MyProfileDialogViewModel> myProfileViewModelProvider;

  private Provider<NotificationsDialog2> notificationsProvider;

  private Provider<OfflineGatewaysDialog2> offlineGatewaysProvider;

  private Provider<OfflineRackeyesDialog2> offlineRackEyesProvider;

  private Provider<PreferencesDialog2> preferencesProvider;

  private Provider<RackEyeDeregistrationViewModel> rackEyeDeregistrationProvider;

  private Provider<RackEyeRegistrationViewModel> rackEyeRegistrationProvider;

  private Provider<RackEyeReplaceViewModel> rackEyeReplaceProvider;

  private Provider<SensitivityViewModel> rackEyeSensitivityProvider;

  private Provider<RenameGatewayDialog2> renameGatewayProvider;

  private Provider<ReplaceQrCodeDialog2> replaceQrCodeProvider;

  private Provider<ResolutionDialog2> resolutionProvider;

  /**
   * Holds ResolutionDetail, not a dialog type. The map files it under ResolutionDetail.class, next
   * to resolutionProvider under ResolutionDialog2.class.
   */
  private Provider<ResolutionDetail> resolutionDialogProvider;

  private Provider<ResolutionViewDialog2> resolutionViewProvider;

  private Provider<RevokeInspectionAssignmentViewModel> revokeInspectionAssignmentProvider;

  private Provider<WarningsViewModel> warningsProvider;

  private Provider<WarningsDialog> warningsDialogProvider;

  private Provider<ZonesViewModel> zonesProvider;

  private Provider<RunsViewModel> runsViewModelProvider;

  /**
   * Holds RunsViewModel2 from the addRun package, which is separate from the ui.runs RunsViewModel
   * in runsViewModelProvider. Each is looked up by its own class.
   */
  private Provider<RunsViewModel2> addRunProvider;

  private Provider<AddPostDialog2> addPostProvider;

  private Provider<EditRunDialog2> editRunProvider;

  private Provider<EditPostViewModel> editPostProvider;

  private Provider<DeleteRunDialog> deleteRunProvider;

  private Provider<DeletePostDialog> deletePostProvider;

  private Provider<CleanRunDialog2> cleanRunProvider;

  private Provider<PostInfoViewModel> postInfoProvider;

  private Provider<PostHistoryDialog2> postHistoryProvider;

  private Provider<SmartCapDeregistrationViewModel> smartCapDeregistrationProvider;

  private Provider<SmartCapRegistrationViewModel> smartCapRegistrationProvider;

  // Maps each ViewModel class to its provider for the ViewModel factory.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
      ) {
    // The 59 is the expected size and matches the 59 puts that follow, from LoginViewModel to
    // SmartCapRegistrationViewModel. It only presizes the map, so keeping it equal to the count
    // avoids a resize when entries are added.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(59)
        .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
        .put(DashboardViewModel.class, ((Provider) dashboardProvider))
        .put(ActivateDeactivateDialog2.class, ((Provider) activateDeactivateProvider))
        .put(AislesViewModel.class, ((Provider) aislesViewModelProvider))
        .put(AlertsDialog2.class, ((Provider) alertsProvider))
        .put(AislesViewModel2.class, ((Provider) addAisleProvider))
        .put(AddLegViewModel.class, ((Provider) addLegProvider))
        .put(AddZoneViewModel.class, ((Provider) addZoneProvider))
        .put(AlertsPromptDialog.class, ((Provider) alertDialogProvider))
        .put(CleanAisleDialog2.class, ((Provider) cleanAisleProvider))
        .put(DeleteZoneDialog.class, ((Provider) deleteZoneProvider))
        .put(DeleteAisleDialog.class, ((Provider) deleteAisleProvider))
        .put(DeleteLegViewModel.class, ((Provider) deleteLegProvider))
        .put(EditAisleDialog2.class, ((Provider) editAisleProvider))
        .put(LegEditViewModel.class, ((Provider) editLegProvider))
        .put(EditZoneDialog2.class, ((Provider) editZoneProvider))
        .put(GatewayInfoDialog2.class, ((Provider) gatewayInfoProvider))
        .put(GatewayLocateViewModel.class, ((Provider) gatewayLocateProvider))
        .put(InspectionViewModel.class, ((Provider) gatewayLocateInspectionProvider))
        .put(com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.InspectionViewModel.class, ((Provider) pbAsafeInspectionProvider))
        .put(InspectionDialog.class, ((Provider) inspectionProvider))
        .put(RLSemaFullInspectionSubmissionDialogViewModel.class, ((Provider) rlSemaInspectionViewModelProvider))
        .put(PBAsafeFullInspectionSubmissionDialogViewModel.class, ((Provider) pbAsafeInspectionViewModelProvider))
        .put(InspectionNoDamageSubmittedViewModel.class, ((Provider) inspectionNoDamageSubmittedProvider))
        .put(com.lanrito.casa.feature.storage.InspectionViewModel.class, ((Provider) storageInspectionProvider))
        .put(com.lanrito.casa.feature.settings.InspectionViewModel.class, ((Provider) settingsInspectionProvider))
        .put(LegHistoryDialog2.class, ((Provider) legHistoryProvider))
        .put(LegInfoDialog2.class, ((Provider) legInfoProvider))
        .put(LowBatteriesDialog2.class, ((Provider) lowBatteriesProvider))
        .put(MyProfileDialogViewModel.class, ((Provider) myProfileViewModelProvider))
        .put(NotificationsDialog2.class, ((Provider) notificationsProvider))
        .put(OfflineGatewaysDialog2.class, ((Provider) offlineGatewaysProvider))
        .put(OfflineRackeyesDialog2.class, ((Provider) offlineRackEyesProvider))
        .put(PreferencesDialog2.class, ((Provider) preferencesProvider))
        .put(RackEyeDeregistrationViewModel.class, ((Provider) rackEyeDeregistrationProvider))
        .put(RackEyeRegistrationViewModel.class, ((Provider) rackEyeRegistrationProvider))
        .put(RackEyeReplaceViewModel.class, ((Provider) rackEyeReplaceProvider))
        .put(SensitivityViewModel.class, ((Provider) rackEyeSensitivityProvider))
        .put(RenameGatewayDialog2.class, ((Provider) renameGatewayProvider))
        .put(ReplaceQrCodeDialog2.class, ((Provider) replaceQrCodeProvider))
        .put(ResolutionDialog2.class, ((Provider) resolutionProvider))
        .put(ResolutionDetail.class, ((Provider) resolutionDialogProvider))
        .put(ResolutionViewDialog2.class, ((Provider) resolutionViewProvider))
        .put(RevokeInspectionAssignmentViewModel.class, ((Provider) revokeInspectionAssignmentProvider))
        .put(WarningsViewModel.class, ((Provider) warningsProvider))
        .put(WarningsDialog.class, ((Provider) warningsDialogProvider))
        .put(ZonesViewModel.class, ((Provider) zonesProvider))
        .put(RunsViewModel.class, ((Provider) runsViewModelProvider))
        .put(RunsViewModel2.class, ((Provider) addRunProvider))
        .put(AddPostDialog2.class, ((Provider) addPostProvider))
        .put(EditRunDialog2.class, ((Provider) editRunProvider))
        .put(EditPostViewModel.class, ((Provider) editPostProvider))
        .put(DeleteRunDialog.class, ((Provider) deleteRunProvider))
        .put(DeletePostDialog.class, ((Provider) deletePostProvider))
        .put(CleanRunDialog2.class, ((Provider) cleanRunProvider))
        .put(PostInfoViewModel.class, ((Provider) postInfoProvider))
        .put(PostHistoryDialog2.class, ((Provider) postHistoryProvider))
        .put(SmartCapDeregistrationViewModel.class, ((Provider) smartCapDeregistrationProvider))
        .put(SmartCapRegistrationViewModel.class, ((Provider) smartCapRegistrationProvider))
        .build();
  }

  /**
   * Asks the module to derive the key from whatever sharedPreferences() returns. The result is not
   * kept in a field, so each caller computes it again.
   */
  private String getPreferenceKey() {
    return appModule.providePreferenceKey(sharedPreferences());
  }

  /**
   * Java evaluates the arguments left to right, so the preference key, and with it a
   * sharedPreferences() call, is worked out before PicassoFactory runs. No Picasso is stored on
   * the component, so each injection goes through the factory again.
   */
  private Picasso picasso() {
    return PicassoFactory.providePicasso(appModule, getPreferenceKey(), app);
  }

  /**
   * Goes to SharedPreferencesFactory with the app on every call. One fragment injection reaches it
   * twice: once directly for the shared-preferences member, and once through picasso() and
   * getPreferenceKey().
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(app);
  }

  /**
   * Each call builds a new map and a new ViewModelFactory around it, so every injected fragment
   * gets its own factory object. The providers inside the map, however, are the same component
   * fields for all of them.
   */
  private ViewModelFactory appServices() {
    return new ViewModelFactory(viewModelProviders());
  }

  /**
   * Entry point for the CasaApp type. The work is done in injectCasaApp; this override adds no
   * steps of its own.
   */
  @Override
  public void inject(CasaApp app) {
    injectCasaApp(app);
  }

  /**
   * Second injection entry point, for the dagger.android.DaggerApplication type. It performs its own member
   * injection, separate from inject(CasaApp).
   */
  @Override
  public void inject(dagger.android.DaggerApplication application) {
    injectApplication(application);
  }

  /**
   * Collects the one required input, the CasaApp, before any component exists. application() has
   * to be called before build().
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private CasaApp app;

    @Override
    public Builder application(CasaApp app) {
      // checkNotNull throws NullPointerException at once for a null app, so the error appears at
      // this setter rather than later in build().
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, app is still null. checkBuilderRequirement then throws
      // IllegalStateException naming CasaApp, so no component is built without its app.
      Preconditions.checkBuilderRequirement(app, CasaApp.class);
      // The module is created here and never supplied from outside, so calling build() twice
      // yields two components, each with its own AppModule2.
      return new AppComponentImpl(new AppModule2(), app);
    }
  }

  /**
   * Creates the subcomponent for PBAsafeFullInspectionBarrierPostDialogFragment. Like every
   * builder below, it holds no state and makes a new subcomponent on each create().
   */
  private final class BarrierPostSubcomponentBuilder implements PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent create(
        PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent object is
      // made.
      Preconditions.checkNotNull(arg0);
      return new BarrierPostSubcomponentImpl(arg0);
    }
  }

  /**
   * Declared as an inner, non-static class, so it can call the enclosing component's private
   * sharedPreferences(), appServices() and picasso() directly. It keeps no fields of its own.
   */
  private final class BarrierPostSubcomponentImpl implements PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent {
    /**
     * The fragment given to create() is checked by the builder but not stored. Injection acts only
     * on the instance later passed to inject(), even if that is a different fragment.
     */
    private BarrierPostSubcomponentImpl(PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
      // The helper's return value is discarded, since inject only needs its effects on the
      // fragment.
      injectBarrierPostFragment(arg0);
    }

    /**
     * Order matters only in that the DaggerDialogFragment_MembersInjector.injectAndroidInjector step runs first. After it, the four
     * base-dialog members are set: shared preferences, a fresh ViewModelFactory, the JSON instance
     * and a Picasso instance. The same instance is returned for chaining.
     */
    private PBAsafeFullInspectionBarrierPostDialogFragment injectBarrierPostFragment(
        PBAsafeFullInspectionBarrierPostDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      // The JSON value comes from the enclosing component's jsonProvider2 through get() at each
      // injection. Unlike the other base members, it is read from a provider field rather than
      // from a helper method.
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      // This call runs sharedPreferences() a second time, through getPreferenceKey(), after the
      // direct call two lines above.
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Whatever its name, this builder creates the DamageInfoDialogSubcomponent and takes a
   * DamageInfoFragment.
   */
  private final class InspectionSubcomponentBuilder implements DamageInfoDialogSubcomponent.Builder {
    @Override
    public DamageInfoDialogSubcomponent create(DamageInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InspectionSubcomponentImpl(arg0);
    }
  }

  /**
   * Its helper runs the same five steps in the same order as the barrier-post helper. All eight
   * helpers in this component match step for step, so a change to the base members has to be
   * repeated in each one.
   */
  private final class InspectionSubcomponentImpl implements DamageInfoDialogSubcomponent {
    private InspectionSubcomponentImpl(DamageInfoFragment arg0) {
    }

    @Override
    public void inject(DamageInfoFragment arg0) {
      injectInspection(arg0);
    }

    /**
     * Returns the DamageInfoFragment it was given. The Android injector is set before the four
     * base members.
     */
    private DamageInfoFragment injectInspection(DamageInfoFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Implements the nested RackeyeReplaceDialogSubcomponentBuilder interface instead of a type
   * named Builder, as the other builders do. Its create() takes a RackEyeInfoDialog.
   */
  private final class RackEyeReplaceSubcomponentBuilder implements RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder {
    @Override
    public RackeyeReplaceDialogSubcomponent create(RackEyeInfoDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RackEyeReplaceSubcomponentImpl(arg0);
    }
  }

  /**
   * Although it is typed as the replace subcomponent, it injects a RackEyeInfoDialog. A
   * RackEyeReplaceViewModel is never built here; it is reachable only as a map entry behind the
   * injected ViewModelFactory.
   */
  private final class RackEyeReplaceSubcomponentImpl implements RackeyeReplaceDialogSubcomponent {
    private RackEyeReplaceSubcomponentImpl(RackEyeInfoDialog arg0) {
    }

    @Override
    public void inject(RackEyeInfoDialog arg0) {
      injectRackEyeReplace(arg0);
    }

    /**
     * Each step fetches its value anew: a fresh ViewModelFactory, a fresh get() on the JSON
     * provider, and a Picasso obtained again through PicassoFactory.
     */
    private RackEyeInfoDialog injectRackEyeReplace(RackEyeInfoDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  private final class RailingSideDamageSubcomponentBuilder implements PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionRailingSideDamageDialogSubcomponent create(
        PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
      // Rejects a null railing-side-damage fragment with NullPointerException before creating the
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      return new RailingSideDamageSubcomponentImpl(arg0);
    }
  }

  private final class RailingSideDamageSubcomponentImpl implements PBAsafeFullInspectionRailingSideDamageDialogSubcomponent {
    /**
     * The argument is accepted to satisfy create() and then dropped, as in every subcomponent
     * constructor here.
     */
    private RailingSideDamageSubcomponentImpl(
        PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
      injectRailingSideDamageFragment(arg0);
    }

    private PBAsafeFullInspectionRailingSideDamageDialogFragment injectRailingSideDamageFragment(
        PBAsafeFullInspectionRailingSideDamageDialogFragment instance) {
      // The Android injector is set first, then the four base members in the order shared
      // preferences, ViewModelFactory, JSON, Picasso.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Serves the deregistration dialog itself. The form content it shows is injected through a
   * separate subcomponent further down, so injecting this dialog does not inject that form.
   */
  private final class SmartCapDeregistrationDialogSubcomponentBuilder implements SmartCapDeregistrationDialogSubcomponent.Builder {
    @Override
    public SmartCapDeregistrationDialogSubcomponent create(SmartCapDeregistrationDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmartCapDeregistrationDialogSubcomponentImpl(arg0);
    }
  }

  private final class SmartCapDeregistrationDialogSubcomponentImpl implements SmartCapDeregistrationDialogSubcomponent {
    private SmartCapDeregistrationDialogSubcomponentImpl(SmartCapDeregistrationDialog arg0) {
    }

    @Override
    public void inject(SmartCapDeregistrationDialog arg0) {
      injectSmartCapDeregistrationDialog(arg0);
    }

    private SmartCapDeregistrationDialog injectSmartCapDeregistrationDialog(
        SmartCapDeregistrationDialog instance) {
      // Same five base steps as the other helpers, applied to the SmartCapDeregistrationDialog
      // instance.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Despite the shorter name, this builder is for SmartCapDeregistrationFormContent, the form, not
   * for the SmartCapDeregistrationDialog handled above.
   */
  private final class SmartCapDeregistrationSubcomponentBuilder implements SmartCapDeregistrationFormSubcomponent.Builder {
    @Override
    public SmartCapDeregistrationFormSubcomponent create(SmartCapDeregistrationFormContent arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmartCapDeregistrationSubcomponentImpl(arg0);
    }
  }

  /**
   * Takes the deregistration form content; the constructor ignores it, so only the inject()
   * argument matters.
   */
  private final class SmartCapDeregistrationSubcomponentImpl implements SmartCapDeregistrationFormSubcomponent {
    private SmartCapDeregistrationSubcomponentImpl(SmartCapDeregistrationFormContent arg0) {
    }

    @Override
    public void inject(SmartCapDeregistrationFormContent arg0) {
      injectSmartCapDeregistration(arg0);
    }

    private SmartCapDeregistrationFormContent injectSmartCapDeregistration(
        SmartCapDeregistrationFormContent instance) {
      // The form content receives the same Android injector, preferences, factory, JSON and
      // Picasso as the dialog types, through DaggerDialogFragment's and the base dialog's member
      // injectors.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Builder for SmartCapRegistrationFormContent, mirroring the deregistration form builder above.
   */
  private final class SmartCapRegistrationSubcomponentBuilder implements SmartCapRegistrationFormSubcomponent.Builder {
    @Override
    public SmartCapRegistrationFormSubcomponent create(SmartCapRegistrationFormContent arg0) {
      // A null registration form fails here with NullPointerException, before any subcomponent is
      // made.
      Preconditions.checkNotNull(arg0);
      return new SmartCapRegistrationSubcomponentImpl(arg0);
    }
  }

  private final class SmartCapRegistrationSubcomponentImpl implements SmartCapRegistrationFormSubcomponent {
    private SmartCapRegistrationSubcomponentImpl(SmartCapRegistrationFormContent arg0) {
    }

    @Override
    public void inject(SmartCapRegistrationFormContent arg0) {
      injectSmartCapRegistration(arg0);
    }

    private SmartCapRegistrationFormContent injectSmartCapRegistration(
        SmartCapRegistrationFormContent instance) {
      // Each injected form gets its own ViewModelFactory from appServices(), backed by the same
      // component providers as every other fragment.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for PBAsafeFullInspectionSummaryDialogFragment and checks its
   * argument in create().
   */
  private final class SummarySubcomponentBuilder implements PBAsafeFullInspectionSummaryDialogSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionSummaryDialogSubcomponent create(
        PBAsafeFullInspectionSummaryDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SummarySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds nothing, like the other subcomponents; all its values come from the enclosing component
   * at inject() time.
   */
  private final class SummarySubcomponentImpl implements PBAsafeFullInspectionSummaryDialogSubcomponent {
    private SummarySubcomponentImpl(PBAsafeFullInspectionSummaryDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionSummaryDialogFragment arg0) {
      injectSummaryFragment(arg0);
    }

    /**
     * Returns the same summary fragment it was given, after the Android injector and the four base
     * members have been set.
     */
    private PBAsafeFullInspectionSummaryDialogFragment injectSummaryFragment(
        PBAsafeFullInspectionSummaryDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      // Last step of each helper. It reads the shared preferences again through the preference key
      // before Picasso is created.
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }
}
