/*
 * Wires the app's object graph. It builds one Provider per binding: JSON, HTTP, Retrofit, API and
 * repository objects; the app's SharedPreferences; a view model or dialog for each screen; and
 * builders for the per-dialog subcomponents. Data starts from two sources, the application
 * instance (which flows through appProvider into sharedPreferencesProvider) and the JSON and HTTP
 * providers (which flow through Retrofit into the API and repository providers), and the screen
 * factories combine both. initialize2 must run before injectCasaApp, because it is the only place
 * jsonProvider2 is assigned. Network and JSON objects are cached once per component with
 * DoubleCheck, while the other providers keep no cached value here.
 */
package com.lanrito.casa.di;

import android.content.SharedPreferences;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.CasaAppMembersInjector;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog2;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateFactory;
import com.lanrito.casa.dialog.addPost.AddPostFactory;
import com.lanrito.casa.dialog.addRun.AddRunFactory;
import com.lanrito.casa.dialog.addaisle.AddAisleFactory;
import com.lanrito.casa.dialog.addaisle.AislesViewModel2;
import com.lanrito.casa.dialog.addleg.AddLegFactory;
import com.lanrito.casa.dialog.addleg.AddLegViewModel;
import com.lanrito.casa.dialog.addzone.AddZoneFactory;
import com.lanrito.casa.dialog.addzone.AddZoneViewModel;
import com.lanrito.casa.dialog.alerts.AlertsDialog2;
import com.lanrito.casa.dialog.alerts.AlertsFactory;
import com.lanrito.casa.dialog.alerts.AlertsPromptDialog;
import com.lanrito.casa.dialog.alerts.AlertsPromptFactory;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog2;
import com.lanrito.casa.dialog.cleanRun.CleanRunFactory;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog2;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleFactory;
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunFactory;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleFactory;
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogFactory;
import com.lanrito.casa.dialog.deleteleg.DeleteLegViewModel;
import com.lanrito.casa.dialog.deletePost.DeletePostDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostFactory;
import com.lanrito.casa.dialog.deletezone.DeleteZoneDialog;
import com.lanrito.casa.dialog.deletezone.DeleteZoneDialogFactory;
import com.lanrito.casa.dialog.editPost.EditPostDialogFactory;
import com.lanrito.casa.dialog.editPost.EditPostViewModel;
import com.lanrito.casa.dialog.editaisle.EditAisleDialog2;
import com.lanrito.casa.dialog.editaisle.EditAisleDialogFactory;
import com.lanrito.casa.dialog.editleg.EditLegDialogFactory;
import com.lanrito.casa.dialog.editleg.LegEditViewModel;
import com.lanrito.casa.dialog.editrun.EditRunDialogFactory;
import com.lanrito.casa.dialog.editzone.EditZoneDialog2;
import com.lanrito.casa.dialog.editzone.EditZoneDialogFactory;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog2;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialogFactory;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialogFactory;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateViewModel;
import com.lanrito.casa.dialog.inspection.InspectionDialog;
import com.lanrito.casa.dialog.inspection.InspectionDialogFactory;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialogFactory;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSubmissionViewModelFactory;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.InspectionFactory;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.InspectionViewModel;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RlSemaViewModelFactory;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog2;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.NoDamageSubmittedViewModelFactory;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog2;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialogFactory;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog2;
import com.lanrito.casa.dialog.leginfo.LegInfoDialogFactory;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog2;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialogFactory;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModel;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModelFactory;
import com.lanrito.casa.dialog.notifications.NotificationsDialog2;
import com.lanrito.casa.dialog.notifications.NotificationsDialogFactory;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog2;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialogFactory;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialogFactory;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog2;
import com.lanrito.casa.dialog.postHistory.PostHistoryFactory;
import com.lanrito.casa.dialog.postInfo.PostInfoFactory;
import com.lanrito.casa.dialog.postInfo.PostInfoViewModel;
import com.lanrito.casa.dialog.preferences.PreferencesDialog2;
import com.lanrito.casa.dialog.preferences.PreferencesFactory;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationFactory;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationFactory;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceFactory;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceViewModel;
import com.lanrito.casa.dialog.rackeyesensitivity.RackEyeSensitivityDialogFactory;
import com.lanrito.casa.dialog.rackeyesensitivity.SensitivityViewModel;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog2;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialogFactory;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialogFactory;
import com.lanrito.casa.dialog.resolution.ResolutionDetailFactory;
import com.lanrito.casa.dialog.resolution.ResolutionDialogFactory;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialogFactory;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialogFactory;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeRegistrationFactory;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog2;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog2;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationFactory;
import com.lanrito.casa.dialog.warnings.WarningsDialogFactory;
import com.lanrito.casa.dialog.warnings.WarningsFactory;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.CleanRunDialogModule;
import com.lanrito.casa.di.dialogs.DamageInfoDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostBindingModule;
import com.lanrito.casa.di.dialogs.DeletePostConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostDialogBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteRunDialogBindings;
import com.lanrito.casa.di.dialogs.MyProfileUpdatedDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionBarrierPostDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionRailingSideDamageDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionSummaryDialogModule;
import com.lanrito.casa.di.dialogs.PostHistoryDialogModule;
import com.lanrito.casa.di.dialogs.PostInfoDialogModule;
import com.lanrito.casa.di.dialogs.ProvideApiFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientBuilderFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientFromBuilderFactory;
import com.lanrito.casa.di.dialogs.ProvideJsonFactory;
import com.lanrito.casa.di.dialogs.ProvideJsonSerializerFactory;
import com.lanrito.casa.di.dialogs.ProvideStringFactory;
import com.lanrito.casa.di.dialogs.RackeyeReplaceDialogModule;
import com.lanrito.casa.di.dialogs.RetrofitFactory;
import com.lanrito.casa.di.dialogs.SharedPreferencesFactory;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationFormModule;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationFormModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import com.lanrito.casa.di.settings.SettingsFactory;
import com.lanrito.casa.di.storage.PreferencesStorageFactory;
import com.lanrito.casa.repos.RestRepoFactory;
import com.lanrito.casa.ui.aisles.AislesViewModel;
import com.lanrito.casa.ui.aisles.AislesViewModelFactory;
import com.lanrito.casa.ui.dashboard.DashboardFactory;
import com.lanrito.casa.ui.dashboard.DashboardViewModel;
import com.lanrito.casa.ui.login.LoginViewModel;
import com.lanrito.casa.ui.login.LoginViewModelFactory;
import com.lanrito.casa.ui.runs.RunsViewModelFactory;
import com.lanrito.casa.ui.zones.ZonesViewModelFactory;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Every Provider field that initialize2 assigns stays null until that method has run, so any
 * injection or lookup before it would hit a null field. The class keeps Providers rather than
 * finished objects, so nothing is built until someone calls get().
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Derived from appProvider in initialize2. Every screen and dialog factory created there
   * receives this same Provider object, not a SharedPreferences value.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<EditPostViewModel> editPostProvider;

  /**
   * One of only two screen providers that also receive restRepoProvider and jsonProvider2, the
   * other being myProfileViewModelProvider. Every other screen or dialog factory gets only the app
   * and preferences providers.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<DeleteRunDialog> deleteRunProvider;

  private Provider<DashboardViewModel> dashboardProvider;

  private Provider<DeletePostDialog> deletePostProvider;

  private Provider<ActivateDeactivateDialog2> activateDeactivateProvider;

  private Provider<CleanRunDialog2> cleanRunProvider;

  private Provider<AislesViewModel> aislesViewModelProvider;

  private Provider<PostInfoViewModel> postInfoProvider;

  private Provider<AlertsDialog2> alertsProvider;

  private Provider<PostHistoryDialog2> postHistoryProvider;

  private Provider<AislesViewModel2> addAisleProvider;

  private Provider<SmartCapDeregistrationDialog2> smartCapDeregistrationProvider;

  private Provider<AddLegViewModel> addLegProvider;

  private Provider<SmartCapRegistrationDialog2> smartCapRegistrationProvider;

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
   * Holds the InspectionViewModel imported from the rl_sema_Inspection package, filled by
   * InspectionFactory. The other types sharing that simple name are written with their full
   * package names to keep them apart.
   */
  private Provider<InspectionViewModel> gatewayLocateInspectionProvider;

  /**
   * Written with its full package name because its simple name clashes with the imported
   * InspectionViewModel; filled by PBAsafeFullInspectionDialogFactory.
   */
  private Provider<com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.InspectionViewModel> pbAsafeInspectionProvider;

  private Provider<InspectionDialog> inspectionProvider;

  /**
   * Submission view models for the two full-inspection flows, filled by RlSemaViewModelFactory and
   * PBAsafeFullInspectionSubmissionViewModelFactory, each from only the app and preferences
   * providers.
   */
  private Provider<RLSemaFullInspectionSubmissionDialogViewModel> rlSemaInspectionViewModelProvider;

  private Provider<PBAsafeFullInspectionSubmissionDialogViewModel> pbAsafeInspectionViewModelProvider;

  private Provider<InspectionNoDamageSubmittedDialog2> inspectionNoDamageSubmittedProvider;

  /**
   * This and the next field also share the simple name InspectionViewModel, hence the full package
   * names. This one is filled by PreferencesStorageFactory and the next by SettingsFactory.
   */
  private Provider<com.lanrito.casa.features.storage.InspectionViewModel> storageInspectionProvider;

  private Provider<com.lanrito.casa.features.settings.InspectionViewModel> settingsInspectionProvider;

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

  /**
   * From here to the end of the field list, each provider hands out a subcomponent builder for one
   * dialog, form or fragment. The ones assigned in initialize2 get anonymous Providers that create
   * a new builder object per call.
   */
  private Provider<DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder> deleteRunConfirmDialogInjector;

  private Provider<DeleteRunBindingModule.DeleteRunBindingSubcomponent.Builder> deleteRunFormInjector;

  /**
   * The delete-run flow uses three separate builders: the confirm dialog, the binding form and the
   * dialog bindings. Each has its own subcomponent, and the delete-post fields that follow mirror
   * the same three-way split.
   */
  private Provider<DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder> deleteRunModeInjector;

  private Provider<DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder> deletePostConfirmDialogInjector;

  private Provider<DeletePostBindingModule.DeletePostBindingSubcomponent.Builder> deletePostFormInjector;

  private Provider<DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder> deletePostModeInjector;

  private Provider<PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder> postInfoDialogInjector;

  private Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder> postHistoryDialogInjector;

  private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> deletePostFactory;

  private Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder> cleanRunDialogInjector;

  /**
   * Supplies builders for the SmartCap registration dialog subcomponent, kept apart from
   * smartCapRegistrationFormInjector, which serves the registration form.
   */
  private Provider<SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder> qrCodeProvider;

  private Provider<SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder> smartCapDeregistrationDialogInjector;

  private Provider<SmartCapRegistrationFormModule.SmartCapRegistrationFormSubcomponent.SmartCapRegistrationFormSubcomponentBuilder> smartCapRegistrationFormInjector;

  private Provider<SmartCapDeregistrationFormModule.SmartCapDeregistrationFormSubcomponent.SmartCapDeregistrationFormSubcomponentBuilder> smartCapDeregistrationFormInjector;

  private Provider<DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder> damageInfoDialogInjector;

  private Provider<MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder> editRunFactory;

  /**
   * The three builders for the full-inspection step dialogs (barrier post, railing side damage and
   * summary) are separate, so each step's dialog gets its own subcomponent.
   */
  private Provider<PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder> pbAsafeFullInspectionBarrierPostInjector;

  private Provider<PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder> pbAsafeFullInspectionRailingSideDamageInjector;

  private Provider<PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder> pbAsafeFullInspectionSummaryInjector;

  private Provider<RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder> rackeyeReplaceDialogInjector;

  // Sets up the subcomponent builders for the android injectors, then the network,
  // repository, preferences and view model providers.
  private void initialize2(final AppModule2 appModule2, final CasaApp casaAppParam) {
    // Each anonymous Provider here calls new on every get() and caches nothing, so two injections
    // never share one builder object or its state. Setting these up costs only the Provider
    // objects; no builder exists until get() is called.
    this.deleteRunConfirmDialogInjector = new Provider<DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder>() {
      @Override
      public DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder get() {
        return new DeleteRunConfirmSubcomponentFactory();
      }
    };
    // The object returned is DeleteRunAlertSubcomponentFactory even though the field is typed as
    // the DeleteRunBindingModule builder. It only compiles because that class implements the
    // builder interface.
    this.deleteRunFormInjector = new Provider<DeleteRunBindingModule.DeleteRunBindingSubcomponent.Builder>() {
      @Override
      public DeleteRunBindingModule.DeleteRunBindingSubcomponent.Builder get() {
        return new DeleteRunAlertSubcomponentFactory();
      }
    };
    this.deleteRunModeInjector = new Provider<DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder>() {
      @Override
      public DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder get() {
        return new DeleteRunSubcomponentFactory();
      }
    };
    // Start of the delete-post trio, the same split as delete run: confirm dialog, binding form,
    // then dialog bindings.
    this.deletePostConfirmDialogInjector = new Provider<DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder>() {
      @Override
      public DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder get() {
        return new DeletePostConfirmSubcomponentFactory();
      }
    };
    this.deletePostFormInjector = new Provider<DeletePostBindingModule.DeletePostBindingSubcomponent.Builder>() {
      @Override
      public DeletePostBindingModule.DeletePostBindingSubcomponent.Builder get() {
        return new DeletePostAlertSubcomponentFactory();
      }
    };
    this.deletePostModeInjector = new Provider<DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder>() {
      @Override
      public DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder get() {
        return new DeletePostSubcomponentFactory();
      }
    };
    this.postInfoDialogInjector = new Provider<PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder>() {
      @Override
      public PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder get() {
        return new PostInfoSubcomponentFactory();
      }
    };
    this.postHistoryDialogInjector = new Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder>() {
      @Override
      public PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder get() {
        return new PostHistorySubcomponentFactory();
      }
    };
    this.cleanRunDialogInjector = new Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder>() {
      @Override
      public CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder get() {
        return new CleanRunSubcomponentFactory();
      }
    };
    // qrCodeProvider is the name as it stands; it returns SmartCapRegistrationSubcomponentFactory,
    // the registration dialog's builder.
    this.qrCodeProvider = new Provider<SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder>() {
      @Override
      public SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder get() {
        return new SmartCapRegistrationSubcomponentFactory();
      }
    };
    // The deregistration dialog and the deregistration form get separate builder classes, this one
    // and the one two providers down, so their subcomponents are built independently.
    this.smartCapDeregistrationDialogInjector = new Provider<SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder>() {
      @Override
      public SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder get() {
        return new SmartCapDeregistrationDialogSubcomponentBuilder();
      }
    };
    this.smartCapRegistrationFormInjector = new Provider<SmartCapRegistrationFormModule.SmartCapRegistrationFormSubcomponent.SmartCapRegistrationFormSubcomponentBuilder>() {
      @Override
      public SmartCapRegistrationFormModule.SmartCapRegistrationFormSubcomponent.SmartCapRegistrationFormSubcomponentBuilder get() {
        return new SmartCapRegistrationSubcomponentBuilder();
      }
    };
    this.smartCapDeregistrationFormInjector = new Provider<SmartCapDeregistrationFormModule.SmartCapDeregistrationFormSubcomponent.SmartCapDeregistrationFormSubcomponentBuilder>() {
      @Override
      public SmartCapDeregistrationFormModule.SmartCapDeregistrationFormSubcomponent.SmartCapDeregistrationFormSubcomponentBuilder get() {
        return new SmartCapDeregistrationSubcomponentBuilder();
      }
    };
    // The damage-info dialog's builder is the InspectionSubcomponentBuilder class, so changes to
    // that class affect this dialog.
    this.damageInfoDialogInjector = new Provider<DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder>() {
      @Override
      public DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder get() {
        return new InspectionSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionBarrierPostInjector = new Provider<PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder get() {
        return new BarrierPostSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionRailingSideDamageInjector = new Provider<PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder get() {
        return new RailingSideDamageSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionSummaryInjector = new Provider<PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder get() {
        return new SummarySubcomponentBuilder();
      }
    };
    // Last of the subcomponent providers. Everything after this point wires concrete objects
    // instead of builders.
    this.rackeyeReplaceDialogInjector = new Provider<RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder>() {
      @Override
      public RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder get() {
        return new RackEyeReplaceSubcomponentBuilder();
      }
    };
    // DoubleCheck.provider wraps a factory so that the first get() creates the object under a lock
    // and later calls return that same object. Every provider from here through retrofitProvider
    // is cached this way, giving one instance per component.
    this.jsonProvider = DoubleCheck.provider(ProvideJsonFactory.create(appModule2));
    // Takes jsonProvider as an argument, so it must come after that line. Java passes the field's
    // current value, so swapping the two lines would hand the factory null.
    this.jsonProvider2 = DoubleCheck.provider(ProvideJsonSerializerFactory.create(appModule2, jsonProvider));
    this.stringProvider = DoubleCheck.provider(ProvideStringFactory.create(appModule2));
    // Created before okHttpClientProvider, which takes it as an argument on the next line.
    // Reordering them would pass null into ProvideHttpClientFromBuilderFactory.
    this.okHttpAuthenticatorProvider = DoubleCheck.provider(ProvideHttpClientBuilderFactory.create(appModule2));
    this.okHttpClientProvider = DoubleCheck.provider(ProvideHttpClientFromBuilderFactory.create(appModule2, okHttpAuthenticatorProvider));
    this.okHttpBuilderProvider = DoubleCheck.provider(ProvideHttpClientFactory.create(appModule2));
    // Retrofit depends on four earlier providers: stringProvider, okHttpClientProvider,
    // jsonProvider and okHttpBuilderProvider. All four must already be assigned, which is why the
    // network setup runs in this exact order.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule2, stringProvider, okHttpClientProvider, jsonProvider, okHttpBuilderProvider));
    // Not wrapped in DoubleCheck, so apiProvider keeps no value of its own. Any Retrofit it
    // reaches through retrofitProvider is still the single cached instance.
    this.apiProvider = ProvideApiFactory.create(appModule2, retrofitProvider);
    // The repository also has no cache here. It combines the API provider with the cached JSON
    // serializer from jsonProvider2, and it is passed only to the login and profile view model
    // factories.
    this.restRepoProvider = RestRepoFactory.create(apiProvider, jsonProvider2);
    // InstanceFactory wraps the application object passed to initialize2, so every get() returns
    // that same CasaApp. It throws at creation time if casaAppParam is null.
    this.appProvider = InstanceFactory.create(casaAppParam);
    // Must follow appProvider's assignment, because it captures that Provider. Being unwrapped, it
    // does not cache; each get() goes back to SharedPreferencesFactory.
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(appProvider);
    // Login draws on the repository and the JSON serializer in addition to the app and
    // preferences. So restRepoProvider, jsonProvider2, appProvider and sharedPreferencesProvider
    // must all be set before this line.
    this.loginViewModelProvider = LoginViewModelFactory.create(restRepoProvider, jsonProvider2, appProvider, sharedPreferencesProvider);
    // From here on, each screen or dialog factory receives the same pair, appProvider and
    // sharedPreferencesProvider. The only ordering rule for these lines is that they come after
    // both of those are assigned.
    this.dashboardProvider = DashboardFactory.create(appProvider, sharedPreferencesProvider);
    this.activateDeactivateProvider = ActivateDeactivateFactory.create(appProvider, sharedPreferencesProvider);
    this.aislesViewModelProvider = AislesViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.alertsProvider = AlertsFactory.create(appProvider, sharedPreferencesProvider);
    this.addAisleProvider = AddAisleFactory.create(appProvider, sharedPreferencesProvider);
    this.addLegProvider = AddLegFactory.create(appProvider, sharedPreferencesProvider);
    this.addZoneProvider = AddZoneFactory.create(appProvider, sharedPreferencesProvider);
    this.alertDialogProvider = AlertsPromptFactory.create(appProvider, sharedPreferencesProvider);
    this.cleanAisleProvider = CleanAisleFactory.create(appProvider, sharedPreferencesProvider);
    this.deleteZoneProvider = DeleteZoneDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.deleteAisleProvider = DeleteAisleFactory.create(appProvider, sharedPreferencesProvider);
    this.deleteLegProvider = DeleteLegDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editAisleProvider = EditAisleDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editLegProvider = EditLegDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editZoneProvider = EditZoneDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.gatewayInfoProvider = GatewayInfoDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.gatewayLocateProvider = GatewayLocateDialogFactory.create(appProvider, sharedPreferencesProvider);
    // Fills the field holding the rl_sema_Inspection InspectionViewModel.
    this.gatewayLocateInspectionProvider = InspectionFactory.create(appProvider, sharedPreferencesProvider);
    // Fills the field holding the pb_asafe_Inspection InspectionViewModel, written with its full
    // package name in the field declaration.
    this.pbAsafeInspectionProvider = PBAsafeFullInspectionDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.inspectionProvider = InspectionDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.rlSemaInspectionViewModelProvider = RlSemaViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.pbAsafeInspectionViewModelProvider = PBAsafeFullInspectionSubmissionViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.inspectionNoDamageSubmittedProvider = NoDamageSubmittedViewModelFactory.create(appProvider, sharedPreferencesProvider);
    // Fills the storage InspectionViewModel field, which comes from PreferencesStorageFactory in
    // the storage package, not from an inspection dialog factory.
    this.storageInspectionProvider = PreferencesStorageFactory.create(appProvider, sharedPreferencesProvider);
    this.settingsInspectionProvider = SettingsFactory.create(appProvider, sharedPreferencesProvider);
    this.legHistoryProvider = LegHistoryDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.legInfoProvider = LegInfoDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.lowBatteriesProvider = LowBatteriesDialogFactory.create(appProvider, sharedPreferencesProvider);
    // Along with login, the profile view model is the only other screen provider that receives
    // restRepoProvider and jsonProvider2. It therefore also depends on the network chain above
    // being fully set up.
    this.myProfileViewModelProvider = MyProfileDialogViewModelFactory.create(restRepoProvider, jsonProvider2, appProvider, sharedPreferencesProvider);
    this.notificationsProvider = NotificationsDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.offlineGatewaysProvider = OfflineGatewaysDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.offlineRackEyesProvider = OfflineRackeyesDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.preferencesProvider = PreferencesFactory.create(appProvider, sharedPreferencesProvider);
    this.rackEyeDeregistrationProvider = RackEyeDeregistrationFactory.create(appProvider, sharedPreferencesProvider);
    this.rackEyeRegistrationProvider = RackEyeRegistrationFactory.create(appProvider, sharedPreferencesProvider);
    this.rackEyeReplaceProvider = RackEyeReplaceFactory.create(appProvider, sharedPreferencesProvider);
    this.rackEyeSensitivityProvider = RackEyeSensitivityDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.renameGatewayProvider = RenameGatewayDialogFactory.create(appProvider, sharedPreferencesProvider);
    // The resolution, warnings, zones, runs, add, edit and delete providers from here onward
    // follow the same two-argument pattern, each capturing appProvider and
    // sharedPreferencesProvider.
    this.replaceQrCodeProvider = ReplaceQrCodeDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.resolutionProvider = ResolutionDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.resolutionDialogProvider = ResolutionDetailFactory.create(appProvider, sharedPreferencesProvider);
    this.resolutionViewProvider = ResolutionViewDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.revokeInspectionAssignmentProvider = RevokeInspectionAssignmentDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.warningsProvider = WarningsFactory.create(appProvider, sharedPreferencesProvider);
    this.warningsDialogProvider = WarningsDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.zonesProvider = ZonesViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.runsViewModelProvider = RunsViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.addRunProvider = AddRunFactory.create(appProvider, sharedPreferencesProvider);
    this.addPostProvider = AddPostFactory.create(appProvider, sharedPreferencesProvider);
    this.editRunProvider = EditRunDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editPostProvider = EditPostDialogFactory.create(appProvider, sharedPreferencesProvider);
    // This provider is typed to DeleteRunDialog and filled by DeleteRunFactory. It is separate
    // from the three delete-run subcomponent builders set up earlier.
    this.deleteRunProvider = DeleteRunFactory.create(appProvider, sharedPreferencesProvider);
    this.deletePostProvider = DeletePostFactory.create(appProvider, sharedPreferencesProvider);
    this.cleanRunProvider = CleanRunFactory.create(appProvider, sharedPreferencesProvider);
    this.postInfoProvider = PostInfoFactory.create(appProvider, sharedPreferencesProvider);
    this.postHistoryProvider = PostHistoryFactory.create(appProvider, sharedPreferencesProvider);
    this.smartCapDeregistrationProvider = SmartCapDeRegistrationFactory.create(appProvider, sharedPreferencesProvider);
    // Final assignment. After this returns, every provider that injectCasaApp reads (jsonProvider2
    // in particular) is non-null.
    this.smartCapRegistrationProvider = SmartCapRegistrationFactory.create(appProvider, sharedPreferencesProvider);
  }

  /**
   * Fills the application's injected members and returns the same instance so the caller can use
   * it in one expression. It must run after initialize2, or jsonProvider2 is still null and the
   * call throws NullPointerException.
   */
  private CasaApp injectCasaApp(CasaApp instance) {
    // Sets the android injector inherited from DaggerApplication, which is what dispatches
    // injection to activities and fragments.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    // Preferences come from the sharedPreferences() helper rather than directly from
    // sharedPreferencesProvider.
    CasaAppMembersInjector.injectSharedPreferences(instance, sharedPreferences());
    // Calling get() creates the cached JSON serializer if nothing has asked for it yet. Every
    // later get() anywhere in the component returns that same object.
    CasaAppMembersInjector.injectJson(instance, jsonProvider2.get());
    return instance;
  }

  /**
   * Handles an application known only as DaggerApplication. It sets just the android injector,
   * because the preferences and JSON setters apply only to CasaApp, and it returns the same
   * instance it received.
   */
  private DaggerApplication injectDispatchingInjector(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    return instance;
  }
}
