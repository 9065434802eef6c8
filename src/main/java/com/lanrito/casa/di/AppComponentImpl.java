/*
 * Builds the app's dependency graph by hand, in the form dagger.android expects. The constructor
 * runs initialize and then initialize2. These fill provider fields with subcomponent builder
 * providers, cached JSON, HTTP and Retrofit singletons, and unscoped view model providers. When a
 * class is injected, androidInjector() rebuilds a class-keyed map of the builder providers. The
 * matching nested builder rejects a null target and returns an implementation whose inject sets
 * the android injector, shared preferences, a ViewModelFactory over viewModelProviders(), the
 * shared Json and, for dialogs, Picasso. CasaApp enters through inject or injectInstance and gets
 * its dispatching injector the same way.
 */
package com.lanrito.casa.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.CasaAppMembersInjector;
import com.lanrito.casa.MainActivity;
import com.lanrito.casa.api.CasaApiService;
import com.lanrito.casa.base.BaseActivityMembersInjector;
import com.lanrito.casa.base.BaseDialogFragment;
import com.lanrito.casa.base.BaseDialogFragmentMembersInjector;
import com.lanrito.casa.base.BaseFragmentMembersInjector;
import com.lanrito.casa.di.dialogs.ActivateDeactivateDialogModule;
import com.lanrito.casa.di.dialogs.ActivatePhoneNumberDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AddLegDialogModule;
import com.lanrito.casa.di.dialogs.AddPostDialogModule;
import com.lanrito.casa.di.dialogs.AddRunDialogModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogBindings;
import com.lanrito.casa.di.dialogs.AislesFragmentModule;
import com.lanrito.casa.di.dialogs.AlertDialogFactoryModule;
import com.lanrito.casa.di.dialogs.AlertsDialogModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.BarrierFullInspectionSubmissionDialogModule;
import com.lanrito.casa.di.dialogs.ChangeRackeyeSensitivityDialogModule;
import com.lanrito.casa.di.dialogs.CleanAisleDialogModule;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsDialogModule;
import com.lanrito.casa.di.dialogs.CleanBuildingWarningsDialogModule;
import com.lanrito.casa.di.dialogs.CleanRunDialogModule;
import com.lanrito.casa.di.dialogs.DamageInfoDialogModule;
import com.lanrito.casa.di.dialogs.DamageInfoDialogModule.DamageInfoDialogSubcomponent;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.DeleteAisleConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteAisleFormModule;
import com.lanrito.casa.di.dialogs.DeleteLegBindingModule;
import com.lanrito.casa.di.dialogs.DeleteLegDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostDialogBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteRunDialogBindings;
import com.lanrito.casa.di.dialogs.DeleteZoneConfirmDialogModule;
import com.lanrito.casa.di.dialogs.EditAisleDialogModule;
import com.lanrito.casa.di.dialogs.EditLegDialogModule;
import com.lanrito.casa.di.dialogs.EditPostDialogModule;
import com.lanrito.casa.di.dialogs.EditRunDialogModule;
import com.lanrito.casa.di.dialogs.EditZoneDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionAmberRiskDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionOutcomeGreenLevelDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionOutcomeRedRiskDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionSubmissionDialogModule;
import com.lanrito.casa.di.dialogs.GatewayInfoDialogBindings;
import com.lanrito.casa.di.dialogs.GatewayLocateDialogModule;
import com.lanrito.casa.di.dialogs.InspectionNoDamageSubmittedDialogModule;
import com.lanrito.casa.di.dialogs.LegHistoryDialogModule;
import com.lanrito.casa.di.dialogs.LegInfoDialogModule;
import com.lanrito.casa.di.dialogs.LocationInfoDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.LowBatteriesDialogModule;
import com.lanrito.casa.di.dialogs.MainActivityModule;
import com.lanrito.casa.di.dialogs.MyProfileDialogModule;
import com.lanrito.casa.di.dialogs.MyProfileUpdatedDialogModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.OfflineGatewaysDialogModule;
import com.lanrito.casa.di.dialogs.OfflineRackeyesDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionBarrierPostDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionRailingSideDamageDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionSummaryDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionStateDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionViewDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeResolutionInspectionSummaryDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PhotoCaptureDialogModule;
import com.lanrito.casa.di.dialogs.PhotoGalleryDialogModule;
import com.lanrito.casa.di.dialogs.PicassoFactory;
import com.lanrito.casa.di.dialogs.PostHistoryDialogModule;
import com.lanrito.casa.di.dialogs.PostInfoDialogModule;
import com.lanrito.casa.di.dialogs.PreferencesDialogModule;
import com.lanrito.casa.di.dialogs.ProvideApiFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientBuilderFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientFactory;
import com.lanrito.casa.di.dialogs.ProvideHttpClientFromBuilderFactory;
import com.lanrito.casa.di.dialogs.ProvideJsonFactory;
import com.lanrito.casa.di.dialogs.ProvideJsonSerializerFactory;
import com.lanrito.casa.di.dialogs.ProvideStringFactory;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBaseplateDamageDialogFragmentModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBeamsDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBeamsDeflectionDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionDiagonalDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionFrontDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionHorizontalDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionInspectionSummaryDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionSafetyLocksDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionSideDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaResolutionInspectionSummaryDialogFragmentModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeRegistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeReplaceDialogBindings;
import com.lanrito.casa.di.dialogs.RackeyeReplaceDialogModule;
import com.lanrito.casa.di.dialogs.RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule;
import com.lanrito.casa.di.dialogs.RackingLegStateDialogModule;
import com.lanrito.casa.di.dialogs.RackingLegViewDialogModule;
import com.lanrito.casa.di.dialogs.RenameGatewayDialogModule;
import com.lanrito.casa.di.dialogs.ReplaceQrCodeDialogModule;
import com.lanrito.casa.di.dialogs.ReplaceQrCodeDialogSuccessModule;
import com.lanrito.casa.di.dialogs.ResolutionCompleteDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule2;
import com.lanrito.casa.di.dialogs.ResolutionViewDialogModule;
import com.lanrito.casa.di.dialogs.RetrofitFactory;
import com.lanrito.casa.di.dialogs.RevokeInspectionAssignmentDialogModule;
import com.lanrito.casa.di.dialogs.RunsFragmentModule;
import com.lanrito.casa.di.dialogs.ScanRfidDialogModule;
import com.lanrito.casa.di.dialogs.SharedPreferencesFactory;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationDialogModule;
import com.lanrito.casa.di.dialogs.WarningsDialogModule;
import com.lanrito.casa.di.dialogs.ZoneInfoDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import com.lanrito.casa.di.settings.SettingsFactory;
import com.lanrito.casa.di.storage.PreferencesStorageFactory;
import com.lanrito.casa.di.viewmodel.ViewModelFactory;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog2;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateFactory;
import com.lanrito.casa.dialog.addPost.AddPostDialog;
import com.lanrito.casa.dialog.addPost.AddPostDialog2;
import com.lanrito.casa.dialog.addPost.AddPostFactory;
import com.lanrito.casa.dialog.addPost.RegistrationDialog;
import com.lanrito.casa.dialog.addRun.AddRunDialog;
import com.lanrito.casa.dialog.addRun.AddRunFactory;
import com.lanrito.casa.dialog.addRun.AddRunMessages;
import com.lanrito.casa.dialog.addRun.RunsViewModel2;
import com.lanrito.casa.dialog.addaisle.AddAisleDialog;
import com.lanrito.casa.dialog.addaisle.AddAisleFactory;
import com.lanrito.casa.dialog.addaisle.AislesViewModel2;
import com.lanrito.casa.dialog.addleg.AddLegDialog;
import com.lanrito.casa.dialog.addleg.AddLegFactory;
import com.lanrito.casa.dialog.addleg.AddLegFormContent;
import com.lanrito.casa.dialog.addleg.AddLegViewModel;
import com.lanrito.casa.dialog.addzone.AddZoneDialog;
import com.lanrito.casa.dialog.addzone.AddZoneMessageDialog;
import com.lanrito.casa.dialog.addzone.AddZoneFactory;
import com.lanrito.casa.dialog.addzone.AddZoneViewModel;
import com.lanrito.casa.dialog.alerts.AlertsDialog;
import com.lanrito.casa.dialog.alerts.AlertsDialog2;
import com.lanrito.casa.dialog.alerts.AlertsFactory;
import com.lanrito.casa.dialog.alerts.AlertsPromptDialog;
import com.lanrito.casa.dialog.alerts.AlertsPromptFactory;
import com.lanrito.casa.dialog.alerts.CleanBuildingAlertsDialog;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog2;
import com.lanrito.casa.dialog.cleanRun.CleanRunFactory;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog2;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleFactory;
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostFactory;
import com.lanrito.casa.dialog.deletePost.DeletePostViewModel;
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunFactory;
import com.lanrito.casa.dialog.deleteRun.DeleteRunViewModel;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialogContent;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleFactory;
import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialog;
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogContent;
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogFactory;
import com.lanrito.casa.dialog.deleteleg.DeleteLegViewModel;
import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog;
import com.lanrito.casa.dialog.deletezone.DeleteZoneDialog;
import com.lanrito.casa.dialog.deletezone.DeleteZoneDialogFactory;
import com.lanrito.casa.dialog.editPost.EditPostDialog;
import com.lanrito.casa.dialog.editPost.EditPostDialogFactory;
import com.lanrito.casa.dialog.editPost.EditPostViewModel;
import com.lanrito.casa.dialog.editaisle.EditAisleDialog;
import com.lanrito.casa.dialog.editaisle.EditAisleDialog2;
import com.lanrito.casa.dialog.editaisle.EditAisleDialogFactory;
import com.lanrito.casa.dialog.editleg.EditLegDialog;
import com.lanrito.casa.dialog.editleg.EditLegDialogFactory;
import com.lanrito.casa.dialog.editleg.LegEditViewModel;
import com.lanrito.casa.dialog.editrun.EditRunDialog;
import com.lanrito.casa.dialog.editrun.EditRunDialog2;
import com.lanrito.casa.dialog.editrun.EditRunDialogFactory;
import com.lanrito.casa.dialog.editzone.EditZoneDialog;
import com.lanrito.casa.dialog.editzone.EditZoneDialog2;
import com.lanrito.casa.dialog.editzone.EditZoneDialogFactory;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog2;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialogFactory;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialog;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialogFactory;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateViewModel;
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog;
import com.lanrito.casa.dialog.inspection.InspectionDialog;
import com.lanrito.casa.dialog.inspection.InspectionDialogFactory;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.BarrierFullInspectionSubmissionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionBarrierPostDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialogFactory;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionRailingSideDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSubmissionViewModelFactory;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.FullInspectionSubmissionDialog;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.InspectionFactory;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.InspectionViewModel;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBaseplateDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDeflectionDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDiagonalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionFrontDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionHorizontalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSafetyLocksDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSideDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSubmissionDialogViewModel;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RlSemaViewModelFactory;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.NoDamageSubmittedViewModel;
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.NoDamageSubmittedViewModelFactory;
import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog;
import com.lanrito.casa.dialog.inspectionstate.rackingLeg.RLSemaInspectionStateDialog;
import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog;
import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog2;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialogFactory;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog2;
import com.lanrito.casa.dialog.leginfo.LegInfoDialogFactory;
import com.lanrito.casa.dialog.locationinfo.LocationInfoDialog;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog2;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialogFactory;
import com.lanrito.casa.dialog.myprofile.ActivatePhoneNumberDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModel;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModelFactory;
import com.lanrito.casa.dialog.myprofile.MyProfileUpdatedDialog;
import com.lanrito.casa.dialog.notifications.NotificationsDialog;
import com.lanrito.casa.dialog.notifications.NotificationsDialog2;
import com.lanrito.casa.dialog.notifications.NotificationsDialogFactory;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog2;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialogFactory;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialogFactory;
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog2;
import com.lanrito.casa.dialog.postHistory.PostHistoryFactory;
import com.lanrito.casa.dialog.postInfo.PostInfoDialog;
import com.lanrito.casa.dialog.postInfo.PostInfoFactory;
import com.lanrito.casa.dialog.postInfo.PostInfoViewModel;
import com.lanrito.casa.dialog.preferences.PreferencesDialog;
import com.lanrito.casa.dialog.preferences.PreferencesDialog2;
import com.lanrito.casa.dialog.preferences.PreferencesFactory;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationFactory;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationFactory;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceFactory;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceViewModel;
import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog;
import com.lanrito.casa.dialog.rackeyesensitivity.RackEyeSensitivityDialogFactory;
import com.lanrito.casa.dialog.rackeyesensitivity.SensitivityViewModel;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog2;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialogFactory;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog2;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialogFactory;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialogSuccess;
import com.lanrito.casa.dialog.resolution.ResolutionCompleteDialog;
import com.lanrito.casa.dialog.resolution.ResolutionDetail;
import com.lanrito.casa.dialog.resolution.ResolutionDetailFactory;
import com.lanrito.casa.dialog.resolution.ResolutionDialog;
import com.lanrito.casa.dialog.resolution.ResolutionDialog2;
import com.lanrito.casa.dialog.resolution.ResolutionDialogFactory;
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionDialogFragment;
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment;
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog2;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialogFactory;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialog;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialogFactory;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentViewModel;
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeRegistrationFactory;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeRegistrationViewModel;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationFactory;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationViewModel;
import com.lanrito.casa.dialog.warnings.CleanBuildingWarningsDialog;
import com.lanrito.casa.dialog.warnings.WarningsDialog;
import com.lanrito.casa.dialog.warnings.WarningsFactory;
import com.lanrito.casa.dialog.warnings.WarningsViewModel;
import com.lanrito.casa.dialog.zoneinfo.ZoneInfoDialog;
import com.lanrito.casa.repos.RestRepo;
import com.lanrito.casa.repos.RestRepoFactory;
import com.lanrito.casa.ui.aisles.AislesFragment;
import com.lanrito.casa.ui.aisles.AislesViewModel;
import com.lanrito.casa.ui.aisles.AislesViewModelFactory;
import com.lanrito.casa.ui.dashboard.Dashboard;
import com.lanrito.casa.ui.dashboard.DashboardFactory;
import com.lanrito.casa.ui.dashboard.DashboardFragment;
import com.lanrito.casa.ui.login.LoginFragment;
import com.lanrito.casa.ui.login.LoginViewModel;
import com.lanrito.casa.ui.login.LoginViewModelFactory;
import com.lanrito.casa.ui.runs.RunsFragment;
import com.lanrito.casa.ui.runs.RunsViewModel;
import com.lanrito.casa.ui.runs.RunsViewModelFactory;
import com.lanrito.casa.ui.zones.ZonesFragment;
import com.lanrito.casa.ui.zones.ZonesViewModel;
import com.lanrito.casa.ui.zones.ZonesViewModelFactory;
import com.lanrito.casa.views.alert.AlertDialogFactory;
import com.lanrito.casa.views.photocapture.PhotoCaptureDialog;

import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. For each activity, fragment and dialog subcomponent it keeps one
 * javax.inject.Provider whose get() returns a new builder. None of the fields has an initializer,
 * so every provider is null until initialize assigns it. Calling get() on one before that throws
 * NullPointerException.
 *
 * Root component for the application. It holds the module and the application instance, and builds
 * the per-fragment subcomponents below. Most objects here are produced anew on each request rather
 * than cached, except the Provider fields and the JSON instance obtained through jsonProvider2.
 *
 * Root component implementation. It holds the application-wide providers and defines one
 * subcomponent and one factory for each dialog type. The inner classes are non-static, so each
 * keeps a reference to this component and reads its providers and accessor methods when injection
 * runs.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * The module built by Builder.build. It is kept so that getPreferenceKey and picasso can call
   * into it on every dialog injection, long after initialize2 has used the same object to create
   * the cached network providers.
   */
  private final AppModule2 appModule;

  /**
   * The application given to Builder.application, already checked for null there.
   * sharedPreferences() and picasso() read this field directly, while appProvider wraps the same
   * object as a Context for the view model factories.
   */
  private final CasaApp app;

    /**
     * Each field holds the provider of one subcomponent factory, and injectorFactoriesByClass
     * pairs it with the class that factory injects. Field order carries no meaning: the map is
     * keyed by class, and nothing here reads the fields by position.
     *
     * MainActivity's factory sits beside the fragment and dialog factories in this app-level
     * component, not above them. A subcomponent listed here sees this component's bindings, not
     * bindings declared only in the MainActivity subcomponent.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

    /**
     * The dispatcher looks this up under ScanRFIDDFragment.class. Its subcomponent injects through
     * DaggerAppCompatActivity_MembersInjector and BaseActivityMembersInjector, the pair
     * MainActivity uses, so the target receives only the android injector and shared preferences.
     */
    private Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder>
            scanRFIDFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by LoginFragment. The fragment path sets the android injector, shared preferences, a
     * fresh ViewModelFactory and the shared Json.
     */
    private Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>
            loginFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by DashboardFragment. Its builder yields DashboardFragmentSubcomponentImpl, which
     * follows the same four-member fragment path as LoginFragment.
     */
    private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent
            .DashboardFragmentSubcomponentBuilder>
            dashboardFragmentSubcomponentBuilderProvider;

    /**
     * The zones fragment subcomponent names its builder interface plain Builder. initialize fills
     * it with ZonesFragmentSubcomponentBuilder, and the map keys it by ZonesFragment.
     */
    private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> zonesFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AislesFragment and served by AislesFragmentSubcomponentBuilder, again on the
     * four-member fragment path.
     */
    private Provider<AislesFragmentModule.AislesFragmentSubcomponent
            .AislesFragmentSubcomponentBuilder>
            aislesFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by ActivateDeactivateDialog. The class ActivateDeactivateDialog2 is a separate binding
     * in viewModelProviders; this field only concerns member injection of the dialog.
     */
    private Provider<ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent
            .ActivateDeactivateDialogSubcomponentBuilder>
            activateDeactivateDialogSubcomponentBuilderProvider;

    /**
     * Keyed by AddAisleDialog. get() returns an AddAisleDialogSubcomponentBuilder, which rejects a
     * null dialog before it creates the implementation.
     */
    private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder>
        addAisleDialogSubcomponentBuilderProvider;

    /**
     * Keyed by CleanAisleDialog. initialize fills it with CleanAisleDialogSubcomponentFactory,
     * which implements this builder interface.
     */
    private Provider<CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder>
            cleanAisleDialogSubcomponentBuilderProvider;

    /**
     * Keyed by FullInspectionAmberRiskDialog. Its subcomponent sets all five dialog members,
     * Picasso included.
     */
    private Provider<FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent
            .FullInspectionAmberRiskDialogSubcomponentBuilder>
            fullInspectionAmberRiskDialogSubcomponentBuilderProvider;

    /**
     * The builder type sits three levels deep inside
     * RLSemaFullInspectionBaseplateDamageDialogFragmentModule. initialize assigns
     * RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentFactory, and the map key is
     * RLSemaFullInspectionBaseplateDamageDialogFragment.
     */
    private Provider<RLSemaFullInspectionBaseplateDamageDialogFragmentModule
            .RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent
            .RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder>
            rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionBeamsDamageDialogFragment. The builder that get() returns is
     * RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder.
     */
    private Provider<RLSemaFullInspectionBeamsDamageDialogModule
            .RLSemaFullInspectionBeamsDamageDialogSubcomponent
            .RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionBeamsDeflectionDialogFragment, with a builder of the matching
     * name.
     */
    private Provider<RLSemaFullInspectionBeamsDeflectionDialogModule
            .RLSemaFullInspectionBeamsDeflectionDialogSubcomponent
            .RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder>
            rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionDiagonalDamageDialogFragment, with a builder of the matching
     * name.
     */
    private Provider<RLSemaFullInspectionDiagonalDamageDialogModule
            .RLSemaFullInspectionDiagonalDamageDialogSubcomponent
            .RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionDialog. Each RLSemaFullInspection...DialogFragment class has
     * its own entry and builder, so injecting one of them never goes through this provider.
     */
    private Provider<RLSemaFullInspectionDialogModule
            .RLSemaFullInspectionDialogSubcomponent
            .RLSemaFullInspectionDialogSubcomponentBuilder>
        rlSemaFullInspectionDialogSubcomponentBuilderProvider;

    /**
     * Keyed by PBAsafeFullInspectionDialog and served by
     * PBAsafeFullInspectionDialogSubcomponentFactory. The PBAsafe barrier post, railing side
     * damage and summary fragments use separate providers that initialize2 assigns.
     */
    private Provider<PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent
            .PBAsafeFullInspectionDialogSubcomponentBuilder>
            pbAsafeFullInspectionDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionFrontDamageDialogFragment.
     */
    private Provider<RLSemaFullInspectionFrontDamageDialogModule
            .RLSemaFullInspectionFrontDamageDialogSubcomponent
            .RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionHorizontalDamageDialogFragment.
     */
    private Provider<RLSemaFullInspectionHorizontalDamageDialogModule
            .RLSemaFullInspectionHorizontalDamageDialogSubcomponent
            .RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionInspectionSummaryDialogFragment, which is distinct from
     * RLSemaResolutionInspectionSummaryDialogFragment and its own provider further down.
     */
    private Provider<RLSemaFullInspectionInspectionSummaryDialogModule
            .RLSemaFullInspectionInspectionSummaryDialogSubcomponent
            .RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder>
            rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider;

    /**
     * The builder interface here is plain Builder. initialize satisfies it with
     * FullInspectionOutcomeGreenLevelDialogSubcomponentFactory, and the map key is
     * FullInspectionOutcomeGreenLevelDialog.
     */
    private Provider<FullInspectionOutcomeGreenLevelDialogModule
            .FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder>
            fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider;

    /**
     * Keyed by FullInspectionOutcomeRedRiskDialog. initialize fills it with
     * FullInspectionOutcomeRedRiskDialogSubcomponentBuilder.
     */
    private Provider<FullInspectionOutcomeRedRiskDialogModule
            .FullInspectionOutcomeRedRiskDialogSubcomponent.Builder>
            fullInspectionOutcomeRedRiskDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionSafetyLocksDialogFragment. The builder that get() returns is
     * RLSemaFullInspectionSafetyLocksFragmentSubcomponentBuilder.
     */
    private Provider<RLSemaFullInspectionSafetyLocksDialogModule
            .RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder>
            rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaFullInspectionSideDamageDialogFragment. It is served by
     * RLSemaFullInspectionSideDamageFragmentSubcomponentBuilder.
     */
    private Provider<RLSemaFullInspectionSideDamageDialogModule
            .RLSemaFullInspectionSideDamageDialogSubcomponent.Builder>
            rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider;

    /**
     * Keyed by FullInspectionSubmissionDialog from the rl_sema_Inspection package.
     */
    private Provider<FullInspectionSubmissionDialogModule
            .FullInspectionSubmissionDialogSubcomponent.Builder>
            fullInspectionSubmissionDialogSubcomponentBuilderProvider;

    /**
     * Keyed by BarrierFullInspectionSubmissionDialog from the pb_asafe_Inspection package.
     */
    private Provider<BarrierFullInspectionSubmissionDialogModule
            .BarrierFullInspectionSubmissionDialogSubcomponent
            .BarrierFullInspectionSubmissionDialogSubcomponentBuilder>
            barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider;

    /**
     * DeleteAisleDialog, from the same package, has no entry in the injector map. It is bound only
     * as a view model class in viewModelProviders.
     */
    private Provider<DeleteAisleFormModule.DeleteAisleFormSubcomponent
            .DeleteAisleFormSubcomponentBuilder>
            deleteAisleFormSubcomponentBuilderProvider;

    /**
     * Serves DeleteLegConfirmDialog through DeleteLegSubcomponentBuilder. DeleteLegDialogContent
     * reaches injection through deleteLegBindingSubcomponentBuilderProvider instead.
     */
    private Provider<DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder>
            deleteLegDialogSubcomponentBuilderProvider;

    /**
     * Keyed by DeleteZoneConfirmDialog. DeleteZoneDialog appears only as a view model key, so this
     * is the only deletezone class that dagger.android injects.
     */
    private Provider<DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent
            .DeleteZoneConfirmDialogSubcomponentBuilder>
            deleteZoneConfirmDialogSubcomponentBuilderProvider;

    /**
     * Keyed by EditAisleDialog. EditAisleDialog2 is the view model class bound in
     * viewModelProviders.
     */
    private Provider<EditAisleDialogModule.EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder>
        editAisleDialogSubcomponentBuilderProvider;

    /**
     * Keyed by EditLegDialog. LegEditViewModel is the matching view model binding.
     */
    private Provider<EditLegDialogModule.EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder>
        editLegDialogSubcomponentBuilderProvider;

    /**
     * Keyed by EditZoneDialog. EditZoneDialog2 is bound separately as a view model.
     */
    private Provider<EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder>
        editZoneDialogSubcomponentBuilderProvider;

    /**
     * The subcomponent comes from GatewayInfoDialogBindings. The map key is GatewayInfoDialog, and
     * the builder is GatewayInfoDialogSubcomponentBuilder.
     */
    private Provider<GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder>
        gatewayInfoSubcomponentBuilderProvider;

    /**
     * Keyed by GatewayLocateDialog and served by GatewayLocateDialogSubcomponentBuilder.
     */
    private Provider<GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder>
        gatewayLocateDialogSubcomponentBuilderProvider;

    /**
     * Keyed by InspectionNoDamageSubmittedDialog.
     */
    private Provider<InspectionNoDamageSubmittedDialogModule
            .InspectionNoDamageSubmittedDialogSubcomponent
            .InspectionNoDamageSubmittedDialogSubcomponentBuilder>
            inspectionNoDamageSubmittedDialogSubcomponentBuilderProvider;

    /**
     * Uses RackingLegStateDialogModule's types, but the target class is
     * RLSemaInspectionStateDialog, built by RLSemaInspectionStateDialogSubcomponentBuilder.
     */
    private Provider<RackingLegStateDialogModule.RackingLegStateDialogSubcomponent
            .RackingLegStateDialogSubcomponentBuilder>
            rackingLegStateDialogSubcomponentBuilderProvider;

    /**
     * Keyed by PBAsafeInspectionStateDialog.
     */
    private Provider<PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent
            .PBAsafeInspectionStateDialogSubcomponentBuilder>
            pbAsafeInspectionStateDialogSubcomponentBuilderProvider;

    /**
     * Uses RackingLegViewDialogModule's types for the target RLSemaInspectionViewDialog, built by
     * RLSemaInspectionViewDialogSubcomponentBuilder.
     */
    private Provider<RackingLegViewDialogModule.RackingLegViewDialogSubcomponent
            .RackingLegViewDialogSubcomponentBuilder>
            rackingLegViewDialogSubcomponentBuilderProvider;

    /**
     * Keyed by PBAsafeInspectionViewDialog.
     */
    private Provider<PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent
            .PBAsafeInspectionViewDialogSubcomponentBuilder>
            pbAsafeInspectionViewDialogSubcomponentBuilderProvider;

    /**
     * Keyed by LegHistoryDialog. LegHistoryDialog2 is the view model class in viewModelProviders.
     */
    private Provider<LegHistoryDialogModule.LegHistoryDialogSubcomponent
            .LegHistoryDialogSubcomponentBuilder>
            legHistoryDialogSubcomponentBuilderProvider;

    /**
     * Keyed by LegInfoDialog. LegInfoDialog2 is its view model binding.
     */
    private Provider<LegInfoDialogModule.LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder>
        legInfoDialogSubcomponentBuilderProvider;

    /**
     * Keyed by CleanBuildingWarningsDialog from the warnings package.
     */
    private Provider<CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder>
        cleanBuildingWarningsDialogSubcomponentBuilderProvider;

    /**
     * ResolutionDialogModule2's subcomponent targets ResolutionDialog. It is a different type from
     * ResolutionDialogModule's, whose provider resolutionSubcomponentBuilderProvider targets
     * PBAsafeResolutionDialogFragment.
     */
    private Provider<ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>
        resolutionDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RLSemaResolutionInspectionSummaryDialogFragment and served by
     * RLSemaResolutionSummarySubcomponentBuilder.
     */
    private Provider<RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>
        rlSemaResolutionInspectionSummarySubcomponentBuilderProvider;

    /**
     * Keyed by PBAsafeResolutionInspectionSummaryDialogFragment and served by
     * PBAsafeResolutionSummarySubcomponentBuilder.
     */
    private Provider<PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>
        pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider;

    /**
     * Keyed by RevokeInspectionAssignmentDialog.
     */
    private Provider<RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder>
        revokeInspectionAssignmentDialogSubcomponentBuilderProvider;

    /**
     * Keyed by ReplaceQrCodeDialogSuccess. ReplaceQrCodeDialog has its own entry below.
     */
    private Provider<ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder>
        replaceQrCodeDialogSuccessSubcomponentBuilderProvider;

    /**
     * Keyed by ChangeRackeyeSensitivityDialog. SensitivityViewModel is the related view model
     * binding.
     */
    private Provider<ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder>
        changeRackeyeSensitivityDialogSubcomponentBuilderProvider;

    /**
     * Keyed by LocationInfoDialog.
     */
    private Provider<LocationInfoDialogModule.LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder>
        locationInfoDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RenameGatewayDialog. RenameGatewayDialog2 is its view model class.
     */
    private Provider<RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder>
        renameGatewayDialogSubcomponentBuilderProvider;

    /**
     * Keyed by ReplaceQrCodeDialog.
     */
    private Provider<ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder>
        replaceQrCodeDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RunsFragment, one of the fragment targets that receive four members and no Picasso.
     */
    private Provider<RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder>
        runsFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by AddRunDialog. AddRunMessages, from the same package, is injected by
     * noticeDialogInjector instead of through this field.
     */
    private Provider<AddRunDialogModule.AddRunDialogSubcomponent.Builder>
        addRunDialogSubcomponentFactoryProvider;

    /**
     * Keyed by AddPostDialog. RegistrationDialog, also in the addPost package, goes through
     * noticeDialogInjector.
     */
    private Provider<AddPostDialogModule.AddPostDialogSubcomponent.Builder>
        addPostDialogSubcomponentFactoryProvider;

    /**
     * Keyed by EditRunDialog. get() returns an EditRunSubcomponentFactory.
     */
    private Provider<EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder>
        editRunDialogSubcomponentFactoryProvider;

    /**
     * Keyed by EditPostDialog. get() returns an EditPostSubcomponentFactory.
     */
    private Provider<EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder>
        editPostDialogSubcomponentFactoryProvider;

    /**
     * Keyed by AddZoneDialog. AddZoneMessageDialog, from the same package, is routed to
     * noticeDialogInjector.
     */
    private Provider<AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder>
        addZoneSubcomponentBuilderProvider;

    /**
     * Keyed by AlertsDialog. AlertsDialog2 and AlertsPromptDialog are view model keys, not
     * injector keys.
     */
    private Provider<AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder>
        alertsSubcomponentBuilderProvider;

    /**
     * Keyed by CleanBuildingAlertsDialog.
     */
    private Provider<CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder>
        cleanBuildingAlertsSubcomponentBuilderProvider;

    /**
     * Keyed by ZoneInfoDialog. initialize fills it with an ActionFragmentSubcomponentBuilder.
     */
    private Provider<ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder>
        zoneInfoDialogSubcomponentBuilderProvider;

    /**
     * RackingLegResolutionDialogModule's subcomponent targets RLSemaResolutionDialogFragment,
     * built by RackingLegSubcomponentBuilder.
     */
    private Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder>
        rackingLegResolutionSubcomponentBuilderProvider;

    /**
     * ResolutionDialogModule's subcomponent targets PBAsafeResolutionDialogFragment, built by
     * ResolutionSubcomponentBuilder.
     */
    private Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>
        resolutionSubcomponentBuilderProvider;

    /**
     * Keyed by DeleteAisleConfirmDialog and served by DeleteAisleConfirmSubcomponentBuilder.
     */
    private Provider<DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder>
        deleteAisleConfirmSubcomponentBuilderProvider;

    /**
     * Keyed by DeleteLegDialogContent. It is served by DeleteLegSubcomponentBuilder2, not by the
     * DeleteLegSubcomponentBuilder that deleteLegDialogSubcomponentBuilderProvider uses.
     */
    private Provider<DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder>
        deleteLegBindingSubcomponentBuilderProvider;

    /**
     * Keyed by NotificationsDialog. initialize assigns a NotificationsDialogSubcomponentFactory.
     */
    private Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder>
        notificationsDialogSubcomponentBuilderProvider;

    /**
     * Keyed by AddLegDialog. AddLegFormContent is mapped to noticeDialogInjector rather than to
     * this builder.
     */
    private Provider<AddLegDialogModule.AddLegDialogSubcomponent.Builder>
        addLegDialogSubcomponentBuilderProvider;

    /**
     * Keyed by LowBatteriesDialog.
     */
    private Provider<LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.LowBatteriesDialogSubcomponentBuilder>
        lowBatteriesDialogSubcomponentBuilderProvider;

    /**
     * Keyed by MyProfileDialog. Its view model provider, myProfileViewModelProvider, is one of the
     * two wired to the REST repository.
     */
    private Provider<MyProfileDialogModule.MyProfileDialogSubcomponent.MyProfileDialogSubcomponentBuilder>
        myProfileDialogSubcomponentBuilderProvider;

    /**
     * Keyed by MyProfileUpdatedDialog.
     */
    private Provider<MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder>
        myProfileUpdatedDialogSubcomponentBuilderProvider;

    /**
     * Keyed by ActivatePhoneNumberDialog.
     */
    private Provider<ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder>
        activatePhoneNumberDialogSubcomponentBuilderProvider;

    /**
     * Keyed by OfflineGatewaysDialog.
     */
    private Provider<OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder>
        offlineGatewaysDialogSubcomponentBuilderProvider;

    /**
     * Keyed by OfflineRackeyesDialog.
     */
    private Provider<OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.OfflineRackeyesDialogSubcomponentBuilder>
        offlineRackeyesDialogSubcomponentBuilderProvider;

    /**
     * Keyed by ResolutionViewDialog.
     */
    private Provider<ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.ResolutionViewDialogSubcomponentBuilder>
        resolutionViewDialogSubcomponentBuilderProvider;

    /**
     * Keyed by PhotoGalleryDialog.
     */
    private Provider<PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder>
        photoGalleryDialogSubcomponentBuilderProvider;

    /**
     * Keyed by PreferencesDialog. get() returns a LegacyPreferencesDialogSubcomponentBuilder.
     */
    private Provider<PreferencesDialogModule.PreferencesDialogSubcomponent.Builder>
        preferencesDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RackEyeDeregistrationDialog and served by
     * LegacyRackEyeDeregistrationDialogSubcomponentBuilder.
     */
    private Provider<RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder>
        rackEyeDeregistrationDialogSubcomponentBuilderProvider;

    /**
     * Keyed by RackEyeRegistrationDialog. get() returns a
     * RackEyeRegistrationDialogSubcomponentBuilder.
     */
    private Provider<RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder>
        rackEyeRegistrationBindingSubcomponentBuilderProvider;

    /**
     * Keyed by RackEyeReplaceDialog.class in injectorFactoriesByClass.
     */
    private Provider<RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder>
        rackEyeReplaceSubcomponentBuilderProvider;

    /**
     * Keyed by ResolutionCompleteDialog.
     */
    private Provider<ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.ResolutionCompleteDialogSubcomponentBuilder>
        resolutionCompleteDialogSubcomponentBuilderProvider;

    /**
     * Keyed by WarningsDialog. WarningsViewModel is bound separately for the ViewModelFactory.
     */
    private Provider<WarningsDialogModule.WarningsDialogSubcomponent.Builder>
        warningsDialogSubcomponentBuilderProvider;

    /**
     * Keyed by AlertDialogFactory.class. Its subcomponent passes the target to
     * DaggerDialogFragment_MembersInjector, so AlertDialogFactory must be a DaggerDialogFragment.
     */
    private Provider<AlertDialogFactoryModule.AlertDialogFactorySubcomponent.AlertDialogFactorySubcomponentBuilder>
        alertDialogFactorySubcomponentBuilderProvider;

    /**
     * Keyed by PhotoCaptureDialog from the views.photocapture package.
     */
    private Provider<PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent.PhotoCaptureDialogSubcomponentBuilder>
        photoCaptureDialogSubcomponentBuilderProvider;

    /**
     * Cached by DoubleCheck in initialize2. Only the jsonProvider2 factory and RetrofitFactory
     * read it; no injection target receives this Json directly.
     */
    private Provider<Json> jsonProvider;

  /**
   * Unscoped: each get() goes back through SharedPreferencesFactory with appProvider. The view
   * model factories read it, but member injection does not; sharedPreferences() calls the
   * factory's static method with app instead.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keyed by EditPostViewModel.class in viewModelProviders and assigned near the end of
   * initialize2.
   */
  private Provider<EditPostViewModel> editPostProvider;

  /**
   * Built in initialize2 from restRepoProvider, jsonProvider2, appProvider and
   * sharedPreferencesProvider. It and myProfileViewModelProvider are the only view model providers
   * that receive the REST repository.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<DeleteRunViewModel> deleteRunProvider;

  /**
   * Keyed by Dashboard.class in a map whose keys are Class<? extends ViewModel>, so Dashboard must
   * extend ViewModel for this class to compile.
   */
  private Provider<Dashboard> dashboardProvider;

  private Provider<DeletePostViewModel> deletePostProvider;

  /**
   * Holds ActivateDeactivateDialog2 and is keyed by that class. ActivateDeactivateDialog, the
   * class that dagger.android injects, has its own entry in the injector map.
   */
  private Provider<ActivateDeactivateDialog2> activateDeactivateProvider;

  private Provider<CleanRunDialog2> cleanRunProvider;

  private Provider<AislesViewModel> aislesViewModelProvider;

  private Provider<PostInfoViewModel> postInfoProvider;

  /**
   * Keyed by AlertsDialog2.class, a view model class that is separate from the injected
   * AlertsDialog.
   */
  private Provider<AlertsDialog2> alertsProvider;

  private Provider<PostHistoryDialog2> postHistoryProvider;

  private Provider<AislesViewModel2> addAisleProvider;

  private Provider<SmartCapDeRegistrationViewModel> smartCapDeregistrationProvider;

  private Provider<AddLegViewModel> addLegProvider;

  private Provider<SmartCapRegistrationViewModel> smartCapRegistrationProvider;

  private Provider<AddZoneViewModel> addZoneProvider;

  /**
   * Keyed by AlertsPromptDialog.class. AlertsPromptFactory builds it from the application context
   * and shared preferences.
   */
  private Provider<AlertsPromptDialog> alertDialogProvider;

  private Provider<CleanAisleDialog2> cleanAisleProvider;

  /**
   * Holds DeleteZoneDialog as a view model. Only DeleteZoneConfirmDialog from that package has an
   * injector entry.
   */
  private Provider<DeleteZoneDialog> deleteZoneProvider;

  /**
   * Holds DeleteAisleDialog as a view model. DeleteAisleConfirmDialog and DeleteAisleDialogContent
   * are the injected classes.
   */
  private Provider<DeleteAisleDialog> deleteAisleProvider;

  private Provider<DeleteLegViewModel> deleteLegProvider;

  private Provider<EditAisleDialog2> editAisleProvider;

  private Provider<LegEditViewModel> editLegProvider;

  private Provider<EditZoneDialog2> editZoneProvider;

  private Provider<GatewayInfoDialog2> gatewayInfoProvider;

  private Provider<GatewayLocateViewModel> gatewayLocateProvider;

  /**
   * Holds the rl_sema_Inspection InspectionViewModel imported above, built by InspectionFactory.
   * The other InspectionViewModel classes below share the simple name, so they are spelled out by
   * package.
   */
  private Provider<InspectionViewModel> gatewayLocateInspectionProvider;

  /**
   * The pb_asafe_Inspection InspectionViewModel. PBAsafeFullInspectionDialogFactory produces it,
   * and its key is the fully qualified class.
   */
  private Provider<com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.InspectionViewModel> pbAsafeInspectionProvider;

  /**
   * InspectionDialog appears only in viewModelProviders, not in the injector map, so it is a view
   * model key here.
   */
  private Provider<InspectionDialog> inspectionProvider;

  private Provider<RLSemaFullInspectionSubmissionDialogViewModel> rlSemaInspectionViewModelProvider;

  private Provider<PBAsafeFullInspectionSubmissionDialogViewModel> pbAsafeInspectionViewModelProvider;

  private Provider<NoDamageSubmittedViewModel> inspectionNoDamageSubmittedProvider;

  /**
   * The InspectionViewModel from the di.storage package, built by PreferencesStorageFactory.
   */
  private Provider<com.lanrito.casa.di.storage.InspectionViewModel> storageInspectionProvider;

  /**
   * The InspectionViewModel from the di.settings package, built by SettingsFactory.
   */
  private Provider<com.lanrito.casa.di.settings.InspectionViewModel> settingsInspectionProvider;

  private Provider<LegHistoryDialog2> legHistoryProvider;

  private Provider<LegInfoDialog2> legInfoProvider;

  private Provider<LowBatteriesDialog2> lowBatteriesProvider;

  /**
   * Along with loginViewModelProvider, this is wired to restRepoProvider and jsonProvider2 in
   * addition to the context and preferences.
   */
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
   * This builder provider and the others below whose names end in Injector, except
   * noticeDialogInjector, are assigned in initialize2 rather than initialize. The map keys this
   * one by DeleteRunConfirmDialog.
   */
  private Provider<DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder> deleteRunConfirmDialogInjector;

  /**
   * Keyed by DeleteRunDialog. get() returns a DeleteRunSubcomponentFactory.
   */
  private Provider<DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder> deleteRunModeInjector;

  /**
   * Keyed by DeletePostConfirmDialog.
   */
  private Provider<DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder> deletePostConfirmDialogInjector;

  /**
   * Keyed by DeletePostDialog and served by DeletePostDialogSubcomponentBuilder.
   */
  private Provider<DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder> deletePostModeInjector;

  /**
   * Keyed by PostInfoDialog. get() returns a PostInfoSubcomponentFactory.
   */
  private Provider<PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder> postInfoDialogInjector;

  /**
   * Keyed by PostHistoryDialog. get() returns a PostHistorySubcomponentFactory.
   */
  private Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder> postHistoryDialogInjector;

  /**
   * Keyed by CleanRunDialog. get() returns a CleanRunSubcomponentFactory.
   */
  private Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder> cleanRunDialogInjector;

  /**
   * The notices the add dialogs show when the server has stored what they sent (zones added, runs
   * added, post added, leg added): the same five dialog members as above.
   */
  private final Provider<AndroidInjector.Factory<BaseDialogFragment>> noticeDialogInjector = () -> created -> dialog -> {
    // This body runs only when the AndroidInjector returned by create is asked to inject; getting
    // the factory and calling create do no work. The value given to create is ignored, so only the
    // object passed to inject receives members. The field is set in its declaration, before the
    // constructor body. Its body reads the component's helpers only when it runs, and that is
    // after construction, when initialize2 has finished.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, androidInjector());
    // Calls sharedPreferences() afresh for this notice dialog rather than going through
    // sharedPreferencesProvider.
    BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, sharedPreferences());
    // appServices() builds a new ViewModelFactory and a new map for this one notice dialog.
    BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, appServices());
    // Inside a lambda, this and AppComponentImpl.this are the same object, so this reads the
    // component's cached Json provider like every other injection does.
    BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
    // picasso() reads the preference key from shared preferences first, so building Picasso
    // depends on preferences at injection time.
    BaseDialogFragmentMembersInjector.injectPicasso(dialog, picasso());
  };

  /**
   * Keyed by SmartCapRegistrationDialog. initialize2 makes get() return a
   * SmartCapRegistrationSubcomponentFactory.
   */
  private Provider<SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder> qrCodeProvider;

  /**
   * Keyed by SmartCapDeregistrationDialog. Its builder is
   * SmartCapDeregistrationDialogSubcomponentBuilder.
   */
  private Provider<SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder> smartCapDeregistrationDialogInjector;

  /**
   * initialize2 makes get() return an InspectionSubcomponentBuilder, whose create also takes a
   * SmartCapDeregistrationDialog.
   */
  private Provider<DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder> damageInfoDialogInjector;

  /**
   * Keyed by PBAsafeFullInspectionBarrierPostDialogFragment. get() returns a
   * BarrierPostSubcomponentBuilder.
   */
  private Provider<PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder> pbAsafeFullInspectionBarrierPostInjector;

  /**
   * Keyed by PBAsafeFullInspectionRailingSideDamageDialogFragment. get() returns a
   * RailingSideDamageSubcomponentBuilder.
   */
  private Provider<PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder> pbAsafeFullInspectionRailingSideDamageInjector;

  /**
   * Keyed by PBAsafeFullInspectionSummaryDialogFragment. get() returns a
   * SummarySubcomponentBuilder.
   */
  private Provider<PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder> pbAsafeFullInspectionSummaryInjector;

  /**
   * Keyed by RackEyeInfoDialog.class. Its subcomponent interface comes from
   * RackeyeReplaceDialogModule, separate from the RackEyeReplaceDialogBindings interface used for
   * RackEyeReplaceDialog.
   */
  private Provider<RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder> rackeyeReplaceDialogInjector;

  /**
   * Holds ReplaceQrCodeDialog2, keyed by that class for the ViewModelFactory.
   */
  private Provider<ReplaceQrCodeDialog2> replaceQrCodeProvider;

  private Provider<ResolutionDialog2> resolutionProvider;

  /**
   * Holds ResolutionDetail, built by ResolutionDetailFactory and keyed by ResolutionDetail.class.
   */
  private Provider<ResolutionDetail> resolutionDialogProvider;

  private Provider<ResolutionViewDialog2> resolutionViewProvider;

  private Provider<RevokeInspectionAssignmentViewModel> revokeInspectionAssignmentProvider;

  private Provider<WarningsViewModel> warningsProvider;

  /**
   * Keyed by ZonesViewModel.class. ZonesFragment receives a ViewModelFactory that contains this
   * provider.
   */
  private Provider<ZonesViewModel> zonesProvider;

  /**
   * Keyed by RunsViewModel.class from ui.runs. It is a different class from RunsViewModel2 in
   * dialog.addRun.
   */
  private Provider<RunsViewModel> runsViewModelProvider;

  /**
   * Holds RunsViewModel2 from the addRun package, built by AddRunFactory.
   */
  private Provider<RunsViewModel2> addRunProvider;

  private Provider<AddPostDialog2> addPostProvider;

  private Provider<EditRunDialog2> editRunProvider;

  /**
   * DoubleCheck keeps the first Json built by ProvideJsonSerializerFactory. The app, every
   * fragment and dialog, and every RestRepo therefore share one instance for the component's
   * lifetime. The fully qualified type is the same Json as the import.
   */
  private Provider<kotlinx.serialization.json.Json> jsonProvider2;

  /**
   * A cached String from ProvideStringFactory. RetrofitFactory is its only consumer in this class.
   */
  private Provider<String> stringProvider;

  /**
   * A cached OkHttpClient.Builder. Only okHttpClientProvider's factory reads it, so a change to
   * the builder reaches Retrofit only through the client built from it.
   */
  private Provider<OkHttpClient.Builder> okHttpAuthenticatorProvider;

  /**
   * The cached OkHttpClient that ProvideHttpClientFromBuilderFactory builds from
   * okHttpAuthenticatorProvider's builder.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A cached Call.Factory from ProvideHttpClientFactory, which takes only the module. It is set up
   * apart from okHttpClientProvider, and RetrofitFactory receives both.
   */
  private Provider<Call.Factory> okHttpBuilderProvider;

  /**
   * A cached Retrofit built once, from the string, the client, the raw Json and the call factory.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Not cached by this component: each get() goes through ProvideApiFactory again over the one
   * cached Retrofit.
   */
  private Provider<CasaApiService> apiProvider;

  /**
   * Unscoped: each get() passes apiProvider and jsonProvider2 to RestRepoFactory. Only the login
   * and my-profile view model providers read it.
   */
  private Provider<RestRepo> restRepoProvider;

  /**
   * The CasaApp typed as a Context. InstanceFactory returns the same object on every get().
   */
  private Provider<Context> appProvider;

  /**
   * Private: only Builder.build calls it, after the app has passed both null checks. Every inner
   * builder and injection method reads the fields that the two initializers set, so an instance
   * must not be used before they return.
   */
  private AppComponentImpl(AppModule2 appModule, CasaApp app) {
    this.appModule = appModule;
    this.app = app;
    // initialize reads no field, and initialize2 reads none that initialize sets, so swapping
    // these two calls would change nothing. Both finish before the constructor returns.
    initialize(appModule, app);
    // Inside initialize2 the order of assignments matters, because each factory captures the
    // provider fields as they stand at its create call.
    initialize2(appModule, app);
  }

  /**
   * Callers pass the application to the returned builder and then call build. Calling build
   * without application fails in checkBuilderRequirement.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

    // Creates the providers that hand out a fresh subcomponent builder on every call.
    private void initialize(final AppModule2 appModule, final CasaApp app) {
        // Each get() constructs a new MainActivitySubcomponentBuilder. Builders hold no state, so
        // nothing is shared between two activity injections.
        this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
            @Override
            public MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
                // The dispatcher calls get() only when a MainActivity is being injected, so
                // building the injector map never creates this builder.
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.scanRFIDFragmentSubcomponentBuilderProvider = new Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder>() {
            @Override
            public ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder get() {
                // ScanRFIDFragmentSubcomponentBuilder's create takes a ScanRFIDDFragment, the
                // class this field is keyed by.
                return new ScanRFIDFragmentSubcomponentBuilder();
            }
        };
        this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
            @Override
            public LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
                // Builds LoginFragmentSubcomponentImpl instances for LoginFragment targets.
                return new LoginFragmentSubcomponentBuilder();
            }
        };
        this.dashboardFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder>() {
            @Override
            public DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder get() {
                // Builds DashboardFragmentSubcomponentImpl instances for DashboardFragment
                // targets.
                return new DashboardFragmentSubcomponentBuilder();
            }
        };
        this.zonesFragmentSubcomponentBuilderProvider = new Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder>() {
            @Override
            public ZonesFragmentModule.ZonesFragmentSubcomponent.Builder get() {
                // The returned class satisfies the interface ZonesFragmentSubcomponent.Builder.
                return new ZonesFragmentSubcomponentBuilder();
            }
        };
        this.aislesFragmentSubcomponentBuilderProvider = new Provider<AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder>() {
            @Override
            public AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder get() {
                // Builds AislesFragmentSubcomponentImpl instances for AislesFragment targets.
                return new AislesFragmentSubcomponentBuilder();
            }
        };
        this.activateDeactivateDialogSubcomponentBuilderProvider = new Provider<ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder>() {
            @Override
            public ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder get() {
                // ActivateDeactivateSubcomponentBuilder serves ActivateDeactivateDialog targets.
                return new ActivateDeactivateSubcomponentBuilder();
            }
        };
        this.addAisleDialogSubcomponentBuilderProvider = new Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder>() {
            @Override
            public AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder get() {
                // Builds AddAisleDialogSubcomponentImpl instances for AddAisleDialog targets.
                return new AddAisleDialogSubcomponentBuilder();
            }
        };
        // AddZoneDialogBindings' subcomponent is built by AddZoneSubcomponentBuilder.
        this.addZoneSubcomponentBuilderProvider = new Provider<AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder>() {
            @Override
            public AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder get() {
                return new AddZoneSubcomponentBuilder();
            }
        };
        this.alertsSubcomponentBuilderProvider = new Provider<AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder>() {
            @Override
            public AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder get() {
                // AlertsSubcomponentBuilder serves AlertsDialog; AlertsDialogSubcomponentBuilder
                // is the interface it implements.
                return new AlertsSubcomponentBuilder();
            }
        };
        this.cleanBuildingAlertsSubcomponentBuilderProvider = new Provider<CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder>() {
            @Override
            public CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder get() {
                // Serves CleanBuildingAlertsDialog targets from the alerts package.
                return new CleanBuildingAlertsSubcomponentBuilder();
            }
        };
        this.zoneInfoDialogSubcomponentBuilderProvider = new Provider<ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder>() {
            @Override
            public ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder get() {
                // The ZoneInfoDialog builder is ActionFragmentSubcomponentBuilder. Its create
                // takes a ZoneInfoDialog.
                return new ActionFragmentSubcomponentBuilder();
            }
        };
        this.rackingLegResolutionSubcomponentBuilderProvider = new Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder>() {
            @Override
            public RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder get() {
                // RackingLegSubcomponentBuilder creates subcomponents for
                // RLSemaResolutionDialogFragment.
                return new RackingLegSubcomponentBuilder();
            }
        };
        this.resolutionSubcomponentBuilderProvider = new Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>() {
            @Override
            public ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder get() {
                // ResolutionSubcomponentBuilder creates subcomponents for
                // PBAsafeResolutionDialogFragment, not for ResolutionDialog.
                return new ResolutionSubcomponentBuilder();
            }
        };
        this.deleteAisleConfirmSubcomponentBuilderProvider = new Provider<DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder>() {
            @Override
            public DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder get() {
                // Serves DeleteAisleConfirmDialog targets.
                return new DeleteAisleConfirmSubcomponentBuilder();
            }
        };
        this.deleteLegBindingSubcomponentBuilderProvider = new Provider<DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder>() {
            @Override
            public DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder get() {
                // DeleteLegSubcomponentBuilder2 targets DeleteLegDialogContent, unlike
                // DeleteLegSubcomponentBuilder, which targets DeleteLegConfirmDialog.
                return new DeleteLegSubcomponentBuilder2();
            }
        };
        this.notificationsDialogSubcomponentBuilderProvider = new Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder>() {
            @Override
            public NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder get() {
                // NotificationsDialogSubcomponentFactory implements the
                // NotificationsDialogSubcomponentBuilder interface.
                return new NotificationsDialogSubcomponentFactory();
            }
        };
        this.addLegDialogSubcomponentBuilderProvider = new Provider<AddLegDialogModule.AddLegDialogSubcomponent.Builder>() {
            @Override
            public AddLegDialogModule.AddLegDialogSubcomponent.Builder get() {
                // Builds AddLegDialogSubcomponentImpl instances for AddLegDialog targets.
                return new AddLegDialogSubcomponentBuilder();
            }
        };
        this.cleanAisleDialogSubcomponentBuilderProvider = new Provider<CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder>() {
            @Override
            public CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder get() {
                // CleanAisleDialogSubcomponentFactory implements
                // CleanAisleDialogSubcomponentBuilder.
                return new CleanAisleDialogSubcomponentFactory();
            }
        };
        this.fullInspectionAmberRiskDialogSubcomponentBuilderProvider = new Provider<FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder>() {
            @Override
            public FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder get() {
                // Serves FullInspectionAmberRiskDialog targets.
                return new FullInspectionAmberRiskDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder get() {
                // The factory-named class implements the baseplate module's SubcomponentBuilder
                // interface.
                return new RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentFactory();
            }
        };
        this.rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionBeamsDamageDialogFragment targets.
                return new RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionBeamsDeflectionDialogFragment targets.
                return new RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionDiagonalDamageDialogFragment targets.
                return new RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionDialog targets.
                return new RLSemaFullInspectionDialogSubcomponentBuilder();
            }
        };
        this.pbAsafeFullInspectionDialogSubcomponentBuilderProvider = new Provider<PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder get() {
                // PBAsafeFullInspectionDialogSubcomponentFactory implements the PBAsafe full
                // inspection builder interface.
                return new PBAsafeFullInspectionDialogSubcomponentFactory();
            }
        };
        this.rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionFrontDamageDialogFragment targets.
                return new RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionHorizontalDamageDialogFragment targets.
                return new RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder get() {
                // Serves RLSemaFullInspectionInspectionSummaryDialogFragment targets.
                return new RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder();
            }
        };
        this.fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider = new Provider<FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder get() {
                // FullInspectionOutcomeGreenLevelDialogSubcomponentFactory implements the
                // interface FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder.
                return new FullInspectionOutcomeGreenLevelDialogSubcomponentFactory();
            }
        };
        this.fullInspectionOutcomeRedRiskDialogSubcomponentBuilderProvider = new Provider<FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Builder get() {
                // Serves FullInspectionOutcomeRedRiskDialog targets.
                return new FullInspectionOutcomeRedRiskDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder>() {
            @Override
            public RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder get() {
                // The returned builder's create takes a
                // RLSemaFullInspectionSafetyLocksDialogFragment.
                return new RLSemaFullInspectionSafetyLocksFragmentSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.Builder>() {
            @Override
            public RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.Builder get() {
                // The returned builder's create takes a
                // RLSemaFullInspectionSideDamageDialogFragment.
                return new RLSemaFullInspectionSideDamageFragmentSubcomponentBuilder();
            }
        };
        this.fullInspectionSubmissionDialogSubcomponentBuilderProvider = new Provider<FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.Builder get() {
                // Serves the rl_sema FullInspectionSubmissionDialog.
                return new FullInspectionSubmissionDialogSubcomponentBuilder();
            }
        };
        this.barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider = new Provider<BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder>() {
            @Override
            public BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder get() {
                // Serves the pb_asafe BarrierFullInspectionSubmissionDialog.
                return new BarrierFullInspectionSubmissionDialogSubcomponentBuilder();
            }
        };
        // DeleteAisleFormModule maps to DeleteAisleSubcomponentBuilder.
        // Its target is DeleteAisleDialogContent; the confirm dialog has its own builder.
        this.deleteAisleFormSubcomponentBuilderProvider = new Provider<DeleteAisleFormModule.DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder>() {
            @Override
            public DeleteAisleFormModule.DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder get() {
                return new DeleteAisleSubcomponentBuilder();
            }
        };
        this.deleteLegDialogSubcomponentBuilderProvider = new Provider<DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder>() {
            @Override
            public DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder get() {
                // DeleteLegSubcomponentBuilder's create takes DeleteLegConfirmDialog.
                return new DeleteLegSubcomponentBuilder();
            }
        };
        this.deleteZoneConfirmDialogSubcomponentBuilderProvider = new Provider<DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder>() {
            @Override
            public DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder get() {
                // Serves DeleteZoneConfirmDialog targets.
                return new DeleteZoneConfirmDialogSubcomponentBuilder();
            }
        };
        this.editAisleDialogSubcomponentBuilderProvider = new Provider<EditAisleDialogModule.EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder>() {
            @Override
            public EditAisleDialogModule.EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder get() {
                return new EditAisleDialogSubcomponentBuilder();
            }
        };
        this.editLegDialogSubcomponentBuilderProvider = new Provider<EditLegDialogModule.EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder>() {
            @Override
            public EditLegDialogModule.EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder get() {
                return new EditLegDialogSubcomponentBuilder();
            }
        };
        this.editZoneDialogSubcomponentBuilderProvider = new Provider<EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder>() {
            @Override
            public EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder get() {
                return new EditZoneDialogSubcomponentBuilder();
            }
        };
        this.gatewayInfoSubcomponentBuilderProvider = new Provider<GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder>() {
            @Override
            public GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder get() {
                // GatewayInfoDialogSubcomponentBuilder implements GatewayInfoSubcomponentBuilder
                // from GatewayInfoDialogBindings.
                return new GatewayInfoDialogSubcomponentBuilder();
            }
        };
        this.gatewayLocateDialogSubcomponentBuilderProvider = new Provider<GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder>() {
            @Override
            public GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder get() {
                return new GatewayLocateDialogSubcomponentBuilder();
            }
        };
        this.inspectionNoDamageSubmittedDialogSubcomponentBuilderProvider = new Provider<InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent.InspectionNoDamageSubmittedDialogSubcomponentBuilder>() {
            @Override
            public InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent.InspectionNoDamageSubmittedDialogSubcomponentBuilder get() {
                return new InspectionNoDamageSubmittedDialogSubcomponentBuilder();
            }
        };
        this.rackingLegStateDialogSubcomponentBuilderProvider = new Provider<RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder>() {
            @Override
            public RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder get() {
                // RLSemaInspectionStateDialogSubcomponentBuilder implements the
                // RackingLegStateDialogModule builder and takes RLSemaInspectionStateDialog.
                return new RLSemaInspectionStateDialogSubcomponentBuilder();
            }
        };
        this.pbAsafeInspectionStateDialogSubcomponentBuilderProvider = new Provider<PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder get() {
                return new PBAsafeInspectionStateDialogSubcomponentBuilder();
            }
        };
        this.rackingLegViewDialogSubcomponentBuilderProvider = new Provider<RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder>() {
            @Override
            public RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder get() {
                // RLSemaInspectionViewDialogSubcomponentBuilder implements the
                // RackingLegViewDialogModule builder and takes RLSemaInspectionViewDialog.
                return new RLSemaInspectionViewDialogSubcomponentBuilder();
            }
        };
        this.pbAsafeInspectionViewDialogSubcomponentBuilderProvider = new Provider<PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder get() {
                // Serves PBAsafeInspectionViewDialog targets.
                return new PBAsafeInspectionViewDialogSubcomponentBuilder();
            }
        };
        this.legHistoryDialogSubcomponentBuilderProvider = new Provider<LegHistoryDialogModule.LegHistoryDialogSubcomponent.LegHistoryDialogSubcomponentBuilder>() {
            @Override
            public LegHistoryDialogModule.LegHistoryDialogSubcomponent.LegHistoryDialogSubcomponentBuilder get() {
                return new LegHistoryDialogSubcomponentBuilder();
            }
        };
        this.legInfoDialogSubcomponentBuilderProvider = new Provider<LegInfoDialogModule.LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder>() {
            @Override
            public LegInfoDialogModule.LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder get() {
                return new LegInfoDialogSubcomponentBuilder();
            }
        };
        this.lowBatteriesDialogSubcomponentBuilderProvider = new Provider<LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.LowBatteriesDialogSubcomponentBuilder>() {
            @Override
            public LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.LowBatteriesDialogSubcomponentBuilder get() {
                // Serves LowBatteriesDialog targets.
                return new LowBatteriesDialogSubcomponentBuilder();
            }
        };
        this.myProfileDialogSubcomponentBuilderProvider = new Provider<MyProfileDialogModule.MyProfileDialogSubcomponent.MyProfileDialogSubcomponentBuilder>() {
            @Override
            public MyProfileDialogModule.MyProfileDialogSubcomponent.MyProfileDialogSubcomponentBuilder get() {
                return new MyProfileDialogSubcomponentBuilder();
            }
        };
        this.myProfileUpdatedDialogSubcomponentBuilderProvider = new Provider<MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder>() {
            @Override
            public MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder get() {
                return new MyProfileUpdatedDialogSubcomponentBuilder();
            }
        };
        this.activatePhoneNumberDialogSubcomponentBuilderProvider = new Provider<ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder>() {
            @Override
            public ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder get() {
                return new ActivatePhoneNumberDialogSubcomponentBuilder();
            }
        };
        this.offlineGatewaysDialogSubcomponentBuilderProvider = new Provider<OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder>() {
            @Override
            public OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder get() {
                // Serves OfflineGatewaysDialog targets.
                return new OfflineGatewaysDialogSubcomponentBuilder();
            }
        };
        this.offlineRackeyesDialogSubcomponentBuilderProvider = new Provider<OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.OfflineRackeyesDialogSubcomponentBuilder>() {
            @Override
            public OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.OfflineRackeyesDialogSubcomponentBuilder get() {
                return new OfflineRackeyesDialogSubcomponentBuilder();
            }
        };
        this.resolutionViewDialogSubcomponentBuilderProvider = new Provider<ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.ResolutionViewDialogSubcomponentBuilder>() {
            @Override
            public ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.ResolutionViewDialogSubcomponentBuilder get() {
                return new ResolutionViewDialogSubcomponentBuilder();
            }
        };
        // PhotoGalleryDialogModule is backed by PhotoGallerySubcomponentBuilder.
        this.photoGalleryDialogSubcomponentBuilderProvider = new Provider<PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder>() {
            @Override
            public PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder get() {
                return new PhotoGallerySubcomponentBuilder();
            }
        };
        // PreferencesDialogModule is served by LegacyPreferencesDialogSubcomponentBuilder.
        this.preferencesDialogSubcomponentBuilderProvider = new Provider<PreferencesDialogModule.PreferencesDialogSubcomponent.Builder>() {
            @Override
            public PreferencesDialogModule.PreferencesDialogSubcomponent.Builder get() {
                return new LegacyPreferencesDialogSubcomponentBuilder();
            }
        };
        // RackEyeDeregistrationDialogModule maps to
        // LegacyRackEyeDeregistrationDialogSubcomponentBuilder.
        this.rackEyeDeregistrationDialogSubcomponentBuilderProvider = new Provider<RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder>() {
            @Override
            public RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder get() {
                return new LegacyRackEyeDeregistrationDialogSubcomponentBuilder();
            }
        };
        this.rackEyeRegistrationBindingSubcomponentBuilderProvider = new Provider<RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder>() {
            @Override
            public RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder get() {
                // RackEyeRegistrationDialogSubcomponentBuilder implements
                // RackEyeRegistrationBindingSubcomponent.Builder.
                return new RackEyeRegistrationDialogSubcomponentBuilder();
            }
        };
        // RackEyeReplaceDialogBindings maps to RackEyeReplaceDialogSubcomponentBuilder.
        // RackEyeReplaceSubcomponentBuilder, registered in initialize2, serves RackEyeInfoDialog.
        this.rackEyeReplaceSubcomponentBuilderProvider = new Provider<RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder>() {
            @Override
            public RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder get() {
                return new RackEyeReplaceDialogSubcomponentBuilder();
            }
        };
        this.resolutionCompleteDialogSubcomponentBuilderProvider = new Provider<ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.ResolutionCompleteDialogSubcomponentBuilder>() {
            @Override
            public ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.ResolutionCompleteDialogSubcomponentBuilder get() {
                return new ResolutionCompleteDialogSubcomponentBuilder();
            }
        };
        this.warningsDialogSubcomponentBuilderProvider = new Provider<WarningsDialogModule.WarningsDialogSubcomponent.Builder>() {
            @Override
            public WarningsDialogModule.WarningsDialogSubcomponent.Builder get() {
                return new WarningsDialogSubcomponentBuilder();
            }
        };
        this.cleanBuildingWarningsDialogSubcomponentBuilderProvider = new Provider<CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder>() {
            @Override
            public CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder get() {
                return new CleanBuildingWarningsDialogSubcomponentBuilder();
            }
        };
        this.resolutionDialogSubcomponentBuilderProvider = new Provider<ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>() {
            @Override
            public ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder get() {
                // ResolutionDialogSubcomponentBuilder implements ResolutionDialogModule2's builder
                // and takes ResolutionDialog.
                return new ResolutionDialogSubcomponentBuilder();
            }
        };
        this.rlSemaResolutionInspectionSummarySubcomponentBuilderProvider = new Provider<RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>() {
            @Override
            public RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder get() {
                // RLSemaResolutionSummarySubcomponentBuilder serves
                // RLSemaResolutionInspectionSummaryDialogFragment.
                return new RLSemaResolutionSummarySubcomponentBuilder();
            }
        };
        this.pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider = new Provider<PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>() {
            @Override
            public PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder get() {
                // PBAsafeResolutionSummarySubcomponentBuilder serves
                // PBAsafeResolutionInspectionSummaryDialogFragment.
                return new PBAsafeResolutionSummarySubcomponentBuilder();
            }
        };
        this.revokeInspectionAssignmentDialogSubcomponentBuilderProvider = new Provider<RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder>() {
            @Override
            public RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder get() {
                return new RevokeInspectionAssignmentDialogSubcomponentBuilder();
            }
        };
        this.replaceQrCodeDialogSuccessSubcomponentBuilderProvider = new Provider<ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder>() {
            @Override
            public ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder get() {
                return new ReplaceQrCodeDialogSuccessSubcomponentBuilder();
            }
        };
        this.changeRackeyeSensitivityDialogSubcomponentBuilderProvider = new Provider<ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder>() {
            @Override
            public ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder get() {
                return new ChangeRackeyeSensitivityDialogSubcomponentBuilder();
            }
        };
        this.locationInfoDialogSubcomponentBuilderProvider = new Provider<LocationInfoDialogModule.LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder>() {
            @Override
            public LocationInfoDialogModule.LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder get() {
                return new LocationInfoDialogSubcomponentBuilder();
            }
        };
        this.renameGatewayDialogSubcomponentBuilderProvider = new Provider<RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder>() {
            @Override
            public RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder get() {
                return new RenameGatewayDialogSubcomponentBuilder();
            }
        };
        this.replaceQrCodeDialogSubcomponentBuilderProvider = new Provider<ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder>() {
            @Override
            public ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder get() {
                return new ReplaceQrCodeDialogSubcomponentBuilder();
            }
        };
        this.runsFragmentSubcomponentBuilderProvider = new Provider<RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder>() {
            @Override
            public RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder get() {
                return new RunsFragmentSubcomponentBuilder();
            }
        };
        // AddRunDialogModule maps to AddRunDialogSubcomponentBuilder.
        this.addRunDialogSubcomponentFactoryProvider = new Provider<AddRunDialogModule.AddRunDialogSubcomponent.Builder>() {
            @Override
            public AddRunDialogModule.AddRunDialogSubcomponent.Builder get() {
                return new AddRunDialogSubcomponentBuilder();
            }
        };
        // AddPostDialogModule maps to AddPostDialogSubcomponentBuilder.
        this.addPostDialogSubcomponentFactoryProvider = new Provider<AddPostDialogModule.AddPostDialogSubcomponent.Builder>() {
            @Override
            public AddPostDialogModule.AddPostDialogSubcomponent.Builder get() {
                return new AddPostDialogSubcomponentBuilder();
            }
        };
        this.editRunDialogSubcomponentFactoryProvider = new Provider<EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder>() {
            @Override
            public EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder get() {
                // EditRunSubcomponentFactory implements EditRunDialogSubcomponentBuilder for
                // EditRunDialog.
                return new EditRunSubcomponentFactory();
            }
        };
        this.editPostDialogSubcomponentFactoryProvider = new Provider<EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder>() {
            @Override
            public EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder get() {
                // EditPostSubcomponentFactory implements EditPostDialogSubcomponentBuilder for
                // EditPostDialog.
                return new EditPostSubcomponentFactory();
            }
        };
        this.alertDialogFactorySubcomponentBuilderProvider = new Provider<AlertDialogFactoryModule.AlertDialogFactorySubcomponent.AlertDialogFactorySubcomponentBuilder>() {
            @Override
            public AlertDialogFactoryModule.AlertDialogFactorySubcomponent.AlertDialogFactorySubcomponentBuilder get() {
                // AlertDialogFactorySubcomponentBuilder serves the AlertDialogFactory class from
                // views.alert.
                return new AlertDialogFactorySubcomponentBuilder();
            }
        };
        this.photoCaptureDialogSubcomponentBuilderProvider = new Provider<PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent.PhotoCaptureDialogSubcomponentBuilder>() {
            @Override
            public PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent.PhotoCaptureDialogSubcomponentBuilder get() {
                // Serves PhotoCaptureDialog targets.
                return new PhotoCaptureDialogSubcomponentBuilder();
            }
        };
    }

  // Sets up the subcomponent builders for the android injectors, then the network,
  // repository, preferences and view model providers.
  private void initialize2(final AppModule2 appModule2, final CasaApp casaAppParam) {
    // Nothing reads these builder providers until a target is injected, so their order relative to
    // one another does not matter.
    this.deleteRunConfirmDialogInjector = new Provider<DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder>() {
      @Override
      public DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder get() {
        // Serves DeleteRunConfirmDialog targets.
        return new DeleteRunConfirmDialogSubcomponentBuilder();
      }
    };
    this.deleteRunModeInjector = new Provider<DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder>() {
      @Override
      public DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder get() {
        // DeleteRunSubcomponentFactory implements DeleteRunDialogBindings' builder and takes
        // DeleteRunDialog.
        return new DeleteRunSubcomponentFactory();
      }
    };
    this.deletePostConfirmDialogInjector = new Provider<DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder>() {
      @Override
      public DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder get() {
        // Serves DeletePostConfirmDialog targets.
        return new DeletePostConfirmDialogSubcomponentBuilder();
      }
    };
    this.deletePostModeInjector = new Provider<DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder>() {
      @Override
      public DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder get() {
        // DeletePostDialogSubcomponentBuilder implements DeletePostDialogBindingModule's builder.
        return new DeletePostDialogSubcomponentBuilder();
      }
    };
    this.postInfoDialogInjector = new Provider<PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder>() {
      @Override
      public PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder get() {
        // PostInfoSubcomponentFactory serves PostInfoDialog.
        return new PostInfoSubcomponentFactory();
      }
    };
    this.postHistoryDialogInjector = new Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder>() {
      @Override
      public PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder get() {
        // PostHistorySubcomponentFactory serves PostHistoryDialog.
        return new PostHistorySubcomponentFactory();
      }
    };
    this.cleanRunDialogInjector = new Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder>() {
      @Override
      public CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder get() {
        // CleanRunSubcomponentFactory serves CleanRunDialog.
        return new CleanRunSubcomponentFactory();
      }
    };
    this.qrCodeProvider = new Provider<SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder>() {
      @Override
      public SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder get() {
        // SmartCapRegistrationSubcomponentFactory serves SmartCapRegistrationDialog.
        return new SmartCapRegistrationSubcomponentFactory();
      }
    };
    this.smartCapDeregistrationDialogInjector = new Provider<SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder>() {
      @Override
      public SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder get() {
        // Serves SmartCapDeregistrationDialog through SmartCapDeregistrationDialogModule's types.
        return new SmartCapDeregistrationDialogSubcomponentBuilder();
      }
    };
    this.damageInfoDialogInjector = new Provider<DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder>() {
      @Override
      public DamageInfoDialogModule.DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder get() {
        // InspectionSubcomponentBuilder implements DamageInfoDialogSubcomponentBuilder, and its
        // create takes a SmartCapDeregistrationDialog.
        return new InspectionSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionBarrierPostInjector = new Provider<PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder get() {
        // BarrierPostSubcomponentBuilder serves PBAsafeFullInspectionBarrierPostDialogFragment.
        return new BarrierPostSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionRailingSideDamageInjector = new Provider<PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder get() {
        // RailingSideDamageSubcomponentBuilder serves
        // PBAsafeFullInspectionRailingSideDamageDialogFragment.
        return new RailingSideDamageSubcomponentBuilder();
      }
    };
    this.pbAsafeFullInspectionSummaryInjector = new Provider<PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder>() {
      @Override
      public PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder get() {
        // SummarySubcomponentBuilder serves PBAsafeFullInspectionSummaryDialogFragment.
        return new SummarySubcomponentBuilder();
      }
    };
    this.rackeyeReplaceDialogInjector = new Provider<RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder>() {
      @Override
      public RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder get() {
        // After this assignment, every builder provider that injectorFactoriesByClass reads has
        // been set.
        return new RackEyeReplaceSubcomponentBuilder();
      }
    };
    // From here each factory's create receives provider fields by value, so every field must be
    // assigned before a create call that takes it. DoubleCheck builds the Json on the first get()
    // and returns that same object afterwards.
    this.jsonProvider = DoubleCheck.provider(ProvideJsonFactory.create(appModule2));
    // Needs the jsonProvider set on the line above. Putting these two lines the other way round
    // would hand the factory a null provider, which would fail only at the first get().
    this.jsonProvider2 = DoubleCheck.provider(ProvideJsonSerializerFactory.create(appModule2, jsonProvider));
    // Cached String. RetrofitFactory below must come after this line.
    this.stringProvider = DoubleCheck.provider(ProvideStringFactory.create(appModule2));
    // Cached builder, needed by the next line.
    this.okHttpAuthenticatorProvider = DoubleCheck.provider(ProvideHttpClientBuilderFactory.create(appModule2));
    // Reads okHttpAuthenticatorProvider, so it must stay below the line that sets it.
    this.okHttpClientProvider = DoubleCheck.provider(ProvideHttpClientFromBuilderFactory.create(appModule2, okHttpAuthenticatorProvider));
    // Depends only on the module, so its position among the HTTP lines is free as long as it comes
    // before retrofitProvider.
    this.okHttpBuilderProvider = DoubleCheck.provider(ProvideHttpClientFactory.create(appModule2));
    // Captures stringProvider, okHttpClientProvider, jsonProvider and okHttpBuilderProvider. All
    // four are assigned above; moving this line earlier would capture nulls.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule2, stringProvider, okHttpClientProvider, jsonProvider, okHttpBuilderProvider));
    // Left unwrapped, so it re-runs ProvideApiFactory on every get(). It must follow
    // retrofitProvider.
    this.apiProvider = ProvideApiFactory.create(appModule2, retrofitProvider);
    // Needs both apiProvider and jsonProvider2, which are assigned above.
    this.restRepoProvider = RestRepoFactory.create(apiProvider, jsonProvider2);
    // InstanceFactory.create rejects null. casaAppParam is the app that Builder already checked,
    // upcast to Context.
    this.appProvider = InstanceFactory.<Context>create(casaAppParam);
    // Unscoped and dependent on appProvider. Every view model provider below receives it.
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(appProvider);
    // View model providers start here. Each reads fields that are already set, and none is wrapped
    // in DoubleCheck, so every get() goes through its factory again.
    this.loginViewModelProvider = LoginViewModelFactory.create(restRepoProvider, jsonProvider2, appProvider, sharedPreferencesProvider);
    // DashboardFactory receives only the context and preferences providers.
    this.dashboardProvider = DashboardFactory.create(appProvider, sharedPreferencesProvider);
    this.activateDeactivateProvider = ActivateDeactivateFactory.create(appProvider, sharedPreferencesProvider);
    this.aislesViewModelProvider = AislesViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.alertsProvider = AlertsFactory.create(appProvider, sharedPreferencesProvider);
    this.addAisleProvider = AddAisleFactory.create(appProvider, sharedPreferencesProvider);
    this.addLegProvider = AddLegFactory.create(appProvider, sharedPreferencesProvider);
    this.addZoneProvider = AddZoneFactory.create(appProvider, sharedPreferencesProvider);
    // AlertsPromptFactory yields AlertsPromptDialog as a view model. The injector map has no entry
    // for that class.
    this.alertDialogProvider = AlertsPromptFactory.create(appProvider, sharedPreferencesProvider);
    this.cleanAisleProvider = CleanAisleFactory.create(appProvider, sharedPreferencesProvider);
    // DeleteZoneDialogFactory yields DeleteZoneDialog as a view model for the ViewModelFactory.
    this.deleteZoneProvider = DeleteZoneDialogFactory.create(appProvider, sharedPreferencesProvider);
    // DeleteAisleFactory yields DeleteAisleDialog, bound only as a view model.
    this.deleteAisleProvider = DeleteAisleFactory.create(appProvider, sharedPreferencesProvider);
    this.deleteLegProvider = DeleteLegDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editAisleProvider = EditAisleDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editLegProvider = EditLegDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editZoneProvider = EditZoneDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.gatewayInfoProvider = GatewayInfoDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.gatewayLocateProvider = GatewayLocateDialogFactory.create(appProvider, sharedPreferencesProvider);
    // InspectionFactory from rl_sema_Inspection builds that package's InspectionViewModel, which
    // is stored in gatewayLocateInspectionProvider.
    this.gatewayLocateInspectionProvider = InspectionFactory.create(appProvider, sharedPreferencesProvider);
    // PBAsafeFullInspectionDialogFactory yields the pb_asafe_Inspection InspectionViewModel.
    this.pbAsafeInspectionProvider = PBAsafeFullInspectionDialogFactory.create(appProvider, sharedPreferencesProvider);
    // InspectionDialogFactory yields InspectionDialog, which is bound as a view model class.
    this.inspectionProvider = InspectionDialogFactory.create(appProvider, sharedPreferencesProvider);
    // RlSemaViewModelFactory yields RLSemaFullInspectionSubmissionDialogViewModel.
    this.rlSemaInspectionViewModelProvider = RlSemaViewModelFactory.create(appProvider, sharedPreferencesProvider);
    // PBAsafeFullInspectionSubmissionViewModelFactory yields
    // PBAsafeFullInspectionSubmissionDialogViewModel.
    this.pbAsafeInspectionViewModelProvider = PBAsafeFullInspectionSubmissionViewModelFactory.create(appProvider, sharedPreferencesProvider);
    // NoDamageSubmittedViewModelFactory yields NoDamageSubmittedViewModel.
    this.inspectionNoDamageSubmittedProvider = NoDamageSubmittedViewModelFactory.create(appProvider, sharedPreferencesProvider);
    // PreferencesStorageFactory yields the di.storage InspectionViewModel.
    this.storageInspectionProvider = PreferencesStorageFactory.create(appProvider, sharedPreferencesProvider);
    // SettingsFactory yields the di.settings InspectionViewModel.
    this.settingsInspectionProvider = SettingsFactory.create(appProvider, sharedPreferencesProvider);
    this.legHistoryProvider = LegHistoryDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.legInfoProvider = LegInfoDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.lowBatteriesProvider = LowBatteriesDialogFactory.create(appProvider, sharedPreferencesProvider);
    // The second view model provider that gets restRepoProvider and jsonProvider2. Like the login
    // one, it also reads the context and preferences.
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
    // ReplaceQrCodeDialogFactory yields ReplaceQrCodeDialog2 for the view model map.
    this.replaceQrCodeProvider = ReplaceQrCodeDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.resolutionProvider = ResolutionDialogFactory.create(appProvider, sharedPreferencesProvider);
    // ResolutionDetailFactory yields ResolutionDetail, held in resolutionDialogProvider.
    this.resolutionDialogProvider = ResolutionDetailFactory.create(appProvider, sharedPreferencesProvider);
    this.resolutionViewProvider = ResolutionViewDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.revokeInspectionAssignmentProvider = RevokeInspectionAssignmentDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.warningsProvider = WarningsFactory.create(appProvider, sharedPreferencesProvider);
    // ZonesViewModelFactory yields the ui.zones ZonesViewModel.
    this.zonesProvider = ZonesViewModelFactory.create(appProvider, sharedPreferencesProvider);
    // RunsViewModelFactory yields the ui.runs RunsViewModel, which is distinct from RunsViewModel2
    // on the next line.
    this.runsViewModelProvider = RunsViewModelFactory.create(appProvider, sharedPreferencesProvider);
    this.addRunProvider = AddRunFactory.create(appProvider, sharedPreferencesProvider);
    this.addPostProvider = AddPostFactory.create(appProvider, sharedPreferencesProvider);
    this.editRunProvider = EditRunDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.editPostProvider = EditPostDialogFactory.create(appProvider, sharedPreferencesProvider);
    this.deleteRunProvider = DeleteRunFactory.create(appProvider, sharedPreferencesProvider);
    this.deletePostProvider = DeletePostFactory.create(appProvider, sharedPreferencesProvider);
    this.cleanRunProvider = CleanRunFactory.create(appProvider, sharedPreferencesProvider);
    this.postInfoProvider = PostInfoFactory.create(appProvider, sharedPreferencesProvider);
    this.postHistoryProvider = PostHistoryFactory.create(appProvider, sharedPreferencesProvider);
    // SmartCapDeRegistrationFactory yields SmartCapDeRegistrationViewModel.
    this.smartCapDeregistrationProvider = SmartCapDeRegistrationFactory.create(appProvider, sharedPreferencesProvider);
    // The last assignment. After it, every provider field that viewModelProviders reads has been
    // set.
    this.smartCapRegistrationProvider = SmartCapRegistrationFactory.create(appProvider, sharedPreferencesProvider);
  }

    // Maps every injectable class to the provider of its AndroidInjector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesByClass() {
        // The 95 is only the expected entry count, used to presize the backing map. A count that
        // differs from the number of put calls still builds a correct map; it only changes how
        // often the map grows. Entries keep the order of the put calls, but every lookup is by
        // key, so reordering the chain changes nothing for callers. Keys are exact classes, and
        // dagger.android's dispatching injector looks up the instance's runtime class, so a
        // subclass of a listed class finds no entry unless it is put itself. A class put twice
        // keeps only the last provider given, and the earlier binding is dropped without an error.
        // Providers go in, not factories, so building the map calls no get() and creates no
        // subcomponent factory. A factory is made only when its class is injected. The built map
        // is read-only. To add a class, declare its injector module and field and add a put here;
        // never mutate the returned map.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(95)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(ScanRFIDDFragment.class, (Provider) scanRFIDFragmentSubcomponentBuilderProvider)
                .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
                .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
                .put(ZonesFragment.class, (Provider) zonesFragmentSubcomponentBuilderProvider)
                .put(AislesFragment.class, (Provider) aislesFragmentSubcomponentBuilderProvider)
                .put(RunsFragment.class, (Provider) runsFragmentSubcomponentBuilderProvider)
                .put(ActivateDeactivateDialog.class, (Provider) activateDeactivateDialogSubcomponentBuilderProvider)
                .put(AddAisleDialog.class, (Provider) addAisleDialogSubcomponentBuilderProvider)
                .put(AddZoneDialog.class, (Provider) addZoneSubcomponentBuilderProvider)
                .put(AddZoneMessageDialog.class, (Provider) noticeDialogInjector)
                .put(AlertsDialog.class, (Provider) alertsSubcomponentBuilderProvider)
                .put(CleanBuildingAlertsDialog.class, (Provider) cleanBuildingAlertsSubcomponentBuilderProvider)
                .put(ZoneInfoDialog.class, (Provider) zoneInfoDialogSubcomponentBuilderProvider)
                .put(RLSemaResolutionDialogFragment.class, (Provider) rackingLegResolutionSubcomponentBuilderProvider)
                .put(PBAsafeResolutionDialogFragment.class, (Provider) resolutionSubcomponentBuilderProvider)
                .put(DeleteAisleConfirmDialog.class, (Provider) deleteAisleConfirmSubcomponentBuilderProvider)
                .put(DeleteLegDialogContent.class, (Provider) deleteLegBindingSubcomponentBuilderProvider)
                .put(NotificationsDialog.class, (Provider) notificationsDialogSubcomponentBuilderProvider)
                .put(AddLegDialog.class, (Provider) addLegDialogSubcomponentBuilderProvider)
                .put(AddLegFormContent.class, (Provider) noticeDialogInjector)
                .put(CleanAisleDialog.class, (Provider) cleanAisleDialogSubcomponentBuilderProvider)
                .put(FullInspectionAmberRiskDialog.class, (Provider) fullInspectionAmberRiskDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionBaseplateDamageDialogFragment.class, (Provider) rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionBeamsDamageDialogFragment.class, (Provider) rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionBeamsDeflectionDialogFragment.class, (Provider) rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionDiagonalDamageDialogFragment.class, (Provider) rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionDialog.class, (Provider) rlSemaFullInspectionDialogSubcomponentBuilderProvider)
                .put(PBAsafeFullInspectionDialog.class, (Provider) pbAsafeFullInspectionDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionFrontDamageDialogFragment.class, (Provider) rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionHorizontalDamageDialogFragment.class, (Provider) rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionInspectionSummaryDialogFragment.class, (Provider) rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider)
                .put(FullInspectionOutcomeGreenLevelDialog.class, (Provider) fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider)
                .put(FullInspectionOutcomeRedRiskDialog.class, (Provider) fullInspectionOutcomeRedRiskDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionSafetyLocksDialogFragment.class, (Provider) rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider)
                .put(RLSemaFullInspectionSideDamageDialogFragment.class, (Provider) rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider)
                .put(FullInspectionSubmissionDialog.class, (Provider) fullInspectionSubmissionDialogSubcomponentBuilderProvider)
                .put(BarrierFullInspectionSubmissionDialog.class, (Provider) barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider)
                .put(DeleteAisleDialogContent.class, (Provider) deleteAisleFormSubcomponentBuilderProvider)
                .put(DeleteLegConfirmDialog.class, (Provider) deleteLegDialogSubcomponentBuilderProvider)
                .put(DeleteZoneConfirmDialog.class, (Provider) deleteZoneConfirmDialogSubcomponentBuilderProvider)
                .put(EditAisleDialog.class, (Provider) editAisleDialogSubcomponentBuilderProvider)
                .put(EditLegDialog.class, (Provider) editLegDialogSubcomponentBuilderProvider)
                .put(EditZoneDialog.class, (Provider) editZoneDialogSubcomponentBuilderProvider)
                .put(GatewayInfoDialog.class, (Provider) gatewayInfoSubcomponentBuilderProvider)
                .put(GatewayLocateDialog.class, (Provider) gatewayLocateDialogSubcomponentBuilderProvider)
                .put(InspectionNoDamageSubmittedDialog.class, (Provider) inspectionNoDamageSubmittedDialogSubcomponentBuilderProvider)
                .put(RLSemaInspectionStateDialog.class, (Provider) rackingLegStateDialogSubcomponentBuilderProvider)
                .put(PBAsafeInspectionStateDialog.class, (Provider) pbAsafeInspectionStateDialogSubcomponentBuilderProvider)
                .put(RLSemaInspectionViewDialog.class, (Provider) rackingLegViewDialogSubcomponentBuilderProvider)
                .put(PBAsafeInspectionViewDialog.class, (Provider) pbAsafeInspectionViewDialogSubcomponentBuilderProvider)
                .put(LegHistoryDialog.class, (Provider) legHistoryDialogSubcomponentBuilderProvider)
                .put(LegInfoDialog.class, (Provider) legInfoDialogSubcomponentBuilderProvider)
                .put(LowBatteriesDialog.class, (Provider) lowBatteriesDialogSubcomponentBuilderProvider)
                .put(MyProfileDialog.class, (Provider) myProfileDialogSubcomponentBuilderProvider)
                .put(MyProfileUpdatedDialog.class, (Provider) myProfileUpdatedDialogSubcomponentBuilderProvider)
                .put(ActivatePhoneNumberDialog.class, (Provider) activatePhoneNumberDialogSubcomponentBuilderProvider)
                .put(OfflineGatewaysDialog.class, (Provider) offlineGatewaysDialogSubcomponentBuilderProvider)
                .put(OfflineRackeyesDialog.class, (Provider) offlineRackeyesDialogSubcomponentBuilderProvider)
                .put(ResolutionViewDialog.class, (Provider) resolutionViewDialogSubcomponentBuilderProvider)
                .put(PhotoGalleryDialog.class, (Provider) photoGalleryDialogSubcomponentBuilderProvider)
                .put(PreferencesDialog.class, (Provider) preferencesDialogSubcomponentBuilderProvider)
                .put(RackEyeDeregistrationDialog.class, (Provider) rackEyeDeregistrationDialogSubcomponentBuilderProvider)
                .put(RackEyeRegistrationDialog.class, (Provider) rackEyeRegistrationBindingSubcomponentBuilderProvider)
                .put(RackEyeReplaceDialog.class, (Provider) rackEyeReplaceSubcomponentBuilderProvider)
                .put(RackEyeInfoDialog.class, (Provider) rackeyeReplaceDialogInjector)
                .put(ResolutionCompleteDialog.class, (Provider) resolutionCompleteDialogSubcomponentBuilderProvider)
                .put(WarningsDialog.class, (Provider) warningsDialogSubcomponentBuilderProvider)
                .put(CleanBuildingWarningsDialog.class, (Provider) cleanBuildingWarningsDialogSubcomponentBuilderProvider)
                .put(ResolutionDialog.class, (Provider) resolutionDialogSubcomponentBuilderProvider)
                .put(RLSemaResolutionInspectionSummaryDialogFragment.class, (Provider) rlSemaResolutionInspectionSummarySubcomponentBuilderProvider)
                .put(PBAsafeResolutionInspectionSummaryDialogFragment.class, (Provider) pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider)
                .put(RevokeInspectionAssignmentDialog.class, (Provider) revokeInspectionAssignmentDialogSubcomponentBuilderProvider)
                .put(ReplaceQrCodeDialogSuccess.class, (Provider) replaceQrCodeDialogSuccessSubcomponentBuilderProvider)
                .put(ChangeRackeyeSensitivityDialog.class, (Provider) changeRackeyeSensitivityDialogSubcomponentBuilderProvider)
                .put(LocationInfoDialog.class, (Provider) locationInfoDialogSubcomponentBuilderProvider)
                .put(RenameGatewayDialog.class, (Provider) renameGatewayDialogSubcomponentBuilderProvider)
                .put(ReplaceQrCodeDialog.class, (Provider) replaceQrCodeDialogSubcomponentBuilderProvider)
                .put(AddRunDialog.class, (Provider) addRunDialogSubcomponentFactoryProvider)
                .put(AddPostDialog.class, (Provider) addPostDialogSubcomponentFactoryProvider)
                .put(EditRunDialog.class, (Provider) editRunDialogSubcomponentFactoryProvider)
                .put(EditPostDialog.class, (Provider) editPostDialogSubcomponentFactoryProvider)
                .put(DeleteRunConfirmDialog.class, (Provider) deleteRunConfirmDialogInjector)
                .put(DeleteRunDialog.class, (Provider) deleteRunModeInjector)
                .put(DeletePostConfirmDialog.class, (Provider) deletePostConfirmDialogInjector)
                .put(DeletePostDialog.class, (Provider) deletePostModeInjector)
                .put(PostInfoDialog.class, (Provider) postInfoDialogInjector)
                .put(PostHistoryDialog.class, (Provider) postHistoryDialogInjector)
                .put(CleanRunDialog.class, (Provider) cleanRunDialogInjector)
                .put(AddRunMessages.class, (Provider) noticeDialogInjector)
                .put(RegistrationDialog.class, (Provider) noticeDialogInjector)
                .put(SmartCapRegistrationDialog.class, (Provider) qrCodeProvider)
                .put(SmartCapDeregistrationDialog.class, (Provider) smartCapDeregistrationDialogInjector)
                .put(PBAsafeFullInspectionBarrierPostDialogFragment.class, (Provider) pbAsafeFullInspectionBarrierPostInjector)
                .put(PBAsafeFullInspectionRailingSideDamageDialogFragment.class, (Provider) pbAsafeFullInspectionRailingSideDamageInjector)
                .put(PBAsafeFullInspectionSummaryDialogFragment.class, (Provider) pbAsafeFullInspectionSummaryInjector)
                .put(AlertDialogFactory.class, (Provider) alertDialogFactorySubcomponentBuilderProvider)
                .put(PhotoCaptureDialog.class, (Provider) photoCaptureDialogSubcomponentBuilderProvider)
                .build();
    }

  /**
   * A new dispatching injector over the class-keyed map on every call, as for any unscoped binding.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    // The string-keyed map is empty, so lookups rely only on the class-keyed entries. A fresh map
    // and dispatcher are built per injected target. Child fragments inherit whichever dispatcher
    // their host received. If inject is called with an object whose class has no entry,
    // dagger.android's dispatcher throws IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesByClass(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Maps each ViewModel class to its provider for the ViewModel factory.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders(
      ) {
    // The capacity of 57 equals the number of put calls below. Keep the two in step when adding or
    // removing a binding so the backing map is sized to its contents. Every call builds a fresh
    // map, though the Provider objects placed in it are the same component fields each time.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(58)
        .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
        .put(Dashboard.class, ((Provider) dashboardProvider))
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
        .put(NoDamageSubmittedViewModel.class, ((Provider) inspectionNoDamageSubmittedProvider))
        .put(com.lanrito.casa.di.storage.InspectionViewModel.class, ((Provider) storageInspectionProvider))
        .put(com.lanrito.casa.di.settings.InspectionViewModel.class, ((Provider) settingsInspectionProvider))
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
        .put(ZonesViewModel.class, ((Provider) zonesProvider))
        .put(RunsViewModel.class, ((Provider) runsViewModelProvider))
        .put(RunsViewModel2.class, ((Provider) addRunProvider))
        .put(AddPostDialog2.class, ((Provider) addPostProvider))
        .put(EditRunDialog2.class, ((Provider) editRunProvider))
        .put(EditPostViewModel.class, ((Provider) editPostProvider))
        .put(DeleteRunViewModel.class, ((Provider) deleteRunProvider))
        .put(DeletePostViewModel.class, ((Provider) deletePostProvider))
        .put(CleanRunDialog2.class, ((Provider) cleanRunProvider))
        .put(PostInfoViewModel.class, ((Provider) postInfoProvider))
        .put(PostHistoryDialog2.class, ((Provider) postHistoryProvider))
        .put(SmartCapDeRegistrationViewModel.class, ((Provider) smartCapDeregistrationProvider))
        .put(SmartCapRegistrationViewModel.class, ((Provider) smartCapRegistrationProvider))
        .build();
  }

  private String getPreferenceKey() {
    // Goes through sharedPreferences() again, so the key reflects the preferences at the moment a
    // dialog is injected. Only picasso() uses the result.
    return appModule.providePreferenceKey(sharedPreferences());
  }

  private Picasso picasso() {
    // Java evaluates the arguments left to right, so the preference key is read before the module
    // builds Picasso. This runs once per dialog injection; fragments and the activity never call
    // it.
    return PicassoFactory.providePicasso(appModule, getPreferenceKey(), app);
  }

  private SharedPreferences sharedPreferences() {
    // Goes through the static factory method with app rather than through
    // sharedPreferencesProvider. Each call therefore asks the factory directly.
    return SharedPreferencesFactory.provideSharedPreferences(app);
  }

  private ViewModelFactory appServices() {
    // Each injected target gets its own ViewModelFactory. Two dialogs never share one, though both
    // resolve view models through the same provider fields.
    return new ViewModelFactory(viewModelProviders());
  }

  @Override
  public void inject(CasaApp app) {
    // Fills the android injector, shared preferences and Json of the given app.
    injectCasaApp(app);
  }

  /**
   * Second injection entry point, for the dagger.android.DaggerApplication type, which
   * DaggerApplication.onCreate calls. For the app it fills the same members as inject(CasaApp).
   */
  @Override
  public void inject(dagger.android.DaggerApplication application) {
    // Both DaggerApplication overloads lead to injectApplication, which picks the path by runtime
    // type.
    injectApplication(application);
  }

  @Override
  public void injectInstance(DaggerApplication instance) {
    // Same path as inject(DaggerApplication).
    injectApplication(instance);
  }

  /**
   * DaggerApplication.onCreate injects the app through the DaggerApplication overload, so the app's
   * own members are filled here as well.
   */
  private DaggerApplication injectApplication(DaggerApplication instance) {
    // A CasaApp gets its own members as well. Any other DaggerApplication gets only the
    // dispatching injector.
    if (instance instanceof CasaApp) {
      // The cast is safe because the instanceof check has just passed.
      return injectCasaApp((CasaApp) instance);
    }
    // dagger.android's DaggerApplication expects the injection it triggers to set its
    // androidInjector member, and this path sets it.
    return injectDispatchingInjector(instance);
  }

  private CasaApp injectCasaApp(CasaApp instance) {
    // Sets the dispatcher that dagger.android uses to inject activities and fragments that look it
    // up through the application.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    // CasaApp gets preferences from the same static factory call the dialogs use.
    CasaAppMembersInjector.injectSharedPreferences(instance, sharedPreferences());
    // The cached Json. jsonProvider2 is assigned in initialize2, so this works on any instance
    // that Builder returns.
    CasaAppMembersInjector.injectJson(instance, jsonProvider2.get());
    return instance;
  }

  private DaggerApplication injectDispatchingInjector(DaggerApplication instance) {
    // Only the dispatching injector is set. Shared preferences and Json belong to CasaApp's own
    // members and are not touched here.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    return instance;
  }

  /**
   * Holds the single input of the component until build is called. Each build creates a separate
   * component with its own cached singletons.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    private CasaApp app;

    @Override
    public Builder application(CasaApp app) {
      // Fails fast with NullPointerException, so a null app is refused here rather than at build.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming CasaApp if application was never called.
      Preconditions.checkBuilderRequirement(app, CasaApp.class);
      // The module is always new here; callers cannot supply their own AppModule2.
      return new AppComponentImpl(new AppModule2(), app);
    }
  }

  /**
   * Returned anew by pbAsafeFullInspectionBarrierPostInjector. The dispatcher calls create with
   * the fragment it is about to inject.
   */
  private final class BarrierPostSubcomponentBuilder implements PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent create(
        PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
      // Throws NullPointerException before any subcomponent exists, so a null fragment never
      // reaches inject.
      Preconditions.checkNotNull(arg0);
      return new BarrierPostSubcomponentImpl(arg0);
    }
  }

  private final class BarrierPostSubcomponentImpl implements PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent {
    /**
     * The fragment is taken to match the builder's call and then dropped. inject works only on the
     * argument it is handed.
     */
    private BarrierPostSubcomponentImpl(PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionBarrierPostDialogFragment arg0) {
      // Delegates and discards the returned instance; the members are set on the argument in
      // place.
      injectBarrierPostFragment(arg0);
    }

    /**
     * Order matters only in that the DaggerDialogFragment_MembersInjector.injectAndroidInjector step runs first. After it, the four
     * base-dialog members are set: shared preferences, a fresh ViewModelFactory, the JSON instance
     * and a Picasso instance. The same instance is returned for chaining.
     */
    private PBAsafeFullInspectionBarrierPostDialogFragment injectBarrierPostFragment(
        PBAsafeFullInspectionBarrierPostDialogFragment instance) {
      // DaggerDialogFragment_MembersInjector accepts a DaggerDialogFragment, so the target must be
      // one. The dispatcher set here is what dagger.android consults for fragments injected
      // beneath this dialog.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      // A new ViewModelFactory over a newly built map, belonging to this fragment alone.
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      // picasso() reads the preference key first and then asks the module for Picasso.
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for SmartCapDeregistrationDialog. A null fragment is rejected the same way as
   * for the barrier post fragment.
   */
  private final class InspectionSubcomponentBuilder implements DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder {
    @Override
    public DamageInfoDialogSubcomponent create(SmartCapDeregistrationDialog arg0) {
      // Reached through damageInfoDialogInjector. A null dialog throws here.
      Preconditions.checkNotNull(arg0);
      return new InspectionSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects SmartCapDeregistrationDialog with the same base-dialog members and in the same order as the
   * barrier post subcomponent.
   */
  private final class InspectionSubcomponentImpl implements DamageInfoDialogSubcomponent {
    /**
     * Stores nothing, so the subcomponent carries no per-dialog state.
     */
    private InspectionSubcomponentImpl(SmartCapDeregistrationDialog arg0) {
    }

    @Override
    public void inject(SmartCapDeregistrationDialog arg0) {
      // Returns nothing to the caller; injectInspection's result is dropped.
      injectInspection(arg0);
    }

    private SmartCapDeregistrationDialog injectInspection(SmartCapDeregistrationDialog instance) {
      // Sets the dispatching injector first. Each later step reads a separate helper and does not
      // depend on it.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      // Picasso is the last member set, so a failure in any earlier step leaves it unset.
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Its create takes RackEyeInfoDialog, the class that the injector map pairs with
   * rackeyeReplaceDialogInjector.
   */
  private final class RackEyeReplaceSubcomponentBuilder implements RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder {
    @Override
    public RackeyeReplaceDialogSubcomponent create(RackEyeInfoDialog arg0) {
      // Rejects a null RackEyeInfoDialog before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new RackEyeReplaceSubcomponentImpl(arg0);
    }
  }

  private final class RackEyeReplaceSubcomponentImpl implements RackeyeReplaceDialogSubcomponent {
    /**
     * The dialog argument is ignored, so one instance could inject any RackEyeInfoDialog.
     */
    private RackEyeReplaceSubcomponentImpl(RackEyeInfoDialog arg0) {
    }

    @Override
    public void inject(RackEyeInfoDialog arg0) {
      // Delegates to injectRackEyeReplace and ignores its return value.
      injectRackEyeReplace(arg0);
    }

    private RackEyeInfoDialog injectRackEyeReplace(RackEyeInfoDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Preferences come from SharedPreferencesFactory with the app, not from
      // sharedPreferencesProvider.
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      // Reads the cached Json, which is the same object CasaApp and every other target receive.
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Returned by pbAsafeFullInspectionRailingSideDamageInjector for
   * PBAsafeFullInspectionRailingSideDamageDialogFragment.
   */
  private final class RailingSideDamageSubcomponentBuilder implements PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionRailingSideDamageDialogSubcomponent create(
        PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
      // Null fragments throw NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new RailingSideDamageSubcomponentImpl(arg0);
    }
  }

  private final class RailingSideDamageSubcomponentImpl implements PBAsafeFullInspectionRailingSideDamageDialogSubcomponent {
    /**
     * Empty body: the constructor keeps no reference to the fragment.
     */
    private RailingSideDamageSubcomponentImpl(
        PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionRailingSideDamageDialogFragment arg0) {
      // Delegates; the fragment is updated in place.
      injectRailingSideDamageFragment(arg0);
    }

    private PBAsafeFullInspectionRailingSideDamageDialogFragment injectRailingSideDamageFragment(
        PBAsafeFullInspectionRailingSideDamageDialogFragment instance) {
      // Gives the fragment a dispatcher over a freshly built class map.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      // Builds a ViewModelFactory that is separate from those of other dialogs.
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      // The module builds Picasso after the preference key has been read.
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for SmartCapDeregistrationDialog.
   */
  private final class SmartCapDeregistrationDialogSubcomponentBuilder implements SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder {
    @Override
    public SmartCapDeregistrationDialogSubcomponent create(SmartCapDeregistrationDialog arg0) {
      // A null SmartCapDeregistrationDialog throws before any subcomponent is made.
      Preconditions.checkNotNull(arg0);
      return new SmartCapDeregistrationDialogSubcomponentImpl(arg0);
    }
  }

  private final class SmartCapDeregistrationDialogSubcomponentImpl implements SmartCapDeregistrationDialogSubcomponent {
    /**
     * Keeps no state. The dialog passed to create is not the object that inject later receives
     * from this class.
     */
    private SmartCapDeregistrationDialogSubcomponentImpl(SmartCapDeregistrationDialog arg0) {
    }

    @Override
    public void inject(SmartCapDeregistrationDialog arg0) {
      // Delegates to injectSmartCapDeregistrationDialog and drops its result.
      injectSmartCapDeregistrationDialog(arg0);
    }

    private SmartCapDeregistrationDialog injectSmartCapDeregistrationDialog(
        SmartCapDeregistrationDialog instance) {
      // Must run with a component whose initialize has finished, because androidInjector() reads
      // every builder provider field.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      // Json comes from the component-wide DoubleCheck, so no new Json is built per dialog.
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }
  }

  /**
   * Returned by pbAsafeFullInspectionSummaryInjector for
   * PBAsafeFullInspectionSummaryDialogFragment.
   */
  private final class SummarySubcomponentBuilder implements PBAsafeFullInspectionSummaryDialogSubcomponent.Builder {
    @Override
    public PBAsafeFullInspectionSummaryDialogSubcomponent create(
        PBAsafeFullInspectionSummaryDialogFragment arg0) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SummarySubcomponentImpl(arg0);
    }
  }

  private final class SummarySubcomponentImpl implements PBAsafeFullInspectionSummaryDialogSubcomponent {
    /**
     * The fragment argument is unused after the null check in create.
     */
    private SummarySubcomponentImpl(PBAsafeFullInspectionSummaryDialogFragment arg0) {
    }

    @Override
    public void inject(PBAsafeFullInspectionSummaryDialogFragment arg0) {
      // Delegates to injectSummaryFragment.
      injectSummaryFragment(arg0);
    }

    private PBAsafeFullInspectionSummaryDialogFragment injectSummaryFragment(
        PBAsafeFullInspectionSummaryDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Preferences are fetched freshly for this fragment.
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      // Returned only to the local caller, which ignores it.
      return instance;
    }
  }

  /**
   * Created by SmartCapRegistrationSubcomponentFactory.create once the dialog passes the null
   * check.
   */
  private final class SmartCapRegistrationDialogSubcomponentImpl implements SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent {
    /**
     * Takes the dialog only for the builder's signature and holds nothing.
     */
    private SmartCapRegistrationDialogSubcomponentImpl(SmartCapRegistrationDialog dialog) {}

    /**
     * Sets five members in turn on the dialog passed to inject.
     */
    private SmartCapRegistrationDialog injectSmartCapRegistrationDialog(SmartCapRegistrationDialog dialog) {
      // The explicit AppComponentImpl.this reaches the enclosing component's androidInjector(),
      // the same method the unqualified calls elsewhere use.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      // The JSON instance is read from jsonProvider2 each time a dialog is injected. The field
      // starts as null, so injecting any dialog before it is assigned throws NullPointerException
      // here.
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      // Runs after Json, so Picasso is set only when the Json step succeeded.
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      // The same object that came in, which inject does not use.
      return dialog;
    }

    @Override
    public void inject(SmartCapRegistrationDialog dialog) {
      // The public entry used by dagger.android after create.
      injectSmartCapRegistrationDialog(dialog);
    }
  }

  /**
   * Returned by qrCodeProvider.get(). It implements the
   * SmartCapRegistrationDialogSubcomponentBuilder interface.
   */
  private final class SmartCapRegistrationSubcomponentFactory implements SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder {
    @Override
    public SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent create(SmartCapRegistrationDialog dialog) {
      // A null dialog throws NullPointerException here.
      Preconditions.checkNotNull(dialog);
      return new SmartCapRegistrationDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Built by CleanRunSubcomponentFactory for CleanRunDialog targets.
   */
  private final class CleanRunDialogSubcomponentImpl implements CleanRunDialogModule.CleanRunDialogSubcomponent {
    private CleanRunDialogSubcomponentImpl(CleanRunDialog dialog) {}

    /**
     * Order: dispatcher, preferences, ViewModelFactory, Json, Picasso.
     */
    private CleanRunDialog injectCleanRunDialog(CleanRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      // CleanRunDialog2 and other view models are reachable through the factory set here.
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(CleanRunDialog dialog) {
      // Delegates and discards the returned dialog.
      injectCleanRunDialog(dialog);
    }
  }

  /**
   * Returned anew by cleanRunDialogInjector.get() for each CleanRunDialog injection.
   */
  private final class CleanRunSubcomponentFactory implements CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder {
    @Override
    public CleanRunDialogModule.CleanRunDialogSubcomponent create(CleanRunDialog dialog) {
      // Throws for null before the implementation is built.
      Preconditions.checkNotNull(dialog);
      return new CleanRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for PostHistoryDialog targets.
   */
  private final class PostHistoryDialogSubcomponentImpl implements PostHistoryDialogModule.PostHistoryDialogSubcomponent {
    private PostHistoryDialogSubcomponentImpl(PostHistoryDialog dialog) {}

    /**
     * The same five-step sequence as the other dialogs.
     */
    private PostHistoryDialog injectPostHistoryDialog(PostHistoryDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      // The Json provider must already be set; it is, whenever the component came from Builder.
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PostHistoryDialog dialog) {
      // Delegates; the return value is not used.
      injectPostHistoryDialog(dialog);
    }
  }

  /**
   * Returned by postHistoryDialogInjector.
   */
  private final class PostHistorySubcomponentFactory implements PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder {
    @Override
    public PostHistoryDialogModule.PostHistoryDialogSubcomponent create(PostHistoryDialog dialog) {
      // A null dialog throws here.
      Preconditions.checkNotNull(dialog);
      return new PostHistoryDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for PostInfoDialog targets.
   */
  private final class PostInfoDialogSubcomponentImpl implements PostInfoDialogModule.PostInfoDialogSubcomponent {
    private PostInfoDialogSubcomponentImpl(PostInfoDialog dialog) {}

    /**
     * Mutates the dialog in place and returns it.
     */
    private PostInfoDialog injectPostInfoDialog(PostInfoDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      // Preferences come from the static factory call, once per injection.
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PostInfoDialog dialog) {
      injectPostInfoDialog(dialog);
    }
  }

  /**
   * Returned by postInfoDialogInjector.
   */
  private final class PostInfoSubcomponentFactory implements PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder {
    @Override
    public PostInfoDialogModule.PostInfoDialogSubcomponent create(PostInfoDialog dialog) {
      // Null check before construction.
      Preconditions.checkNotNull(dialog);
      return new PostInfoDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * DeletePostDialog goes through DeletePostDialogBindingModule.
   */
  private final class DeletePostDialogSubcomponentImpl implements DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent {
    /**
     * Holds no reference to the dialog.
     */
    private DeletePostDialogSubcomponentImpl(DeletePostDialog dialog) {}

    private DeletePostDialog injectDeletePostDialog(DeletePostDialog dialog) {
      // The dispatcher set here serves fragments hosted inside DeletePostDialog.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeletePostDialog dialog) {
      // Delegates to injectDeletePostDialog.
      injectDeletePostDialog(dialog);
    }
  }

  /**
   * Returned by deletePostModeInjector for DeletePostDialog.
   */
  private final class DeletePostDialogSubcomponentBuilder implements DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder {
    @Override
    public DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent create(DeletePostDialog dialog) {
      // Throws NullPointerException for a null dialog.
      Preconditions.checkNotNull(dialog);
      return new DeletePostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for DeletePostConfirmDialog targets.
   */
  private final class DeletePostConfirmDialogSubcomponentImpl implements DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent {
    private DeletePostConfirmDialogSubcomponentImpl(DeletePostConfirmDialog dialog) {}

    /**
     * Sets all five dialog members.
     */
    private DeletePostConfirmDialog injectDeletePostConfirmDialog(DeletePostConfirmDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      // Picasso is built per injection, after the preference key is read.
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeletePostConfirmDialog dialog) {
      injectDeletePostConfirmDialog(dialog);
    }
  }

  /**
   * Returned by deletePostConfirmDialogInjector.
   */
  private final class DeletePostConfirmDialogSubcomponentBuilder implements DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder {
    @Override
    public DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent create(DeletePostConfirmDialog dialog) {
      // Null check before the implementation is created.
      Preconditions.checkNotNull(dialog);
      return new DeletePostConfirmDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for DeleteRunDialog targets through DeleteRunDialogBindings' subcomponent.
   */
  private final class DeleteRunDialogSubcomponentImpl implements DeleteRunDialogBindings.DeleteRunSubcomponent {
    private DeleteRunDialogSubcomponentImpl(DeleteRunDialog dialog) {}

    /**
     * Five members, with the dispatcher first.
     */
    private DeleteRunDialog injectDeleteRunDialog(DeleteRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      // A new ViewModelFactory whose map includes DeleteRunViewModel.
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteRunDialog dialog) {
      injectDeleteRunDialog(dialog);
    }
  }

  /**
   * Returned by deleteRunModeInjector. It implements DeleteRunSubcomponentBuilder.
   */
  private final class DeleteRunSubcomponentFactory implements DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder {
    @Override
    public DeleteRunDialogBindings.DeleteRunSubcomponent create(DeleteRunDialog dialog) {
      // A null dialog throws here.
      Preconditions.checkNotNull(dialog);
      return new DeleteRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for DeleteRunConfirmDialog targets.
   */
  private final class DeleteRunConfirmDialogSubcomponentImpl implements DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent {
    private DeleteRunConfirmDialogSubcomponentImpl(DeleteRunConfirmDialog dialog) {}

    /**
     * Sets the members on the confirm dialog and returns it.
     */
    private DeleteRunConfirmDialog injectDeleteRunConfirmDialog(DeleteRunConfirmDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteRunConfirmDialog dialog) {
      // Delegates and drops the result.
      injectDeleteRunConfirmDialog(dialog);
    }
  }

  /**
   * Returned by deleteRunConfirmDialogInjector.
   */
  private final class DeleteRunConfirmDialogSubcomponentBuilder implements DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.Builder {
    @Override
    public DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent create(DeleteRunConfirmDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DeleteRunConfirmDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for EditPostDialog targets.
   */
  private final class EditPostDialogSubcomponentImpl implements EditPostDialogModule.EditPostDialogSubcomponent {
    private EditPostDialogSubcomponentImpl(EditPostDialog dialog) {}

    /**
     * Same order as the other dialog injectors.
     */
    private EditPostDialog injectEditPostDialog(EditPostDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      // Cached Json; no per-dialog instance is built.
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(EditPostDialog dialog) {
      injectEditPostDialog(dialog);
    }
  }

  /**
   * Returned by editPostDialogSubcomponentFactoryProvider.
   */
  private final class EditPostSubcomponentFactory implements EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder {
    @Override
    public EditPostDialogModule.EditPostDialogSubcomponent create(EditPostDialog dialog) {
      // Throws for null before the subcomponent exists.
      Preconditions.checkNotNull(dialog);
      return new EditPostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for EditRunDialog targets.
   */
  private final class EditRunDialogSubcomponentImpl implements EditRunDialogModule.EditRunDialogSubcomponent {
    private EditRunDialogSubcomponentImpl(EditRunDialog dialog) {}

    /**
     * Sets the dispatcher, preferences, ViewModelFactory, Json and Picasso.
     */
    private EditRunDialog injectEditRunDialog(EditRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      // Picasso is the last step and depends on the preference key read inside picasso().
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(EditRunDialog dialog) {
      injectEditRunDialog(dialog);
    }
  }

  /**
   * Returned by editRunDialogSubcomponentFactoryProvider.
   */
  private final class EditRunSubcomponentFactory implements EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder {
    @Override
    public EditRunDialogModule.EditRunDialogSubcomponent create(EditRunDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new EditRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * This is for AddPostDialog, through AddPostDialogModule.
   */
  private final class AddPostDialogSubcomponentImpl implements AddPostDialogModule.AddPostDialogSubcomponent {
    /**
     * The dialog is not stored.
     */
    private AddPostDialogSubcomponentImpl(AddPostDialog dialog) {}

    /**
     * Mutates AddPostDialog in place.
     */
    private AddPostDialog injectAddPostDialog(AddPostDialog dialog) {
      // The dispatcher assigned here serves fragments nested in AddPostDialog.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddPostDialog dialog) {
      injectAddPostDialog(dialog);
    }
  }

  /**
   * Returned by addPostDialogSubcomponentFactoryProvider.
   */
  private final class AddPostDialogSubcomponentBuilder implements AddPostDialogModule.AddPostDialogSubcomponent.Builder {
    @Override
    public AddPostDialogModule.AddPostDialogSubcomponent create(AddPostDialog dialog) {
      // Null dialogs throw NullPointerException.
      Preconditions.checkNotNull(dialog);
      return new AddPostDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * AddRunDialog uses AddRunDialogModule.
   */
  private final class AddRunDialogSubcomponentImpl implements AddRunDialogModule.AddRunDialogSubcomponent {
    /**
     * Keeps no state between injections.
     */
    private AddRunDialogSubcomponentImpl(AddRunDialog dialog) {}

    /**
     * Five members, in the common order.
     */
    private AddRunDialog injectAddRunDialog(AddRunDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      // Picasso is obtained per injection.
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddRunDialog dialog) {
      injectAddRunDialog(dialog);
    }
  }

  /**
   * Returned by addRunDialogSubcomponentFactoryProvider.
   */
  private final class AddRunDialogSubcomponentBuilder implements AddRunDialogModule.AddRunDialogSubcomponent.Builder {
    @Override
    public AddRunDialogModule.AddRunDialogSubcomponent create(AddRunDialog dialog) {
      // A null AddRunDialog throws here.
      Preconditions.checkNotNull(dialog);
      return new AddRunDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * A fragment subcomponent: it uses BaseFragmentMembersInjector.
   */
  private final class RunsFragmentSubcomponentImpl implements RunsFragmentModule.RunsFragmentSubcomponent {
    /**
     * The fragment argument is discarded.
     */
    private RunsFragmentSubcomponentImpl(RunsFragment fragment) {}

    // Fragments get no Picasso, unlike the dialogs above.
    private RunsFragment injectRunsFragment(RunsFragment fragment) {
      // The fragment path calls a different helper from the dialog path and uses
      // BaseFragmentMembersInjector in place of BaseDialogFragmentMembersInjector. The steps otherwise run in the same
      // order as for the dialogs.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      // Preferences come through BaseFragmentMembersInjector for fragments.
      BaseFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      // A ViewModelFactory that belongs to this RunsFragment, whose map includes RunsViewModel.
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      // Same jsonProvider2 as the dialogs, so it must also be assigned before any fragment is
      // injected.
      BaseFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      // Returned to inject, which ignores it.
      return fragment;
    }

    @Override
    public void inject(RunsFragment fragment) {
      // Delegates to injectRunsFragment.
      injectRunsFragment(fragment);
    }
  }

  /**
   * Returned by runsFragmentSubcomponentBuilderProvider for RunsFragment.
   */
  private final class RunsFragmentSubcomponentBuilder implements RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder {
    @Override
    public RunsFragmentModule.RunsFragmentSubcomponent create(RunsFragment fragment) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(fragment);
      return new RunsFragmentSubcomponentImpl(fragment);
    }
  }

    /**
     * Created for RackEyeRegistrationDialog targets. Its inject method is declared before its
     * constructor.
     */
    private final class RackEyeRegistrationDialogSubcomponentImpl implements RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent {
        @Override
        public void inject(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            // Delegates and discards the result.
            injectRackEyeRegistrationDialog(rackEyeRegistrationDialog);
        }

        /**
         * Empty body; the dialog is not kept.
         */
        private RackEyeRegistrationDialogSubcomponentImpl(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
        }

        /**
         * The five dialog members in the usual order.
         */
        private RackEyeRegistrationDialog injectRackEyeRegistrationDialog(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rackEyeRegistrationDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rackEyeRegistrationDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rackEyeRegistrationDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(rackEyeRegistrationDialog, AppComponentImpl.this.jsonProvider2.get());
            // Picasso is built after reading the preference key.
            BaseDialogFragmentMembersInjector.injectPicasso(rackEyeRegistrationDialog, AppComponentImpl.this.picasso());
            return rackEyeRegistrationDialog;
        }
    }

    /**
     * Returned by rackEyeRegistrationBindingSubcomponentBuilderProvider.
     */
    private final class RackEyeRegistrationDialogSubcomponentBuilder implements RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder {
        @Override
        public RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent create(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            // The fully qualified dagger.internal.Preconditions is the same class as the import,
            // so behaviour matches the other builders.
            dagger.internal.Preconditions.checkNotNull(rackEyeRegistrationDialog);
            return new RackEyeRegistrationDialogSubcomponentImpl(rackEyeRegistrationDialog);
        }
    }

    /**
     * RackEyeDeregistrationDialog, through RackEyeDeregistrationDialogModule, gets the same five
     * members as the other dialogs.
     */
    private final class LegacyRackEyeDeregistrationDialogSubcomponentImpl implements RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent {
        /**
         * Delegates to injectLegacyRackEyeDeregistrationDialog.
         */
        @Override
        public void inject(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            injectLegacyRackEyeDeregistrationDialog(rackEyeDeregistrationDialog);
        }

        /**
         * The constructor ignores the dialog.
         */
        private LegacyRackEyeDeregistrationDialogSubcomponentImpl(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
        }

        private RackEyeDeregistrationDialog injectLegacyRackEyeDeregistrationDialog(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            // A dispatcher over a fresh map, used for fragments nested in this dialog.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rackEyeDeregistrationDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rackEyeDeregistrationDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rackEyeDeregistrationDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(rackEyeDeregistrationDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(rackEyeDeregistrationDialog, AppComponentImpl.this.picasso());
            return rackEyeDeregistrationDialog;
        }
    }

    /**
     * create() here takes RackEyeDeregistrationDialog.
     */
    private final class LegacyRackEyeDeregistrationDialogSubcomponentBuilder implements RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder {
        @Override
        public RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent create(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            // Null check with NullPointerException before construction.
            dagger.internal.Preconditions.checkNotNull(rackEyeDeregistrationDialog);
            return new LegacyRackEyeDeregistrationDialogSubcomponentImpl(rackEyeDeregistrationDialog);
        }
    }

    /**
     * This injects the same members as the other dialogs into PreferencesDialog.
     */
    private final class LegacyPreferencesDialogSubcomponentImpl implements PreferencesDialogModule.PreferencesDialogSubcomponent {
        @Override
        public void inject(PreferencesDialog preferencesDialog) {
            // Delegates to injectLegacyPreferencesDialog.
            injectLegacyPreferencesDialog(preferencesDialog);
        }

        /**
         * No state kept.
         */
        private LegacyPreferencesDialogSubcomponentImpl(PreferencesDialog preferencesDialog) {
        }

        private PreferencesDialog injectLegacyPreferencesDialog(PreferencesDialog preferencesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(preferencesDialog, AppComponentImpl.this.androidInjector());
            // Preferences for the dialog come from SharedPreferencesFactory with the app.
            BaseDialogFragmentMembersInjector.injectSharedPreferences(preferencesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(preferencesDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(preferencesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(preferencesDialog, AppComponentImpl.this.picasso());
            return preferencesDialog;
        }
    }

    /**
     * create() takes PreferencesDialog only.
     */
    private final class LegacyPreferencesDialogSubcomponentBuilder implements PreferencesDialogModule.PreferencesDialogSubcomponent.Builder {
        @Override
        public PreferencesDialogModule.PreferencesDialogSubcomponent create(PreferencesDialog preferencesDialog) {
            // A null dialog throws here.
            dagger.internal.Preconditions.checkNotNull(preferencesDialog);
            return new LegacyPreferencesDialogSubcomponentImpl(preferencesDialog);
        }
    }

    /**
     * Created for PhotoGalleryDialog targets.
     */
    private final class PhotoGallerySubcomponentImpl implements PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent {
        @Override
        public void inject(PhotoGalleryDialog photoGalleryDialog) {
            injectPhotoGallery(photoGalleryDialog);
        }

        /**
         * The dialog argument is dropped.
         */
        private PhotoGallerySubcomponentImpl(PhotoGalleryDialog photoGalleryDialog) {
        }

        private PhotoGalleryDialog injectPhotoGallery(PhotoGalleryDialog photoGalleryDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(photoGalleryDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(photoGalleryDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(photoGalleryDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(photoGalleryDialog, AppComponentImpl.this.jsonProvider2.get());
            // The PhotoGalleryDialog receives Picasso like the other dialogs.
            BaseDialogFragmentMembersInjector.injectPicasso(photoGalleryDialog, AppComponentImpl.this.picasso());
            return photoGalleryDialog;
        }
    }

    /**
     * Returned by photoGalleryDialogSubcomponentBuilderProvider.
     */
    private final class PhotoGallerySubcomponentBuilder implements PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder {
        @Override
        public PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent create(PhotoGalleryDialog photoGalleryDialog) {
            // Rejects a null dialog.
            dagger.internal.Preconditions.checkNotNull(photoGalleryDialog);
            return new PhotoGallerySubcomponentImpl(photoGalleryDialog);
        }
    }

    /**
     * Created for ResolutionViewDialog targets.
     */
    private final class ResolutionViewDialogSubcomponentImpl implements ResolutionViewDialogModule.ResolutionViewDialogSubcomponent {
        @Override
        public void inject(ResolutionViewDialog resolutionViewDialog) {
            injectResolutionViewDialog(resolutionViewDialog);
        }

        /**
         * Stores nothing.
         */
        private ResolutionViewDialogSubcomponentImpl(ResolutionViewDialog resolutionViewDialog) {
        }

        /**
         * Sets the five members and returns the same dialog.
         */
        private ResolutionViewDialog injectResolutionViewDialog(ResolutionViewDialog resolutionViewDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(resolutionViewDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(resolutionViewDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(resolutionViewDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(resolutionViewDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(resolutionViewDialog, AppComponentImpl.this.picasso());
            return resolutionViewDialog;
        }
    }

    /**
     * Returned by resolutionViewDialogSubcomponentBuilderProvider.
     */
    private final class ResolutionViewDialogSubcomponentBuilder implements ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.ResolutionViewDialogSubcomponentBuilder {
        @Override
        public ResolutionViewDialogModule.ResolutionViewDialogSubcomponent create(ResolutionViewDialog resolutionViewDialog) {
            dagger.internal.Preconditions.checkNotNull(resolutionViewDialog);
            return new ResolutionViewDialogSubcomponentImpl(resolutionViewDialog);
        }
    }

    /**
     * Created for OfflineRackeyesDialog targets.
     */
    private final class OfflineRackeyesDialogSubcomponentImpl implements OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent {
        @Override
        public void inject(OfflineRackeyesDialog offlineRackeyesDialog) {
            injectOfflineRackeyesDialog(offlineRackeyesDialog);
        }

        private OfflineRackeyesDialogSubcomponentImpl(OfflineRackeyesDialog offlineRackeyesDialog) {
        }

        /**
         * Same sequence as the other dialogs.
         */
        private OfflineRackeyesDialog injectOfflineRackeyesDialog(OfflineRackeyesDialog offlineRackeyesDialog) {
            // The dispatcher comes first; later steps do not read it.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(offlineRackeyesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(offlineRackeyesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(offlineRackeyesDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(offlineRackeyesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(offlineRackeyesDialog, AppComponentImpl.this.picasso());
            return offlineRackeyesDialog;
        }
    }

    /**
     * Returned by offlineRackeyesDialogSubcomponentBuilderProvider.
     */
    private final class OfflineRackeyesDialogSubcomponentBuilder implements OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.OfflineRackeyesDialogSubcomponentBuilder {
        @Override
        public OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent create(OfflineRackeyesDialog offlineRackeyesDialog) {
            dagger.internal.Preconditions.checkNotNull(offlineRackeyesDialog);
            return new OfflineRackeyesDialogSubcomponentImpl(offlineRackeyesDialog);
        }
    }

    /**
     * Created for OfflineGatewaysDialog targets.
     */
    private final class OfflineGatewaysDialogSubcomponentImpl implements OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent {
        @Override
        public void inject(OfflineGatewaysDialog offlineGatewaysDialog) {
            injectOfflineGatewaysDialog(offlineGatewaysDialog);
        }

        private OfflineGatewaysDialogSubcomponentImpl(OfflineGatewaysDialog offlineGatewaysDialog) {
        }

        /**
         * Mutates the dialog in place.
         */
        private OfflineGatewaysDialog injectOfflineGatewaysDialog(OfflineGatewaysDialog offlineGatewaysDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(offlineGatewaysDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(offlineGatewaysDialog, AppComponentImpl.this.sharedPreferences());
            // A ViewModelFactory for this dialog alone.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(offlineGatewaysDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(offlineGatewaysDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(offlineGatewaysDialog, AppComponentImpl.this.picasso());
            return offlineGatewaysDialog;
        }
    }

    /**
     * Returned by offlineGatewaysDialogSubcomponentBuilderProvider.
     */
    private final class OfflineGatewaysDialogSubcomponentBuilder implements OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder {
        @Override
        public OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent create(OfflineGatewaysDialog offlineGatewaysDialog) {
            dagger.internal.Preconditions.checkNotNull(offlineGatewaysDialog);
            return new OfflineGatewaysDialogSubcomponentImpl(offlineGatewaysDialog);
        }
    }

    /**
     * Created for ActivatePhoneNumberDialog targets.
     */
    private final class ActivatePhoneNumberDialogSubcomponentImpl implements ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent {
        @Override
        public void inject(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            injectActivatePhoneNumberDialog(activatePhoneNumberDialog);
        }

        private ActivatePhoneNumberDialogSubcomponentImpl(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
        }

        /**
         * Five members, dispatcher first.
         */
        private ActivatePhoneNumberDialog injectActivatePhoneNumberDialog(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(activatePhoneNumberDialog, AppComponentImpl.this.androidInjector());
            // Preferences are fetched per injection.
            BaseDialogFragmentMembersInjector.injectSharedPreferences(activatePhoneNumberDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(activatePhoneNumberDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(activatePhoneNumberDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(activatePhoneNumberDialog, AppComponentImpl.this.picasso());
            return activatePhoneNumberDialog;
        }
    }

    /**
     * Returned by activatePhoneNumberDialogSubcomponentBuilderProvider.
     */
    private final class ActivatePhoneNumberDialogSubcomponentBuilder implements ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder {
        @Override
        public ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent create(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            dagger.internal.Preconditions.checkNotNull(activatePhoneNumberDialog);
            return new ActivatePhoneNumberDialogSubcomponentImpl(activatePhoneNumberDialog);
        }
    }

    /**
     * Created for MyProfileUpdatedDialog targets.
     */
    private final class MyProfileUpdatedDialogSubcomponentImpl implements MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent {
        @Override
        public void inject(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            injectMyProfileUpdatedDialog(myProfileUpdatedDialog);
        }

        private MyProfileUpdatedDialogSubcomponentImpl(MyProfileUpdatedDialog myProfileUpdatedDialog) {
        }

        /**
         * Sets the same five members as the other dialogs.
         */
        private MyProfileUpdatedDialog injectMyProfileUpdatedDialog(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(myProfileUpdatedDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(myProfileUpdatedDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(myProfileUpdatedDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(myProfileUpdatedDialog, AppComponentImpl.this.jsonProvider2.get());
            // Picasso again comes from the module, keyed by the stored preference.
            BaseDialogFragmentMembersInjector.injectPicasso(myProfileUpdatedDialog, AppComponentImpl.this.picasso());
            return myProfileUpdatedDialog;
        }
    }

    /**
     * Returned by myProfileUpdatedDialogSubcomponentBuilderProvider.
     */
    private final class MyProfileUpdatedDialogSubcomponentBuilder implements MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder {
        @Override
        public MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent create(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            dagger.internal.Preconditions.checkNotNull(myProfileUpdatedDialog);
            return new MyProfileUpdatedDialogSubcomponentImpl(myProfileUpdatedDialog);
        }
    }

    /**
     * Created for MyProfileDialog targets.
     */
    private final class MyProfileDialogSubcomponentImpl implements MyProfileDialogModule.MyProfileDialogSubcomponent {
        @Override
        public void inject(MyProfileDialog myProfileDialog) {
            injectMyProfileDialog(myProfileDialog);
        }

        private MyProfileDialogSubcomponentImpl(MyProfileDialog myProfileDialog) {
        }

        /**
         * Five members in the usual order.
         */
        private MyProfileDialog injectMyProfileDialog(MyProfileDialog myProfileDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(myProfileDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(myProfileDialog, AppComponentImpl.this.sharedPreferences());
            // The factory map includes MyProfileDialogViewModel, whose provider reads the REST
            // repository.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(myProfileDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(myProfileDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(myProfileDialog, AppComponentImpl.this.picasso());
            return myProfileDialog;
        }
    }

    /**
     * Returned by myProfileDialogSubcomponentBuilderProvider.
     */
    private final class MyProfileDialogSubcomponentBuilder implements MyProfileDialogModule.MyProfileDialogSubcomponent.MyProfileDialogSubcomponentBuilder {
        @Override
        public MyProfileDialogModule.MyProfileDialogSubcomponent create(MyProfileDialog myProfileDialog) {
            dagger.internal.Preconditions.checkNotNull(myProfileDialog);
            return new MyProfileDialogSubcomponentImpl(myProfileDialog);
        }
    }

    /**
     * Created for LowBatteriesDialog targets.
     */
    private final class LowBatteriesDialogSubcomponentImpl implements LowBatteriesDialogModule.LowBatteriesDialogSubcomponent {
        @Override
        public void inject(LowBatteriesDialog lowBatteriesDialog) {
            injectLowBatteriesDialog(lowBatteriesDialog);
        }

        private LowBatteriesDialogSubcomponentImpl(LowBatteriesDialog lowBatteriesDialog) {
        }

        /**
         * Mutates and returns the same dialog.
         */
        private LowBatteriesDialog injectLowBatteriesDialog(LowBatteriesDialog lowBatteriesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(lowBatteriesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(lowBatteriesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(lowBatteriesDialog, AppComponentImpl.this.appServices());
            // Cached Json from jsonProvider2.
            BaseDialogFragmentMembersInjector.injectJson(lowBatteriesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(lowBatteriesDialog, AppComponentImpl.this.picasso());
            return lowBatteriesDialog;
        }
    }

    /**
     * Returned by lowBatteriesDialogSubcomponentBuilderProvider.
     */
    private final class LowBatteriesDialogSubcomponentBuilder implements LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.LowBatteriesDialogSubcomponentBuilder {
        @Override
        public LowBatteriesDialogModule.LowBatteriesDialogSubcomponent create(LowBatteriesDialog lowBatteriesDialog) {
            dagger.internal.Preconditions.checkNotNull(lowBatteriesDialog);
            return new LowBatteriesDialogSubcomponentImpl(lowBatteriesDialog);
        }
    }

    /**
     * Created for LegInfoDialog targets.
     */
    private final class LegInfoDialogSubcomponentImpl implements LegInfoDialogModule.LegInfoDialogSubcomponent {
        @Override
        public void inject(LegInfoDialog legInfoDialog) {
            injectLegInfoDialog(legInfoDialog);
        }

        private LegInfoDialogSubcomponentImpl(LegInfoDialog legInfoDialog) {
        }

        /**
         * Five members; the returned dialog is ignored by inject.
         */
        private LegInfoDialog injectLegInfoDialog(LegInfoDialog legInfoDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(legInfoDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(legInfoDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(legInfoDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(legInfoDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(legInfoDialog, AppComponentImpl.this.picasso());
            return legInfoDialog;
        }
    }

    /**
     * Returned by legInfoDialogSubcomponentBuilderProvider.
     */
    private final class LegInfoDialogSubcomponentBuilder implements LegInfoDialogModule.LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder {
        @Override
        public LegInfoDialogModule.LegInfoDialogSubcomponent create(LegInfoDialog legInfoDialog) {
            dagger.internal.Preconditions.checkNotNull(legInfoDialog);
            return new LegInfoDialogSubcomponentImpl(legInfoDialog);
        }
    }

    /**
     * Created for LegHistoryDialog targets.
     */
    private final class LegHistoryDialogSubcomponentImpl implements LegHistoryDialogModule.LegHistoryDialogSubcomponent {
        @Override
        public void inject(LegHistoryDialog legHistoryDialog) {
            injectLegHistoryDialog(legHistoryDialog);
        }

        private LegHistoryDialogSubcomponentImpl(LegHistoryDialog legHistoryDialog) {
        }

        /**
         * Same five-step sequence.
         */
        private LegHistoryDialog injectLegHistoryDialog(LegHistoryDialog legHistoryDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(legHistoryDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(legHistoryDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(legHistoryDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(legHistoryDialog, AppComponentImpl.this.jsonProvider2.get());
            // Picasso last, per injection.
            BaseDialogFragmentMembersInjector.injectPicasso(legHistoryDialog, AppComponentImpl.this.picasso());
            return legHistoryDialog;
        }
    }

    /**
     * Returned by legHistoryDialogSubcomponentBuilderProvider.
     */
    private final class LegHistoryDialogSubcomponentBuilder implements LegHistoryDialogModule.LegHistoryDialogSubcomponent.LegHistoryDialogSubcomponentBuilder {
        @Override
        public LegHistoryDialogModule.LegHistoryDialogSubcomponent create(LegHistoryDialog legHistoryDialog) {
            dagger.internal.Preconditions.checkNotNull(legHistoryDialog);
            return new LegHistoryDialogSubcomponentImpl(legHistoryDialog);
        }
    }

    /**
     * Created for PBAsafeInspectionViewDialog targets.
     */
    private final class PBAsafeInspectionViewDialogSubcomponentImpl implements PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent {
        @Override
        public void inject(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            injectPBAsafeInspectionViewDialog(pBAsafeInspectionViewDialog);
        }

        private PBAsafeInspectionViewDialogSubcomponentImpl(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
        }

        /**
         * Sets the five members on the view dialog.
         */
        private PBAsafeInspectionViewDialog injectPBAsafeInspectionViewDialog(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(pBAsafeInspectionViewDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(pBAsafeInspectionViewDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(pBAsafeInspectionViewDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(pBAsafeInspectionViewDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(pBAsafeInspectionViewDialog, AppComponentImpl.this.picasso());
            return pBAsafeInspectionViewDialog;
        }
    }

    /**
     * Returned by pbAsafeInspectionViewDialogSubcomponentBuilderProvider.
     */
    private final class PBAsafeInspectionViewDialogSubcomponentBuilder implements PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder {
        @Override
        public PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent create(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            dagger.internal.Preconditions.checkNotNull(pBAsafeInspectionViewDialog);
            return new PBAsafeInspectionViewDialogSubcomponentImpl(pBAsafeInspectionViewDialog);
        }
    }

    /**
     * Implements RackingLegViewDialogModule's subcomponent for RLSemaInspectionViewDialog.
     */
    private final class RLSemaInspectionViewDialogSubcomponentImpl implements RackingLegViewDialogModule.RackingLegViewDialogSubcomponent {
        @Override
        public void inject(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            injectRLSemaInspectionViewDialog(rLSemaInspectionViewDialog);
        }

        private RLSemaInspectionViewDialogSubcomponentImpl(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
        }

        /**
         * Same five members as the PBAsafe view dialog.
         */
        private RLSemaInspectionViewDialog injectRLSemaInspectionViewDialog(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rLSemaInspectionViewDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rLSemaInspectionViewDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rLSemaInspectionViewDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(rLSemaInspectionViewDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(rLSemaInspectionViewDialog, AppComponentImpl.this.picasso());
            return rLSemaInspectionViewDialog;
        }
    }

    /**
     * Returned by rackingLegViewDialogSubcomponentBuilderProvider.
     */
    private final class RLSemaInspectionViewDialogSubcomponentBuilder implements RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder {
        @Override
        public RackingLegViewDialogModule.RackingLegViewDialogSubcomponent create(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            dagger.internal.Preconditions.checkNotNull(rLSemaInspectionViewDialog);
            return new RLSemaInspectionViewDialogSubcomponentImpl(rLSemaInspectionViewDialog);
        }
    }

    /**
     * Created for PBAsafeInspectionStateDialog targets.
     */
    private final class PBAsafeInspectionStateDialogSubcomponentImpl implements PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent {
        @Override
        public void inject(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            injectPBAsafeInspectionStateDialog(pBAsafeInspectionStateDialog);
        }

        private PBAsafeInspectionStateDialogSubcomponentImpl(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
        }

        /**
         * Five members, dispatcher first.
         */
        private PBAsafeInspectionStateDialog injectPBAsafeInspectionStateDialog(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(pBAsafeInspectionStateDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(pBAsafeInspectionStateDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(pBAsafeInspectionStateDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(pBAsafeInspectionStateDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(pBAsafeInspectionStateDialog, AppComponentImpl.this.picasso());
            return pBAsafeInspectionStateDialog;
        }
    }

    /**
     * Returned by pbAsafeInspectionStateDialogSubcomponentBuilderProvider.
     */
    private final class PBAsafeInspectionStateDialogSubcomponentBuilder implements PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder {
        @Override
        public PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent create(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            dagger.internal.Preconditions.checkNotNull(pBAsafeInspectionStateDialog);
            return new PBAsafeInspectionStateDialogSubcomponentImpl(pBAsafeInspectionStateDialog);
        }
    }

  /**
   * Created by FullInspectionOutcomeGreenLevelDialogSubcomponentFactory.
   */
  private final class FullInspectionOutcomeGreenLevelDialogSubcomponentImpl implements FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent {
    /**
     * The dialog is not retained.
     */
    private FullInspectionOutcomeGreenLevelDialogSubcomponentImpl(FullInspectionOutcomeGreenLevelDialog dialog) {}

    /**
     * Sets the members in a fixed order. The android injector goes first, then shared preferences,
     * view model factory, JSON instance and Picasso through BaseDialogFragmentMembersInjector. It returns
     * the same instance it received, and inject() discards that result.
     */
    private FullInspectionOutcomeGreenLevelDialog injectFullInspectionOutcomeGreenLevelDialog(FullInspectionOutcomeGreenLevelDialog dialog) {
      // Receives the dialog and this component's androidInjector(), and runs before any
      // BaseDialogFragmentMembersInjector call.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      // Fetched once for this dialog from the static factory call.
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      // A separate factory and map for this dialog.
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      // A failure on this line, such as an unassigned jsonProvider2, leaves the earlier members
      // set and Picasso unset. The dialog is then only partly injected.
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      // Reached only if the Json step returned normally.
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      // The returned dialog is the argument itself.
      return dialog;
    }

    @Override
    public void inject(FullInspectionOutcomeGreenLevelDialog dialog) {
      // Delegates to the five-step method.
      injectFullInspectionOutcomeGreenLevelDialog(dialog);
    }
  }

  /**
   * Returned by fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider.
   */
  private final class FullInspectionOutcomeGreenLevelDialogSubcomponentFactory implements FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder {
    @Override
    public FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent create(FullInspectionOutcomeGreenLevelDialog dialog) {
      // A null dialog throws NullPointerException.
      Preconditions.checkNotNull(dialog);
      return new FullInspectionOutcomeGreenLevelDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for RLSemaFullInspectionInspectionSummaryDialogFragment targets.
   */
  private final class RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl implements RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent {
    private RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {}

    /**
     * Sets the five dialog members.
     */
    private RLSemaFullInspectionInspectionSummaryDialogFragment injectRLSemaFullInspectionInspectionSummaryDialogFragment(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      injectRLSemaFullInspectionInspectionSummaryDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder implements RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent create(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for RLSemaFullInspectionHorizontalDamageDialogFragment targets.
   */
  private final class RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent {
    private RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {}

    /**
     * Five members in the common order.
     */
    private RLSemaFullInspectionHorizontalDamageDialogFragment injectRLSemaFullInspectionHorizontalDamageDialogFragment(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      injectRLSemaFullInspectionHorizontalDamageDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder implements RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent create(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for RLSemaFullInspectionFrontDamageDialogFragment targets.
   */
  private final class RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent {
    private RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionFrontDamageDialogFragment fragment) {}

    /**
     * Same sequence as the other RLSema damage fragments.
     */
    private RLSemaFullInspectionFrontDamageDialogFragment injectRLSemaFullInspectionFrontDamageDialogFragment(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      injectRLSemaFullInspectionFrontDamageDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder implements RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent create(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for PBAsafeFullInspectionDialog targets.
   */
  private final class PBAsafeFullInspectionDialogSubcomponentImpl implements PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent {
    private PBAsafeFullInspectionDialogSubcomponentImpl(PBAsafeFullInspectionDialog dialog) {}

    /**
     * Five members; the dispatcher serves fragments nested inside it.
     */
    private PBAsafeFullInspectionDialog injectPBAsafeFullInspectionDialog(PBAsafeFullInspectionDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PBAsafeFullInspectionDialog dialog) {
      injectPBAsafeFullInspectionDialog(dialog);
    }
  }

  /**
   * Returned by pbAsafeFullInspectionDialogSubcomponentBuilderProvider.
   */
  private final class PBAsafeFullInspectionDialogSubcomponentFactory implements PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder {
    @Override
    public PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent create(PBAsafeFullInspectionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PBAsafeFullInspectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for RLSemaFullInspectionDialog targets.
   */
  private final class RLSemaFullInspectionDialogSubcomponentImpl implements RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent {
    private RLSemaFullInspectionDialogSubcomponentImpl(RLSemaFullInspectionDialog dialog) {}

    /**
     * Five members, in order.
     */
    private RLSemaFullInspectionDialog injectRLSemaFullInspectionDialog(RLSemaFullInspectionDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(RLSemaFullInspectionDialog dialog) {
      injectRLSemaFullInspectionDialog(dialog);
    }
  }

  /**
   * Returned by rlSemaFullInspectionDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionDialogSubcomponentBuilder implements RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent create(RLSemaFullInspectionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RLSemaFullInspectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for RLSemaFullInspectionDiagonalDamageDialogFragment targets.
   */
  private final class RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent {
    private RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {}

    /**
     * Same five steps.
     */
    private RLSemaFullInspectionDiagonalDamageDialogFragment injectRLSemaFullInspectionDiagonalDamageDialogFragment(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      injectRLSemaFullInspectionDiagonalDamageDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder implements RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent create(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for RLSemaFullInspectionBeamsDeflectionDialogFragment targets.
   */
  private final class RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent {
    private RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {}

    /**
     * Five members, dispatcher first.
     */
    private RLSemaFullInspectionBeamsDeflectionDialogFragment injectRLSemaFullInspectionBeamsDeflectionDialogFragment(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      injectRLSemaFullInspectionBeamsDeflectionDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder implements RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent create(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for RLSemaFullInspectionBeamsDamageDialogFragment targets.
   */
  private final class RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent {
    private RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {}

    /**
     * Same sequence.
     */
    private RLSemaFullInspectionBeamsDamageDialogFragment injectRLSemaFullInspectionBeamsDamageDialogFragment(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      injectRLSemaFullInspectionBeamsDamageDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder implements RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent create(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for RLSemaFullInspectionBaseplateDamageDialogFragment targets.
   */
  private final class RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent {
    private RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {}

    /**
     * Five members in the usual order.
     */
    private RLSemaFullInspectionBaseplateDamageDialogFragment injectRLSemaFullInspectionBaseplateDamageDialogFragment(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(fragment, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      injectRLSemaFullInspectionBaseplateDamageDialogFragment(fragment);
    }
  }

  /**
   * Returned by rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent create(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Created for FullInspectionAmberRiskDialog targets.
   */
  private final class FullInspectionAmberRiskDialogSubcomponentImpl implements FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent {
    private FullInspectionAmberRiskDialogSubcomponentImpl(FullInspectionAmberRiskDialog dialog) {}

    /**
     * Same five steps as the green and red outcome dialogs.
     */
    private FullInspectionAmberRiskDialog injectFullInspectionAmberRiskDialog(FullInspectionAmberRiskDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(FullInspectionAmberRiskDialog dialog) {
      injectFullInspectionAmberRiskDialog(dialog);
    }
  }

  /**
   * Returned by fullInspectionAmberRiskDialogSubcomponentBuilderProvider.
   */
  private final class FullInspectionAmberRiskDialogSubcomponentBuilder implements FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder {
    @Override
    public FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent create(FullInspectionAmberRiskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FullInspectionAmberRiskDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for CleanAisleDialog targets.
   */
  private final class CleanAisleDialogSubcomponentImpl implements CleanAisleDialogModule.CleanAisleDialogSubcomponent {
    private CleanAisleDialogSubcomponentImpl(CleanAisleDialog dialog) {}

    /**
     * Five members; CleanAisleDialog2 is reachable through the factory.
     */
    private CleanAisleDialog injectCleanAisleDialog(CleanAisleDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(CleanAisleDialog dialog) {
      injectCleanAisleDialog(dialog);
    }
  }

  /**
   * Returned by cleanAisleDialogSubcomponentBuilderProvider. It implements
   * CleanAisleDialogSubcomponentBuilder.
   */
  private final class CleanAisleDialogSubcomponentFactory implements CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder {
    @Override
    public CleanAisleDialogModule.CleanAisleDialogSubcomponent create(CleanAisleDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CleanAisleDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Same five-member injection, applied to AddLegDialog.
   */
  private final class AddLegDialogSubcomponentImpl implements AddLegDialogModule.AddLegDialogSubcomponent {
    /**
     * Holds no state.
     */
    private AddLegDialogSubcomponentImpl(AddLegDialog dialog) {}

    /**
     * Mutates the AddLegDialog in place.
     */
    private AddLegDialog injectAddLegDialog(AddLegDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddLegDialog dialog) {
      injectAddLegDialog(dialog);
    }
  }

  /**
   * Returned by addLegDialogSubcomponentBuilderProvider.
   */
  private final class AddLegDialogSubcomponentBuilder implements AddLegDialogModule.AddLegDialogSubcomponent.Builder {
    @Override
    public AddLegDialogModule.AddLegDialogSubcomponent create(AddLegDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddLegDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Created for NotificationsDialog targets.
   */
  private final class NotificationsDialogSubcomponentImpl implements NotificationsDialogModule.NotificationsDialogSubcomponent {
    private NotificationsDialogSubcomponentImpl(NotificationsDialog dialog) {}

    /**
     * Five members in order.
     */
    private NotificationsDialog injectNotificationsDialog(NotificationsDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.appServices());
      BaseDialogFragmentMembersInjector.injectJson(dialog, AppComponentImpl.this.jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(NotificationsDialog dialog) {
      injectNotificationsDialog(dialog);
    }
  }

  /**
   * Returned by notificationsDialogSubcomponentBuilderProvider.
   */
  private final class NotificationsDialogSubcomponentFactory implements NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder {
    @Override
    public NotificationsDialogModule.NotificationsDialogSubcomponent create(NotificationsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NotificationsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Returned by loginFragmentSubcomponentBuilderProvider.
   */
  private final class LoginFragmentSubcomponentBuilder implements LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
    @Override
    public LoginFragmentModule.LoginFragmentSubcomponent create(LoginFragment arg0) {
      // A null LoginFragment throws before the implementation is built.
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no reference to the fragment.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentModule.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // DaggerFragment_MembersInjector takes a DaggerFragment, so LoginFragment must be one for
      // this to compile.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      // The factory map includes LoginViewModel, the provider wired to the REST repository.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      // The last step for fragments; no Picasso follows.
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    @Override
    public void inject(LoginFragment arg0) {
      // Delegates and discards the return.
      injectLoginFragment(arg0);
    }
  }

  /**
   * Returned by dashboardFragmentSubcomponentBuilderProvider.
   */
  private final class DashboardFragmentSubcomponentBuilder implements DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder {
    @Override
    public DashboardFragmentModule.DashboardFragmentSubcomponent create(DashboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps nothing from the fragment.
   */
  private final class DashboardFragmentSubcomponentImpl implements DashboardFragmentModule.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      // The dispatcher set here is what fragments nested under the dashboard use.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      // The cached Json, shared with the dialogs.
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }
  }

  /**
   * Implements ZonesFragmentSubcomponent.Builder.
   */
  private final class ZonesFragmentSubcomponentBuilder implements ZonesFragmentModule.ZonesFragmentSubcomponent.Builder {
    @Override
    public ZonesFragmentModule.ZonesFragmentSubcomponent create(ZonesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ZonesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the fragment.
   */
  private final class ZonesFragmentSubcomponentImpl implements ZonesFragmentModule.ZonesFragmentSubcomponent {
    private ZonesFragmentSubcomponentImpl(ZonesFragment arg0) {
    }

    /**
     * Four members: dispatcher, preferences, ViewModelFactory, Json.
     */
    private ZonesFragment injectZonesFragment(ZonesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    @Override
    public void inject(ZonesFragment arg0) {
      injectZonesFragment(arg0);
    }
  }

  /**
   * Returned by aislesFragmentSubcomponentBuilderProvider.
   */
  private final class AislesFragmentSubcomponentBuilder implements AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder {
    @Override
    public AislesFragmentModule.AislesFragmentSubcomponent create(AislesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AislesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Empty constructor.
   */
  private final class AislesFragmentSubcomponentImpl implements AislesFragmentModule.AislesFragmentSubcomponent {
    private AislesFragmentSubcomponentImpl(AislesFragment arg0) {
    }

    /**
     * Same four-step fragment path.
     */
    private AislesFragment injectAislesFragment(AislesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    @Override
    public void inject(AislesFragment arg0) {
      injectAislesFragment(arg0);
    }
  }

  /**
   * Returned by mainActivitySubcomponentBuilderProvider.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivityModule.MainActivitySubcomponent create(MainActivity arg0) {
      // A null MainActivity throws before construction.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stores nothing about the activity.
   */
  private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {
    }

    /**
     * Two members only: no ViewModelFactory, Json or Picasso for the activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // DaggerAppCompatActivity_MembersInjector needs a DaggerAppCompatActivity. Fragments
      // attached to MainActivity can be served by the dispatcher set here.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Preferences go through BaseActivityMembersInjector.
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      // Returned to inject, which drops it.
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Returned by cleanBuildingAlertsSubcomponentBuilderProvider.
   */
  private final class CleanBuildingAlertsSubcomponentBuilder implements CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder {
    @Override
    public CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent create(CleanBuildingAlertsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanBuildingAlertsSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class CleanBuildingAlertsSubcomponentImpl implements CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent {
    private CleanBuildingAlertsSubcomponentImpl(CleanBuildingAlertsDialog arg0) {
    }

    /**
     * Five dialog members in the common order.
     */
    private CleanBuildingAlertsDialog injectCleanBuildingAlertsDialog(CleanBuildingAlertsDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(CleanBuildingAlertsDialog arg0) {
      injectCleanBuildingAlertsDialog(arg0);
    }
  }

  /**
   * Returned by scanRFIDFragmentSubcomponentBuilderProvider.
   */
  private final class ScanRFIDFragmentSubcomponentBuilder implements ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder {
    @Override
    public ScanRfidDialogModule.ScanRfidDialogSubcomponent create(ScanRFIDDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanRFIDFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the target.
   */
  private final class ScanRFIDFragmentSubcomponentImpl implements ScanRfidDialogModule.ScanRfidDialogSubcomponent {
    private ScanRFIDFragmentSubcomponentImpl(ScanRFIDDFragment arg0) {
    }

    /**
     * Uses the activity path, with two members.
     */
    private ScanRFIDDFragment injectScanRFIDDFragment(ScanRFIDDFragment instance) {
      // DaggerAppCompatActivity_MembersInjector takes a DaggerAppCompatActivity, so
      // ScanRFIDDFragment must be one for this to compile.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Preferences through BaseActivityMembersInjector, as for MainActivity.
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    @Override
    public void inject(ScanRFIDDFragment arg0) {
      injectScanRFIDDFragment(arg0);
    }
  }

  /**
   * Implements the ZoneInfoDialogModule builder for ZoneInfoDialog; a null
   * target throws before building.
   */
  private final class ActionFragmentSubcomponentBuilder implements ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder {
    @Override
    public ZoneInfoDialogModule.ZoneInfoDialogSubcomponent create(ZoneInfoDialog arg0) {
      // A null ZoneInfoDialog throws here.
      Preconditions.checkNotNull(arg0);
      return new ActionFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for ZoneInfoDialog targets.
   */
  private final class ActionFragmentSubcomponentImpl implements ZoneInfoDialogModule.ZoneInfoDialogSubcomponent {
    private ActionFragmentSubcomponentImpl(ZoneInfoDialog arg0) {
    }

    /**
     * ZoneInfoDialog receives the full dialog set, including Picasso.
     */
    private ZoneInfoDialog injectAlertDialogFactory(ZoneInfoDialog instance) {
      // Same dispatcher step as the other dialogs.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ZoneInfoDialog arg0) {
      // Calls injectAlertDialogFactory, which here works on a ZoneInfoDialog.
      injectAlertDialogFactory(arg0);
    }
  }

  /**
   * Returned by deleteAisleConfirmSubcomponentBuilderProvider.
   */
  private final class DeleteAisleConfirmSubcomponentBuilder implements DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder {
    @Override
    public DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent create(DeleteAisleConfirmDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteAisleConfirmSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class DeleteAisleConfirmSubcomponentImpl implements DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent {
    private DeleteAisleConfirmSubcomponentImpl(DeleteAisleConfirmDialog arg0) {
    }

    /**
     * Five dialog members for the confirm dialog.
     */
    private DeleteAisleConfirmDialog injectDeleteAisleConfirmDialog(
        DeleteAisleConfirmDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteAisleConfirmDialog arg0) {
      injectDeleteAisleConfirmDialog(arg0);
    }
  }

  /**
   * Returned by alertsSubcomponentBuilderProvider.
   */
  private final class AlertsSubcomponentBuilder implements AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder {
    @Override
    public AlertsDialogModule.AlertsDialogSubcomponent create(AlertsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertsSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the dialog argument.
   */
  private final class AlertsSubcomponentImpl implements AlertsDialogModule.AlertsDialogSubcomponent {
    private AlertsSubcomponentImpl(AlertsDialog arg0) {
    }

    /**
     * Five members, Picasso last.
     */
    private AlertsDialog injectAlertsDialog(AlertsDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AlertsDialog arg0) {
      injectAlertsDialog(arg0);
    }
  }

  /**
   * Builder for the RLSemaResolutionDialogFragment subcomponent; rejects null before building.
   */
  private final class RackingLegSubcomponentBuilder implements RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder {
    @Override
    public RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent create(RLSemaResolutionDialogFragment arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new RackingLegSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for RLSemaResolutionDialogFragment targets.
   */
  private final class RackingLegSubcomponentImpl implements RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent {
    private RackingLegSubcomponentImpl(RLSemaResolutionDialogFragment arg0) {
    }

    /**
     * Five members in the usual order.
     */
    private RLSemaResolutionDialogFragment injectRackingLegResolutionDialog(
        RLSemaResolutionDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RLSemaResolutionDialogFragment arg0) {
      injectRackingLegResolutionDialog(arg0);
    }
  }

  /**
   * Implements the ResolutionDialog builder with PBAsafeResolutionDialogFragment as the target
   * type; rejects null before building.
   */
  private final class ResolutionSubcomponentBuilder implements ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder {
    @Override
    public ResolutionDialogModule.ResolutionDialogSubcomponent create(PBAsafeResolutionDialogFragment arg0) {
      // Throws for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new ResolutionSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for PBAsafeResolutionDialogFragment targets.
   */
  private final class ResolutionSubcomponentImpl implements ResolutionDialogModule.ResolutionDialogSubcomponent {
    private ResolutionSubcomponentImpl(PBAsafeResolutionDialogFragment arg0) {
    }

    /**
     * PBAsafeResolutionDialogFragment receives the full dialog set, Picasso included.
     */
    private PBAsafeResolutionDialogFragment injectResolutionDialogData(PBAsafeResolutionDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(PBAsafeResolutionDialogFragment arg0) {
      // Delegates to injectResolutionDialogData.
      injectResolutionDialogData(arg0);
    }
  }

  /**
   * Builder for the AddAisleDialog subcomponent; rejects null before building.
   */
  private final class AddAisleDialogSubcomponentBuilder implements AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder {
    @Override
    public AddAisleDialogModule.AddAisleDialogSubcomponent create(AddAisleDialog arg0) {
      // A null AddAisleDialog throws here.
      Preconditions.checkNotNull(arg0);
      return new AddAisleDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class AddAisleDialogSubcomponentImpl implements AddAisleDialogModule.AddAisleDialogSubcomponent {
    private AddAisleDialogSubcomponentImpl(AddAisleDialog arg0) {
    }

    /**
     * Five members; AislesViewModel2 is reachable through the factory.
     */
    private AddAisleDialog injectAddAisleDialog(AddAisleDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddAisleDialog arg0) {
      injectAddAisleDialog(arg0);
    }
  }

  /**
   * Builder for AddZoneDialog, implementing the AddZoneDialogBindings builder; rejects null before
   * building.
   */
  private final class AddZoneSubcomponentBuilder implements AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder {
    @Override
    public AddZoneDialogBindings.AddZoneSubcomponent create(AddZoneDialog arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new AddZoneDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for AddZoneDialog targets.
   */
  private final class AddZoneDialogSubcomponentImpl implements AddZoneDialogBindings.AddZoneSubcomponent {
    private AddZoneDialogSubcomponentImpl(AddZoneDialog arg0) {
    }

    /**
     * Five members; AddZoneViewModel is reachable through the factory.
     */
    private AddZoneDialog injectAddZoneDialog(AddZoneDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddZoneDialog arg0) {
      injectAddZoneDialog(arg0);
    }
  }

  /**
   * Builder for DeleteLegConfirmDialog, implementing the DeleteLegDialogModule builder; rejects null
   * before building.
   */
  private final class DeleteLegSubcomponentBuilder implements DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder {
    @Override
    public DeleteLegDialogModule.DeleteLegDialogSubcomponent create(DeleteLegConfirmDialog arg0) {
      // A null DeleteLegConfirmDialog throws here.
      Preconditions.checkNotNull(arg0);
      return new DeleteLegSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for DeleteLegConfirmDialog targets.
   */
  private final class DeleteLegSubcomponentImpl implements DeleteLegDialogModule.DeleteLegDialogSubcomponent {
    private DeleteLegSubcomponentImpl(DeleteLegConfirmDialog arg0) {
    }

    /**
     * Five members in order.
     */
    private DeleteLegConfirmDialog injectDeleteLegDialog2(DeleteLegConfirmDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteLegConfirmDialog arg0) {
      injectDeleteLegDialog2(arg0);
    }
  }

  /**
   * Returned by activateDeactivateDialogSubcomponentBuilderProvider.
   */
  private final class ActivateDeactivateSubcomponentBuilder implements ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder {
    @Override
    public ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent create(ActivateDeactivateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivateDeactivateSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class ActivateDeactivateSubcomponentImpl implements ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent {
    private ActivateDeactivateSubcomponentImpl(ActivateDeactivateDialog arg0) {
    }

    /**
     * Five members; ActivateDeactivateDialog2 is reachable through the factory.
     */
    private ActivateDeactivateDialog injectActivateDeactivateDialog(
        ActivateDeactivateDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ActivateDeactivateDialog arg0) {
      injectActivateDeactivateDialog(arg0);
    }
  }

  // The dialogs below had a builder provider but no builder or implementation in any part.

  private final class FullInspectionOutcomeRedRiskDialogSubcomponentBuilder implements FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Builder {
    @Override
    public FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent create(FullInspectionOutcomeRedRiskDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullInspectionOutcomeRedRiskDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the dialog.
   */
  private final class FullInspectionOutcomeRedRiskDialogSubcomponentImpl implements FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent {
    private FullInspectionOutcomeRedRiskDialogSubcomponentImpl(FullInspectionOutcomeRedRiskDialog arg0) {
    }

    /**
     * Same five steps as the amber and green outcome dialogs.
     */
    private FullInspectionOutcomeRedRiskDialog injectFullInspectionOutcomeRedRiskDialog(FullInspectionOutcomeRedRiskDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(FullInspectionOutcomeRedRiskDialog arg0) {
      injectFullInspectionOutcomeRedRiskDialog(arg0);
    }
  }

  /**
   * Returned by rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionSafetyLocksFragmentSubcomponentBuilder implements RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent create(RLSemaFullInspectionSafetyLocksDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RLSemaFullInspectionSafetyLocksFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class RLSemaFullInspectionSafetyLocksFragmentSubcomponentImpl implements RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent {
    private RLSemaFullInspectionSafetyLocksFragmentSubcomponentImpl(RLSemaFullInspectionSafetyLocksDialogFragment arg0) {
    }

    /**
     * Five members for the safety locks fragment.
     */
    private RLSemaFullInspectionSafetyLocksDialogFragment injectRLSemaFullInspectionSafetyLocksDialogFragment(RLSemaFullInspectionSafetyLocksDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RLSemaFullInspectionSafetyLocksDialogFragment arg0) {
      injectRLSemaFullInspectionSafetyLocksDialogFragment(arg0);
    }
  }

  /**
   * Returned by rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaFullInspectionSideDamageFragmentSubcomponentBuilder implements RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent create(RLSemaFullInspectionSideDamageDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RLSemaFullInspectionSideDamageFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Empty constructor.
   */
  private final class RLSemaFullInspectionSideDamageFragmentSubcomponentImpl implements RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent {
    private RLSemaFullInspectionSideDamageFragmentSubcomponentImpl(RLSemaFullInspectionSideDamageDialogFragment arg0) {
    }

    /**
     * Five members in order.
     */
    private RLSemaFullInspectionSideDamageDialogFragment injectRLSemaFullInspectionSideDamageDialogFragment(RLSemaFullInspectionSideDamageDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RLSemaFullInspectionSideDamageDialogFragment arg0) {
      injectRLSemaFullInspectionSideDamageDialogFragment(arg0);
    }
  }

  /**
   * Returned by fullInspectionSubmissionDialogSubcomponentBuilderProvider.
   */
  private final class FullInspectionSubmissionDialogSubcomponentBuilder implements FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.Builder {
    @Override
    public FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent create(FullInspectionSubmissionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullInspectionSubmissionDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class FullInspectionSubmissionDialogSubcomponentImpl implements FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent {
    private FullInspectionSubmissionDialogSubcomponentImpl(FullInspectionSubmissionDialog arg0) {
    }

    /**
     * Five members; RLSemaFullInspectionSubmissionDialogViewModel is reachable through the
     * factory.
     */
    private FullInspectionSubmissionDialog injectFullInspectionSubmissionDialog(FullInspectionSubmissionDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(FullInspectionSubmissionDialog arg0) {
      injectFullInspectionSubmissionDialog(arg0);
    }
  }

  /**
   * Returned by barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider.
   */
  private final class BarrierFullInspectionSubmissionDialogSubcomponentBuilder implements BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder {
    @Override
    public BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent create(BarrierFullInspectionSubmissionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new BarrierFullInspectionSubmissionDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the dialog.
   */
  private final class BarrierFullInspectionSubmissionDialogSubcomponentImpl implements BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent {
    private BarrierFullInspectionSubmissionDialogSubcomponentImpl(BarrierFullInspectionSubmissionDialog arg0) {
    }

    /**
     * Five members; PBAsafeFullInspectionSubmissionDialogViewModel is reachable through the
     * factory.
     */
    private BarrierFullInspectionSubmissionDialog injectBarrierFullInspectionSubmissionDialog(BarrierFullInspectionSubmissionDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(BarrierFullInspectionSubmissionDialog arg0) {
      injectBarrierFullInspectionSubmissionDialog(arg0);
    }
  }

  /**
   * Returned by deleteAisleFormSubcomponentBuilderProvider.
   */
  private final class DeleteAisleSubcomponentBuilder implements DeleteAisleFormModule.DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder {
    @Override
    public DeleteAisleFormModule.DeleteAisleFormSubcomponent create(DeleteAisleDialogContent arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteAisleSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class DeleteAisleSubcomponentImpl implements DeleteAisleFormModule.DeleteAisleFormSubcomponent {
    private DeleteAisleSubcomponentImpl(DeleteAisleDialogContent arg0) {
    }

    /**
     * Five members for DeleteAisleDialogContent.
     */
    private DeleteAisleDialogContent injectDeleteAisleDialogContent(DeleteAisleDialogContent instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteAisleDialogContent arg0) {
      injectDeleteAisleDialogContent(arg0);
    }
  }

  /**
   * Returned by deleteLegBindingSubcomponentBuilderProvider.
   */
  private final class DeleteLegSubcomponentBuilder2 implements DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder {
    @Override
    public DeleteLegBindingModule.DeleteLegBindingSubcomponent create(DeleteLegDialogContent arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteLegSubcomponentImpl2(arg0);
    }
  }

  /**
   * Ignores the content object.
   */
  private final class DeleteLegSubcomponentImpl2 implements DeleteLegBindingModule.DeleteLegBindingSubcomponent {
    private DeleteLegSubcomponentImpl2(DeleteLegDialogContent arg0) {
    }

    /**
     * Five members; DeleteLegViewModel is reachable through the factory.
     */
    private DeleteLegDialogContent injectDeleteLegDialogContent(DeleteLegDialogContent instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteLegDialogContent arg0) {
      injectDeleteLegDialogContent(arg0);
    }
  }

  /**
   * Returned by deleteZoneConfirmDialogSubcomponentBuilderProvider.
   */
  private final class DeleteZoneConfirmDialogSubcomponentBuilder implements DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder {
    @Override
    public DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent create(DeleteZoneConfirmDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteZoneConfirmDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state.
   */
  private final class DeleteZoneConfirmDialogSubcomponentImpl implements DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent {
    private DeleteZoneConfirmDialogSubcomponentImpl(DeleteZoneConfirmDialog arg0) {
    }

    /**
     * Five members in order.
     */
    private DeleteZoneConfirmDialog injectDeleteZoneConfirmDialog(DeleteZoneConfirmDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteZoneConfirmDialog arg0) {
      injectDeleteZoneConfirmDialog(arg0);
    }
  }

  /**
   * Returned by editAisleDialogSubcomponentBuilderProvider.
   */
  private final class EditAisleDialogSubcomponentBuilder implements EditAisleDialogModule.EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder {
    @Override
    public EditAisleDialogModule.EditAisleDialogSubcomponent create(EditAisleDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditAisleDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for EditAisleDialog. The constructor ignores its argument.
   */
  private final class EditAisleDialogSubcomponentImpl implements EditAisleDialogModule.EditAisleDialogSubcomponent {
    private EditAisleDialogSubcomponentImpl(EditAisleDialog arg0) {
    }

    private EditAisleDialog injectEditAisleDialog(EditAisleDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(EditAisleDialog arg0) {
      injectEditAisleDialog(arg0);
    }
  }

  /**
   * Returned by editLegDialogSubcomponentBuilderProvider.
   */
  private final class EditLegDialogSubcomponentBuilder implements EditLegDialogModule.EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder {
    @Override
    public EditLegDialogModule.EditLegDialogSubcomponent create(EditLegDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditLegDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for EditLegDialog. It keeps no state.
   */
  private final class EditLegDialogSubcomponentImpl implements EditLegDialogModule.EditLegDialogSubcomponent {
    private EditLegDialogSubcomponentImpl(EditLegDialog arg0) {
    }

    private EditLegDialog injectEditLegDialog(EditLegDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(EditLegDialog arg0) {
      injectEditLegDialog(arg0);
    }
  }

  /**
   * Returned by editZoneDialogSubcomponentBuilderProvider.
   */
  private final class EditZoneDialogSubcomponentBuilder implements EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder {
    @Override
    public EditZoneDialogModule.EditZoneDialogSubcomponent create(EditZoneDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditZoneDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for EditZoneDialog. The constructor is empty.
   */
  private final class EditZoneDialogSubcomponentImpl implements EditZoneDialogModule.EditZoneDialogSubcomponent {
    private EditZoneDialogSubcomponentImpl(EditZoneDialog arg0) {
    }

    private EditZoneDialog injectEditZoneDialog(EditZoneDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(EditZoneDialog arg0) {
      injectEditZoneDialog(arg0);
    }
  }

  /**
   * Returned by gatewayInfoSubcomponentBuilderProvider.
   */
  private final class GatewayInfoDialogSubcomponentBuilder implements GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder {
    @Override
    public GatewayInfoDialogBindings.GatewayInfoSubcomponent create(GatewayInfoDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new GatewayInfoDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for GatewayInfoDialog. It holds no reference.
   */
  private final class GatewayInfoDialogSubcomponentImpl implements GatewayInfoDialogBindings.GatewayInfoSubcomponent {
    private GatewayInfoDialogSubcomponentImpl(GatewayInfoDialog arg0) {
    }

    private GatewayInfoDialog injectGatewayInfoDialog(GatewayInfoDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(GatewayInfoDialog arg0) {
      injectGatewayInfoDialog(arg0);
    }
  }

  /**
   * Returned by gatewayLocateDialogSubcomponentBuilderProvider.
   */
  private final class GatewayLocateDialogSubcomponentBuilder implements GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder {
    @Override
    public GatewayLocateDialogModule.GatewayLocateDialogSubcomponent create(GatewayLocateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new GatewayLocateDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for GatewayLocateDialog. It keeps no state.
   */
  private final class GatewayLocateDialogSubcomponentImpl implements GatewayLocateDialogModule.GatewayLocateDialogSubcomponent {
    private GatewayLocateDialogSubcomponentImpl(GatewayLocateDialog arg0) {
    }

    private GatewayLocateDialog injectGatewayLocateDialog(GatewayLocateDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(GatewayLocateDialog arg0) {
      injectGatewayLocateDialog(arg0);
    }
  }

  /**
   * Returned by inspectionNoDamageSubmittedDialogSubcomponentBuilderProvider.
   */
  private final class InspectionNoDamageSubmittedDialogSubcomponentBuilder implements InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent.InspectionNoDamageSubmittedDialogSubcomponentBuilder {
    @Override
    public InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent create(InspectionNoDamageSubmittedDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new InspectionNoDamageSubmittedDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for InspectionNoDamageSubmittedDialog. It ignores its argument.
   */
  private final class InspectionNoDamageSubmittedDialogSubcomponentImpl implements InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent {
    private InspectionNoDamageSubmittedDialogSubcomponentImpl(InspectionNoDamageSubmittedDialog arg0) {
    }

    private InspectionNoDamageSubmittedDialog injectInspectionNoDamageSubmittedDialog(InspectionNoDamageSubmittedDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(InspectionNoDamageSubmittedDialog arg0) {
      injectInspectionNoDamageSubmittedDialog(arg0);
    }
  }

  /**
   * Returned by rackingLegStateDialogSubcomponentBuilderProvider.
   */
  private final class RLSemaInspectionStateDialogSubcomponentBuilder implements RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder {
    @Override
    public RackingLegStateDialogModule.RackingLegStateDialogSubcomponent create(RLSemaInspectionStateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RLSemaInspectionStateDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for RLSemaInspectionStateDialog. The constructor is empty.
   */
  private final class RLSemaInspectionStateDialogSubcomponentImpl implements RackingLegStateDialogModule.RackingLegStateDialogSubcomponent {
    private RLSemaInspectionStateDialogSubcomponentImpl(RLSemaInspectionStateDialog arg0) {
    }

    private RLSemaInspectionStateDialog injectRLSemaInspectionStateDialog(RLSemaInspectionStateDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RLSemaInspectionStateDialog arg0) {
      injectRLSemaInspectionStateDialog(arg0);
    }
  }

  /**
   * Returned by rackEyeReplaceSubcomponentBuilderProvider for RackEyeReplaceDialog.
   */
  private final class RackEyeReplaceDialogSubcomponentBuilder implements RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder {
    @Override
    public RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent create(RackEyeReplaceDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RackEyeReplaceDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state. RackEyeReplaceViewModel is reachable through the injected factory.
   */
  private final class RackEyeReplaceDialogSubcomponentImpl implements RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent {
    private RackEyeReplaceDialogSubcomponentImpl(RackEyeReplaceDialog arg0) {
    }

    private RackEyeReplaceDialog injectRackEyeReplaceDialog(RackEyeReplaceDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RackEyeReplaceDialog arg0) {
      injectRackEyeReplaceDialog(arg0);
    }
  }

  /**
   * Returned by resolutionCompleteDialogSubcomponentBuilderProvider.
   */
  private final class ResolutionCompleteDialogSubcomponentBuilder implements ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.ResolutionCompleteDialogSubcomponentBuilder {
    @Override
    public ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent create(ResolutionCompleteDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResolutionCompleteDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for ResolutionCompleteDialog. It holds nothing.
   */
  private final class ResolutionCompleteDialogSubcomponentImpl implements ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent {
    private ResolutionCompleteDialogSubcomponentImpl(ResolutionCompleteDialog arg0) {
    }

    private ResolutionCompleteDialog injectResolutionCompleteDialog(ResolutionCompleteDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ResolutionCompleteDialog arg0) {
      injectResolutionCompleteDialog(arg0);
    }
  }

  /**
   * Returned by warningsDialogSubcomponentBuilderProvider.
   */
  private final class WarningsDialogSubcomponentBuilder implements WarningsDialogModule.WarningsDialogSubcomponent.Builder {
    @Override
    public WarningsDialogModule.WarningsDialogSubcomponent create(WarningsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new WarningsDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for WarningsDialog. The constructor ignores the dialog.
   */
  private final class WarningsDialogSubcomponentImpl implements WarningsDialogModule.WarningsDialogSubcomponent {
    private WarningsDialogSubcomponentImpl(WarningsDialog arg0) {
    }

    private WarningsDialog injectWarningsDialog(WarningsDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(WarningsDialog arg0) {
      injectWarningsDialog(arg0);
    }
  }

  /**
   * Returned by cleanBuildingWarningsDialogSubcomponentBuilderProvider.
   */
  private final class CleanBuildingWarningsDialogSubcomponentBuilder implements CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder {
    @Override
    public CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent create(CleanBuildingWarningsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanBuildingWarningsDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for CleanBuildingWarningsDialog. It keeps no state.
   */
  private final class CleanBuildingWarningsDialogSubcomponentImpl implements CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent {
    private CleanBuildingWarningsDialogSubcomponentImpl(CleanBuildingWarningsDialog arg0) {
    }

    private CleanBuildingWarningsDialog injectCleanBuildingWarningsDialog(CleanBuildingWarningsDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(CleanBuildingWarningsDialog arg0) {
      injectCleanBuildingWarningsDialog(arg0);
    }
  }

  /**
   * Returned by resolutionDialogSubcomponentBuilderProvider for ResolutionDialog.
   */
  private final class ResolutionDialogSubcomponentBuilder implements ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder {
    @Override
    public ResolutionDialogModule2.ResolutionDialogSubcomponent create(ResolutionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResolutionDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no state. ResolutionDialog2 is reachable through the factory.
   */
  private final class ResolutionDialogSubcomponentImpl implements ResolutionDialogModule2.ResolutionDialogSubcomponent {
    private ResolutionDialogSubcomponentImpl(ResolutionDialog arg0) {
    }

    private ResolutionDialog injectResolutionDialog(ResolutionDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ResolutionDialog arg0) {
      injectResolutionDialog(arg0);
    }
  }

  /**
   * Returned by rlSemaResolutionInspectionSummarySubcomponentBuilderProvider.
   */
  private final class RLSemaResolutionSummarySubcomponentBuilder implements RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder {
    @Override
    public RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent create(RLSemaResolutionInspectionSummaryDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RLSemaResolutionSummarySubcomponentImpl(arg0);
    }
  }

  /**
   * Created for RLSemaResolutionInspectionSummaryDialogFragment. The constructor is empty.
   */
  private final class RLSemaResolutionSummarySubcomponentImpl implements RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent {
    private RLSemaResolutionSummarySubcomponentImpl(RLSemaResolutionInspectionSummaryDialogFragment arg0) {
    }

    private RLSemaResolutionInspectionSummaryDialogFragment injectRLSemaResolutionInspectionSummaryDialogFragment(RLSemaResolutionInspectionSummaryDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RLSemaResolutionInspectionSummaryDialogFragment arg0) {
      injectRLSemaResolutionInspectionSummaryDialogFragment(arg0);
    }
  }

  /**
   * Returned by pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider.
   */
  private final class PBAsafeResolutionSummarySubcomponentBuilder implements PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder {
    @Override
    public PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent create(PBAsafeResolutionInspectionSummaryDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PBAsafeResolutionSummarySubcomponentImpl(arg0);
    }
  }

  /**
   * Created for PBAsafeResolutionInspectionSummaryDialogFragment. It holds nothing.
   */
  private final class PBAsafeResolutionSummarySubcomponentImpl implements PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent {
    private PBAsafeResolutionSummarySubcomponentImpl(PBAsafeResolutionInspectionSummaryDialogFragment arg0) {
    }

    private PBAsafeResolutionInspectionSummaryDialogFragment injectPBAsafeResolutionInspectionSummaryDialogFragment(PBAsafeResolutionInspectionSummaryDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(PBAsafeResolutionInspectionSummaryDialogFragment arg0) {
      injectPBAsafeResolutionInspectionSummaryDialogFragment(arg0);
    }
  }

  /**
   * Returned by revokeInspectionAssignmentDialogSubcomponentBuilderProvider.
   */
  private final class RevokeInspectionAssignmentDialogSubcomponentBuilder implements RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder {
    @Override
    public RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent create(RevokeInspectionAssignmentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RevokeInspectionAssignmentDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for RevokeInspectionAssignmentDialog. RevokeInspectionAssignmentViewModel is reachable
   * through the factory.
   */
  private final class RevokeInspectionAssignmentDialogSubcomponentImpl implements RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent {
    private RevokeInspectionAssignmentDialogSubcomponentImpl(RevokeInspectionAssignmentDialog arg0) {
    }

    private RevokeInspectionAssignmentDialog injectRevokeInspectionAssignmentDialog(RevokeInspectionAssignmentDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RevokeInspectionAssignmentDialog arg0) {
      injectRevokeInspectionAssignmentDialog(arg0);
    }
  }

  /**
   * Returned by replaceQrCodeDialogSuccessSubcomponentBuilderProvider.
   */
  private final class ReplaceQrCodeDialogSuccessSubcomponentBuilder implements ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder {
    @Override
    public ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent create(ReplaceQrCodeDialogSuccess arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReplaceQrCodeDialogSuccessSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for ReplaceQrCodeDialogSuccess. It keeps no state.
   */
  private final class ReplaceQrCodeDialogSuccessSubcomponentImpl implements ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent {
    private ReplaceQrCodeDialogSuccessSubcomponentImpl(ReplaceQrCodeDialogSuccess arg0) {
    }

    private ReplaceQrCodeDialogSuccess injectReplaceQrCodeDialogSuccess(ReplaceQrCodeDialogSuccess instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ReplaceQrCodeDialogSuccess arg0) {
      injectReplaceQrCodeDialogSuccess(arg0);
    }
  }

  /**
   * Returned by changeRackeyeSensitivityDialogSubcomponentBuilderProvider.
   */
  private final class ChangeRackeyeSensitivityDialogSubcomponentBuilder implements ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder {
    @Override
    public ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent create(ChangeRackeyeSensitivityDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangeRackeyeSensitivityDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for ChangeRackeyeSensitivityDialog. SensitivityViewModel is reachable through the
   * factory.
   */
  private final class ChangeRackeyeSensitivityDialogSubcomponentImpl implements ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent {
    private ChangeRackeyeSensitivityDialogSubcomponentImpl(ChangeRackeyeSensitivityDialog arg0) {
    }

    private ChangeRackeyeSensitivityDialog injectChangeRackeyeSensitivityDialog(ChangeRackeyeSensitivityDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ChangeRackeyeSensitivityDialog arg0) {
      injectChangeRackeyeSensitivityDialog(arg0);
    }
  }

  /**
   * Returned by locationInfoDialogSubcomponentBuilderProvider.
   */
  private final class LocationInfoDialogSubcomponentBuilder implements LocationInfoDialogModule.LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder {
    @Override
    public LocationInfoDialogModule.LocationInfoDialogSubcomponent create(LocationInfoDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationInfoDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for LocationInfoDialog. The constructor ignores its argument.
   */
  private final class LocationInfoDialogSubcomponentImpl implements LocationInfoDialogModule.LocationInfoDialogSubcomponent {
    private LocationInfoDialogSubcomponentImpl(LocationInfoDialog arg0) {
    }

    private LocationInfoDialog injectLocationInfoDialog(LocationInfoDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(LocationInfoDialog arg0) {
      injectLocationInfoDialog(arg0);
    }
  }

  /**
   * Returned by renameGatewayDialogSubcomponentBuilderProvider.
   */
  private final class RenameGatewayDialogSubcomponentBuilder implements RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder {
    @Override
    public RenameGatewayDialogModule.RenameGatewayDialogSubcomponent create(RenameGatewayDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RenameGatewayDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for RenameGatewayDialog. RenameGatewayDialog2 is reachable through the factory.
   */
  private final class RenameGatewayDialogSubcomponentImpl implements RenameGatewayDialogModule.RenameGatewayDialogSubcomponent {
    private RenameGatewayDialogSubcomponentImpl(RenameGatewayDialog arg0) {
    }

    private RenameGatewayDialog injectRenameGatewayDialog(RenameGatewayDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RenameGatewayDialog arg0) {
      injectRenameGatewayDialog(arg0);
    }
  }

  /**
   * Returned by replaceQrCodeDialogSubcomponentBuilderProvider.
   */
  private final class ReplaceQrCodeDialogSubcomponentBuilder implements ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder {
    @Override
    public ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent create(ReplaceQrCodeDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReplaceQrCodeDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for ReplaceQrCodeDialog. ReplaceQrCodeDialog2 is reachable through the factory.
   */
  private final class ReplaceQrCodeDialogSubcomponentImpl implements ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent {
    private ReplaceQrCodeDialogSubcomponentImpl(ReplaceQrCodeDialog arg0) {
    }

    private ReplaceQrCodeDialog injectReplaceQrCodeDialog(ReplaceQrCodeDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ReplaceQrCodeDialog arg0) {
      injectReplaceQrCodeDialog(arg0);
    }
  }

  /**
   * Returned by alertDialogFactorySubcomponentBuilderProvider.
   */
  private final class AlertDialogFactorySubcomponentBuilder implements AlertDialogFactoryModule.AlertDialogFactorySubcomponent.AlertDialogFactorySubcomponentBuilder {
    @Override
    public AlertDialogFactoryModule.AlertDialogFactorySubcomponent create(AlertDialogFactory arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertDialogFactorySubcomponentImpl(arg0);
    }
  }

  /**
   * Created for AlertDialogFactory. It keeps no state.
   */
  private final class AlertDialogFactorySubcomponentImpl implements AlertDialogFactoryModule.AlertDialogFactorySubcomponent {
    private AlertDialogFactorySubcomponentImpl(AlertDialogFactory arg0) {
    }

    private AlertDialogFactory injectAlertDialogFactory(AlertDialogFactory instance) {
      // Passing AlertDialogFactory to DaggerDialogFragment_MembersInjector requires it to be a
      // DaggerDialogFragment. It then gets the same five members as the dialogs.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AlertDialogFactory arg0) {
      injectAlertDialogFactory(arg0);
    }
  }

  /**
   * Returned by photoCaptureDialogSubcomponentBuilderProvider.
   */
  private final class PhotoCaptureDialogSubcomponentBuilder implements PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent.PhotoCaptureDialogSubcomponentBuilder {
    @Override
    public PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent create(PhotoCaptureDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhotoCaptureDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Created for PhotoCaptureDialog. The constructor is empty.
   */
  private final class PhotoCaptureDialogSubcomponentImpl implements PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent {
    private PhotoCaptureDialogSubcomponentImpl(PhotoCaptureDialog arg0) {
    }

    /**
     * Five members in the usual order, Picasso last.
     */
    private PhotoCaptureDialog injectPhotoCaptureDialog(PhotoCaptureDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(PhotoCaptureDialog arg0) {
      // Delegates and drops the returned dialog.
      injectPhotoCaptureDialog(arg0);
    }
  }
}
