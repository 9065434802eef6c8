/*
 * Builds a table that maps each injectable class, from MainActivity through the screen fragments,
 * dialogs, form contents and InjectableView, to a javax.inject Provider of the factory that makes
 * that class's AndroidInjector. The component keeps one Provider field per target and implements
 * AppComponent. injectorFactoriesByClass reads those fields when it runs and puts each one under
 * its class literal through Dagger's MapBuilder. Only Providers are stored, so building the table
 * creates no factory or subcomponent; that happens only when a caller calls get on the entry found
 * for a class. Each field must be assigned before the table is built, because the table takes
 * whatever the field holds at that moment.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.MainActivity;
import com.lanrito.casa.di.module.ActivateDeactivateDialogInjectorModule;
import com.lanrito.casa.di.module.ActivatePhoneNumberDialogInjectorModule;
import com.lanrito.casa.di.module.AddAisleDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.AddAisleDialogInjectorModule;
import com.lanrito.casa.di.module.AddLegDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.AddPostDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.AddPostDialogInjectorModule;
import com.lanrito.casa.di.module.AddPostFormContentInjectorModule;
import com.lanrito.casa.di.module.AddRunDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.AddRunDialogInjectorModule;
import com.lanrito.casa.di.module.AddRunFormContentInjectorModule;
import com.lanrito.casa.di.module.AddZoneDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.AddZoneDialogInjectorModule;
import com.lanrito.casa.di.module.AislesFragmentInjectorModule;
import com.lanrito.casa.di.module.BarrierFullInspectionSubmissionDialogInjectorModule;
import com.lanrito.casa.di.module.ChangeRackeyeSensitivityDialogInjectorModule;
import com.lanrito.casa.di.module.CleanAisleDialogInjectorModule;
import com.lanrito.casa.di.module.CleanBuildingWarningsDialogInjectorModule;
import com.lanrito.casa.di.module.CleanRunDialogInjectorModule;
import com.lanrito.casa.di.module.DashboardFragmentInjectorModule;
import com.lanrito.casa.di.module.DeleteAisleConfirmDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.DeleteAisleFormContentInjectorModule;
import com.lanrito.casa.di.module.DeleteLegConfirmDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.DeleteLegConfirmDialogInjectorModule;
import com.lanrito.casa.di.module.DeletePostConfirmDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.DeletePostConfirmDialogInjectorModule;
import com.lanrito.casa.di.module.DeletePostFormContentInjectorModule;
import com.lanrito.casa.di.module.DeleteRunConfirmDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.DeleteRunConfirmDialogInjectorModule;
import com.lanrito.casa.di.module.DeleteRunFormContentInjectorModule;
import com.lanrito.casa.di.module.DeleteZoneConfirmDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.DeleteZoneConfirmDialogInjectorModule;
import com.lanrito.casa.di.module.DeleteZoneFormContentInjectorModule;
import com.lanrito.casa.di.module.EditAisleDialogInjectorModule;
import com.lanrito.casa.di.module.EditLegDialogInjectorModule;
import com.lanrito.casa.di.module.EditPostDialogInjectorModule;
import com.lanrito.casa.di.module.EditRunDialogInjectorModule;
import com.lanrito.casa.di.module.EditZoneDialogInjectorModule;
import com.lanrito.casa.di.module.FullInspectionAmberRiskDialogInjectorModule;
import com.lanrito.casa.di.module.FullInspectionOutcomeGreenLevelDialogInjectorModule;
import com.lanrito.casa.di.module.FullInspectionOutcomeRedRiskDialogInjectorModule;
import com.lanrito.casa.di.module.FullInspectionSubmissionDialogInjectorModule;
import com.lanrito.casa.di.module.GatewayInfoDialogInjectorModule;
import com.lanrito.casa.di.module.GatewayLocateDialogInjectorModule;
import com.lanrito.casa.di.module.GatewayScreenFragmentInjectorModule;
import com.lanrito.casa.di.module.InjectableViewInjectorModule;
import com.lanrito.casa.di.module.InspectionNoDamageSubmittedDialogInjectorModule;
import com.lanrito.casa.di.module.LegHistoryDialogInjectorModule;
import com.lanrito.casa.di.module.LegInfoDialogInjectorModule;
import com.lanrito.casa.di.module.LoginFragmentInjectorModule;
import com.lanrito.casa.di.module.LowBatteriesDialogInjectorModule;
import com.lanrito.casa.di.module.MainActivityInjectorModule;
import com.lanrito.casa.di.module.MyProfileDialogInjectorModule;
import com.lanrito.casa.di.module.MyProfileUpdatedDialogInjectorModule;
import com.lanrito.casa.di.module.PBAsafeFullInspectionBarrierPostDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.PBAsafeFullInspectionDialogInjectorModule;
import com.lanrito.casa.di.module.PBAsafeInspectionStateDialogInjectorModule;
import com.lanrito.casa.di.module.PBAsafeInspectionViewDialogInjectorModule;
import com.lanrito.casa.di.module.PBAsafeResolutionInspectionSummaryDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.PhotoGalleryDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.PostHistoryDialogInjectorModule;
import com.lanrito.casa.di.module.PostInfoDialogInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionBaseplateDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionBeamsDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionBeamsDeflectionDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionDiagonalDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionDialogInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionFrontDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionHorizontalDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionInspectionSummaryDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionSafetyLocksDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaFullInspectionSideDamageDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RLSemaInspectionStateDialogInjectorModule;
import com.lanrito.casa.di.module.RLSemaInspectionViewDialogInjectorModule;
import com.lanrito.casa.di.module.RLSemaResolutionInspectionSummaryDialogFragmentInjectorModule;
import com.lanrito.casa.di.module.RackEyeRegistrationDialogInjectorModule;
import com.lanrito.casa.di.module.RackEyeReplaceDialogInjectorModule;
import com.lanrito.casa.di.module.RackEyeScreenFragmentInjectorModule;
import com.lanrito.casa.di.module.RenameGatewayDialogInjectorModule;
import com.lanrito.casa.di.module.ReplaceQrCodeDialogInjectorModule;
import com.lanrito.casa.di.module.ReplaceQrCodeDialogSuccessInjectorModule;
import com.lanrito.casa.di.module.ResolutionDialogInjectorModule;
import com.lanrito.casa.di.module.RevokeInspectionAssignmentDialogInjectorModule;
import com.lanrito.casa.di.module.RunsFragmentInjectorModule;
import com.lanrito.casa.di.module.ScanRFIDDFragmentInjectorModule;
import com.lanrito.casa.di.module.SmartCapDeregistrationDialogInjectorModule;
import com.lanrito.casa.di.module.SmartCapDeregistrationFragmentInjectorModule;
import com.lanrito.casa.di.module.SmartCapRegistrationDialogInjectorModule;
import com.lanrito.casa.di.module.SmartCapRegistrationFragmentInjectorModule;
import com.lanrito.casa.di.module.SmartCapScreenFragmentInjectorModule;
import com.lanrito.casa.di.module.ZonesFragmentInjectorModule;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog;
import com.lanrito.casa.dialog.addPost.AddPostDialog;
import com.lanrito.casa.dialog.addPost.AddPostDialogFragment;
import com.lanrito.casa.dialog.addPost.AddPostFormContent;
import com.lanrito.casa.dialog.addRun.AddRunDialog;
import com.lanrito.casa.dialog.addRun.AddRunDialogFragment;
import com.lanrito.casa.dialog.addRun.AddRunFormContent;
import com.lanrito.casa.dialog.addaisle.AddAisleDialog;
import com.lanrito.casa.dialog.addaisle.AddAisleDialogFragment;
import com.lanrito.casa.dialog.addaisle.AddAisleFormContent;
import com.lanrito.casa.dialog.addleg.AddLegDialog;
import com.lanrito.casa.dialog.addleg.AddLegDialogFragment;
import com.lanrito.casa.dialog.addleg.AddLegFormContent;
import com.lanrito.casa.dialog.addzone.AddZoneDialog;
import com.lanrito.casa.dialog.addzone.AddZoneDialogFragment;
import com.lanrito.casa.dialog.addzone.AddZoneFormContent;
import com.lanrito.casa.dialog.alerts.AlertsDialog;
import com.lanrito.casa.dialog.alerts.CleanBuildingAlertsDialog;
import com.lanrito.casa.dialog.cleanRun.CleanRunDialog;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog;
import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialogFragment;
import com.lanrito.casa.dialog.deletePost.DeletePostFormContent;
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog;
import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialogFragment;
import com.lanrito.casa.dialog.deleteRun.DeleteRunFormContent;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialogFragment;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleFormContent;
import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialog;
import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialogFragment;
import com.lanrito.casa.dialog.deleteleg.DeleteLegFormContent;
import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog;
import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialogFragment;
import com.lanrito.casa.dialog.deletezone.DeleteZoneFormContent;
import com.lanrito.casa.dialog.editPost.EditPostDialog;
import com.lanrito.casa.dialog.editaisle.EditAisleDialog;
import com.lanrito.casa.dialog.editleg.EditLegDialog;
import com.lanrito.casa.dialog.editrun.EditRunDialog;
import com.lanrito.casa.dialog.editzone.EditZoneDialog;
import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog;
import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.BarrierFullInspectionSubmissionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionBarrierPostDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionRailingSideDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.FullInspectionSubmissionDialog;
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
import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog;
import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog;
import com.lanrito.casa.dialog.inspectionstate.rackingLeg.RLSemaInspectionStateDialog;
import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog;
import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog;
import com.lanrito.casa.dialog.myprofile.ActivatePhoneNumberDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileUpdatedDialog;
import com.lanrito.casa.dialog.notifications.NotificationsDialog;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog;
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialogFragment;
import com.lanrito.casa.dialog.photogallery.PhotoGalleryFragment;
import com.lanrito.casa.dialog.postHistory.PostHistoryDialog;
import com.lanrito.casa.dialog.postInfo.PostInfoDialog;
import com.lanrito.casa.dialog.preferences.PreferencesDialog;
import com.lanrito.casa.dialog.preferences.PreferencesFragment;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationFragment;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationFragment;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceFormContent;
import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceFragment;
import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialogSuccess;
import com.lanrito.casa.dialog.resolution.ResolutionCompleteDialog;
import com.lanrito.casa.dialog.resolution.ResolutionDialog;
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionDialogFragment;
import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment;
import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialog;
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog;
import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationFragment;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog;
import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationFragment;
import com.lanrito.casa.dialog.warnings.CleanBuildingWarningsDialog;
import com.lanrito.casa.dialog.warnings.WarningsDialog;
import com.lanrito.casa.screens.alerts.AlertsScreenFragment;
import com.lanrito.casa.screens.gateway.GatewayScreenFragment;
import com.lanrito.casa.screens.rackeye.RackEyeScreenFragment;
import com.lanrito.casa.screens.smartcap.SmartCapScreenFragment;
import com.lanrito.casa.ui.aisles.AislesFragment;
import com.lanrito.casa.ui.dashboard.DashboardFragment;
import com.lanrito.casa.ui.login.LoginFragment;
import com.lanrito.casa.ui.runs.RunsFragment;
import com.lanrito.casa.ui.zones.ZonesFragment;
import com.lanrito.casa.views.InjectableView;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;

import java.util.Map;
import javax.inject.Provider;

/**
 * Final, so no subclass can change which providers feed the table. Each Provider field below has
 * no initializer and stays null until assigned. Every one of them is a value in
 * injectorFactoriesByClass, under the class that its Factory type is named for; for example,
 * cleanAisleDialogInjectorProvider is stored under CleanAisleDialog.class.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
    /**
     * Stored under CleanAisleDialog.class. Its get runs only when an injector for that exact class
     * is looked up, so a dialog that is never shown never gets its factory resolved.
     */
    private Provider<CleanAisleDialogInjectorModule.CleanAisleDialogSubcomponent.Factory> cleanAisleDialogInjectorProvider;
    /**
     * Stored under CleanBuildingWarningsDialog.class, a different key from WarningsDialog.class,
     * so each of these two dialogs is served by its own factory.
     */
    private Provider<CleanBuildingWarningsDialogInjectorModule.CleanBuildingWarningsDialogSubcomponent.Factory> cleanBuildingWarningsDialogInjectorProvider;
    /**
     * Stored under DeleteAisleConfirmDialogFragment.class. This fragment has its own entry and is
     * not covered by the DeleteAisleConfirmDialog or DeleteAisleFormContent keys.
     */
    private Provider<DeleteAisleConfirmDialogFragmentInjectorModule.DeleteAisleConfirmDialogFragmentSubcomponent.Factory> deleteAisleConfirmDialogFragmentInjectorProvider;
    /**
     * Stored under ResolutionDialog.class. The RLSema and PBAsafe resolution fragments have their
     * own keys and do not fall back to this entry.
     */
    private Provider<ResolutionDialogInjectorModule.ResolutionDialogSubcomponent.Factory> resolutionDialogInjectorProvider;
    /**
     * Stored under FullInspectionAmberRiskDialog.class. The table copies this field's current
     * value when it is built, so the field must be assigned first.
     */
    private Provider<FullInspectionAmberRiskDialogInjectorModule.FullInspectionAmberRiskDialogSubcomponent.Factory> fullInspectionAmberRiskDialogInjectorProvider;
    /**
     * Stored under RLSemaResolutionInspectionSummaryDialogFragment.class. The PBAsafe summary
     * fragment has a separate key and a separate Factory type.
     */
    private Provider<RLSemaResolutionInspectionSummaryDialogFragmentInjectorModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.Factory> rlSemaResolutionInspectionSummaryDialogFragmentInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionBaseplateDamageDialogFragment.class, apart from the
     * RLSemaFullInspectionDialog entry. Each step fragment of that inspection gets its own
     * injector.
     */
    private Provider<RLSemaFullInspectionBaseplateDamageDialogFragmentInjectorModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionBaseplateDamageDialogFragmentInjectorProvider;
    /**
     * Stored under PBAsafeResolutionInspectionSummaryDialogFragment.class. The Factory type comes
     * from the matching module's nested subcomponent, which pairs each key with one injector
     * factory.
     */
    private Provider<PBAsafeResolutionInspectionSummaryDialogFragmentInjectorModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.Factory> pbAsafeResolutionInspectionSummaryDialogFragmentInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionBeamsDamageDialogFragment.class. The key is matched by
     * class identity, so a subclass of this fragment would need its own entry.
     */
    private Provider<RLSemaFullInspectionBeamsDamageDialogFragmentInjectorModule.RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionBeamsDamageDialogFragmentInjectorProvider;
    /**
     * Stored under RevokeInspectionAssignmentDialog.class. Its factory is created lazily through
     * get, never while the table is assembled.
     */
    private Provider<RevokeInspectionAssignmentDialogInjectorModule.RevokeInspectionAssignmentDialogSubcomponent.Factory> revokeInspectionAssignmentDialogInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionBeamsDeflectionDialogFragment.class, a key separate from
     * the beams damage fragment's, although both step fragments share a naming prefix.
     */
    private Provider<RLSemaFullInspectionBeamsDeflectionDialogFragmentInjectorModule.RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponent.Factory> rlSemaFullInspectionBeamsDeflectionDialogFragmentInjectorProvider;
    /**
     * Stored under ReplaceQrCodeDialogSuccess.class, distinct from ReplaceQrCodeDialog.class, so
     * the success dialog does not reuse the main dialog's factory.
     */
    private Provider<ReplaceQrCodeDialogSuccessInjectorModule.ReplaceQrCodeDialogSuccessSubcomponent.Factory> replaceQrCodeDialogSuccessInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionDiagonalDamageDialogFragment.class. Like every entry, it
     * must be non-null before the table is built if lookups for it are to succeed.
     */
    private Provider<RLSemaFullInspectionDiagonalDamageDialogFragmentInjectorModule.RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionDiagonalDamageDialogFragmentInjectorProvider;
    /**
     * Stored under RackEyeRegistrationDialog.class. RackEyeRegistrationFragment is a separate key
     * served by another provider.
     */
    private Provider<RackEyeRegistrationDialogInjectorModule.RackEyeRegistrationDialogSubcomponent.Factory> rackEyeRegistrationDialogInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionDialog.class. It covers only the dialog itself; each of its
     * step fragments has a key of its own.
     */
    private Provider<RLSemaFullInspectionDialogInjectorModule.RLSemaFullInspectionDialogSubcomponent.Factory> rlSemaFullInspectionDialogInjectorProvider;
    /**
     * Stored under RackEyeReplaceDialog.class. RackEyeReplaceFragment and
     * RackEyeReplaceFormContent are registered separately, so the three classes are injected by
     * three factories.
     */
    private Provider<RackEyeReplaceDialogInjectorModule.RackEyeReplaceDialogSubcomponent.Factory> rackEyeReplaceDialogInjectorProvider;
    /**
     * Stored under PBAsafeFullInspectionDialog.class. It is separate from the barrier post,
     * railing side damage and summary fragment keys of the same inspection.
     */
    private Provider<PBAsafeFullInspectionDialogInjectorModule.PBAsafeFullInspectionDialogSubcomponent.Factory> pbAsafeFullInspectionDialogInjectorProvider;
    /**
     * Stored under ChangeRackeyeSensitivityDialog.class. Its get is called only when that dialog's
     * injector is requested.
     */
    private Provider<ChangeRackeyeSensitivityDialogInjectorModule.ChangeRackeyeSensitivityDialogSubcomponent.Factory> changeRackeyeSensitivityDialogInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionFrontDamageDialogFragment.class, next to the side damage
     * fragment's entry but with a separate factory.
     */
    private Provider<RLSemaFullInspectionFrontDamageDialogFragmentInjectorModule.RLSemaFullInspectionFrontDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionFrontDamageDialogFragmentInjectorProvider;
    /**
     * Stored under RackEyeScreenFragment.class, one of the screen fragment keys alongside the
     * Gateway, SmartCap and Alerts screens.
     */
    private Provider<RackEyeScreenFragmentInjectorModule.RackEyeScreenFragmentSubcomponent.Factory> rackEyeScreenFragmentInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionHorizontalDamageDialogFragment.class. Lookup matches the
     * exact class object, not a supertype.
     */
    private Provider<RLSemaFullInspectionHorizontalDamageDialogFragmentInjectorModule.RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionHorizontalDamageDialogFragmentInjectorProvider;
    /**
     * Stored under GatewayScreenFragment.class. It is separate from GatewayInfoDialog.class and
     * GatewayLocateDialog.class, so the screen and its dialogs resolve independently.
     */
    private Provider<GatewayScreenFragmentInjectorModule.GatewayScreenFragmentSubcomponent.Factory> gatewayScreenFragmentInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionInspectionSummaryDialogFragment.class. This is not the same
     * key as RLSemaResolutionInspectionSummaryDialogFragment.class, despite the similar name.
     */
    private Provider<RLSemaFullInspectionInspectionSummaryDialogFragmentInjectorModule.RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponent.Factory> rlSemaFullInspectionInspectionSummaryDialogFragmentInjectorProvider;
    /**
     * Stored under RenameGatewayDialog.class. The table copies whatever reference this field holds
     * when injectorFactoriesByClass runs.
     */
    private Provider<RenameGatewayDialogInjectorModule.RenameGatewayDialogSubcomponent.Factory> renameGatewayDialogInjectorProvider;
    /**
     * Stored under FullInspectionOutcomeGreenLevelDialog.class. The amber and red outcome dialogs
     * each have their own key.
     */
    private Provider<FullInspectionOutcomeGreenLevelDialogInjectorModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Factory> fullInspectionOutcomeGreenLevelDialogInjectorProvider;
    /**
     * Stored under ReplaceQrCodeDialog.class. The success dialog shown after it is keyed
     * separately.
     */
    private Provider<ReplaceQrCodeDialogInjectorModule.ReplaceQrCodeDialogSubcomponent.Factory> replaceQrCodeDialogInjectorProvider;
    /**
     * Stored under FullInspectionOutcomeRedRiskDialog.class. Its factory is resolved on demand
     * through get.
     */
    private Provider<FullInspectionOutcomeRedRiskDialogInjectorModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Factory> fullInspectionOutcomeRedRiskDialogInjectorProvider;
    /**
     * Stored under PhotoGalleryDialogFragment.class. PhotoGalleryFragment has a distinct key, so
     * the dialog and its inner fragment use different factories.
     */
    private Provider<PhotoGalleryDialogFragmentInjectorModule.PhotoGalleryDialogFragmentSubcomponent.Factory> photoGalleryDialogFragmentInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionSafetyLocksDialogFragment.class. Adding another step
     * fragment means adding a matching field and table entry like this one.
     */
    private Provider<RLSemaFullInspectionSafetyLocksDialogFragmentInjectorModule.RLSemaFullInspectionSafetyLocksDialogFragmentSubcomponent.Factory> rlSemaFullInspectionSafetyLocksDialogFragmentInjectorProvider;
    /**
     * Stored under InjectableView.class. This is the only view key in the table; a View subclass
     * would not match it, because keys compare by exact class.
     */
    private Provider<InjectableViewInjectorModule.InjectableViewSubcomponent.Factory> injectableViewInjectorProvider;
    /**
     * Stored under RLSemaFullInspectionSideDamageDialogFragment.class, separate from the PBAsafe
     * railing side damage fragment's key.
     */
    private Provider<RLSemaFullInspectionSideDamageDialogFragmentInjectorModule.RLSemaFullInspectionSideDamageDialogFragmentSubcomponent.Factory> rlSemaFullInspectionSideDamageDialogFragmentInjectorProvider;
    /**
     * Stored under RunsFragment.class, one of the list fragment keys alongside ZonesFragment and
     * AislesFragment.
     */
    private Provider<RunsFragmentInjectorModule.RunsFragmentSubcomponent.Factory> runsFragmentInjectorProvider;
    /**
     * Stored under FullInspectionSubmissionDialog.class. BarrierFullInspectionSubmissionDialog is
     * a different key with its own factory.
     */
    private Provider<FullInspectionSubmissionDialogInjectorModule.FullInspectionSubmissionDialogSubcomponent.Factory> fullInspectionSubmissionDialogInjectorProvider;
    /**
     * Stored under AddRunDialog.class. AddRunDialogFragment and AddRunFormContent have separate
     * entries, so the dialog's entry does not cover the objects it contains.
     */
    private Provider<AddRunDialogInjectorModule.AddRunDialogSubcomponent.Factory> addRunDialogInjectorProvider;
    /**
     * Stored under BarrierFullInspectionSubmissionDialog.class. Its get runs only for that exact
     * class.
     */
    private Provider<BarrierFullInspectionSubmissionDialogInjectorModule.BarrierFullInspectionSubmissionDialogSubcomponent.Factory> barrierFullInspectionSubmissionDialogInjectorProvider;
    /**
     * Stored under AddRunDialogFragment.class, the second of the three AddRun keys.
     */
    private Provider<AddRunDialogFragmentInjectorModule.AddRunDialogFragmentSubcomponent.Factory> addRunDialogFragmentInjectorProvider;
    /**
     * Stored under DeleteAisleFormContent.class. The form content needs its own entry because
     * lookups never climb to the dialog that hosts it.
     */
    private Provider<DeleteAisleFormContentInjectorModule.DeleteAisleFormContentSubcomponent.Factory> deleteAisleFormContentInjectorProvider;
    /**
     * Stored under AddRunFormContent.class, the third of the three AddRun keys.
     */
    private Provider<AddRunFormContentInjectorModule.AddRunFormContentSubcomponent.Factory> addRunFormContentInjectorProvider;
    /**
     * Stored under DeleteLegConfirmDialog.class. The leg delete flow also registers a fragment key
     * and a form content key.
     */
    private Provider<DeleteLegConfirmDialogInjectorModule.DeleteLegConfirmDialogSubcomponent.Factory> deleteLegConfirmDialogInjectorProvider;
    /**
     * Stored under AddPostDialog.class. AddPostDialogFragment and AddPostFormContent follow the
     * same three-key pattern as AddRun.
     */
    private Provider<AddPostDialogInjectorModule.AddPostDialogSubcomponent.Factory> addPostDialogInjectorProvider;
    /**
     * Stored under DeleteLegConfirmDialogFragment.class, separate from
     * DeleteLegConfirmDialog.class.
     */
    private Provider<DeleteLegConfirmDialogFragmentInjectorModule.DeleteLegConfirmDialogFragmentSubcomponent.Factory> deleteLegConfirmDialogFragmentInjectorProvider;
    /**
     * Stored under AddPostDialogFragment.class. Its factory is resolved only when this fragment's
     * injector is requested.
     */
    private Provider<AddPostDialogFragmentInjectorModule.AddPostDialogFragmentSubcomponent.Factory> addPostDialogFragmentInjectorProvider;
    /**
     * Stored under DeleteZoneConfirmDialog.class. The zone delete flow has matching fragment and
     * form content keys.
     */
    private Provider<DeleteZoneConfirmDialogInjectorModule.DeleteZoneConfirmDialogSubcomponent.Factory> deleteZoneConfirmDialogInjectorProvider;
    /**
     * Stored under AddPostFormContent.class, completing the AddPost key trio.
     */
    private Provider<AddPostFormContentInjectorModule.AddPostFormContentSubcomponent.Factory> addPostFormContentInjectorProvider;
    /**
     * Stored under DeleteZoneConfirmDialogFragment.class. It must be assigned before
     * injectorFactoriesByClass runs, because that method reads it directly.
     */
    private Provider<DeleteZoneConfirmDialogFragmentInjectorModule.DeleteZoneConfirmDialogFragmentSubcomponent.Factory> deleteZoneConfirmDialogFragmentInjectorProvider;
    /**
     * Stored under EditRunDialog.class. Unlike the add and delete flows, edit dialogs register
     * only the dialog class.
     */
    private Provider<EditRunDialogInjectorModule.EditRunDialogSubcomponent.Factory> editRunDialogInjectorProvider;
    /**
     * Stored under DeleteZoneFormContent.class, the form content key of the zone delete flow.
     */
    private Provider<DeleteZoneFormContentInjectorModule.DeleteZoneFormContentSubcomponent.Factory> deleteZoneFormContentInjectorProvider;
    /**
     * Stored under EditPostDialog.class. It is a single key with no separate fragment or form
     * content entry.
     */
    private Provider<EditPostDialogInjectorModule.EditPostDialogSubcomponent.Factory> editPostDialogInjectorProvider;
    /**
     * Stored under EditAisleDialog.class, one of the five edit dialog keys.
     */
    private Provider<EditAisleDialogInjectorModule.EditAisleDialogSubcomponent.Factory> editAisleDialogInjectorProvider;
    /**
     * Stored under DeleteRunConfirmDialog.class, the dialog key of the run delete flow.
     */
    private Provider<DeleteRunConfirmDialogInjectorModule.DeleteRunConfirmDialogSubcomponent.Factory> deleteRunConfirmDialogInjectorProvider;
    /**
     * Stored under EditLegDialog.class. Its get runs only when an EditLegDialog injector is looked
     * up.
     */
    private Provider<EditLegDialogInjectorModule.EditLegDialogSubcomponent.Factory> editLegDialogInjectorProvider;
    /**
     * Stored under DeleteRunConfirmDialogFragment.class, separate from its host dialog's key.
     */
    private Provider<DeleteRunConfirmDialogFragmentInjectorModule.DeleteRunConfirmDialogFragmentSubcomponent.Factory> deleteRunConfirmDialogFragmentInjectorProvider;
    /**
     * Stored under EditZoneDialog.class, the last of the edit dialog keys in field order.
     */
    private Provider<EditZoneDialogInjectorModule.EditZoneDialogSubcomponent.Factory> editZoneDialogInjectorProvider;
    /**
     * Stored under DeleteRunFormContent.class, completing the run delete flow's three keys.
     */
    private Provider<DeleteRunFormContentInjectorModule.DeleteRunFormContentSubcomponent.Factory> deleteRunFormContentInjectorProvider;
    /**
     * Stored under GatewayInfoDialog.class. It is distinct from GatewayScreenFragment.class and
     * GatewayLocateDialog.class.
     */
    private Provider<GatewayInfoDialogInjectorModule.GatewayInfoDialogSubcomponent.Factory> gatewayInfoDialogInjectorProvider;
    /**
     * Stored under DeletePostConfirmDialog.class, the dialog key of the post delete flow.
     */
    private Provider<DeletePostConfirmDialogInjectorModule.DeletePostConfirmDialogSubcomponent.Factory> deletePostConfirmDialogInjectorProvider;
    /**
     * Stored under MainActivity.class, the first key put into the table and the only activity key.
     */
    private Provider<MainActivityInjectorModule.MainActivitySubcomponent.Factory> mainActivityInjectorProvider;
    /**
     * Stored under GatewayLocateDialog.class. Its factory is resolved lazily through get.
     */
    private Provider<GatewayLocateDialogInjectorModule.GatewayLocateDialogSubcomponent.Factory> gatewayLocateDialogInjectorProvider;
    /**
     * Stored under DeletePostConfirmDialogFragment.class, separate from
     * DeletePostConfirmDialog.class.
     */
    private Provider<DeletePostConfirmDialogFragmentInjectorModule.DeletePostConfirmDialogFragmentSubcomponent.Factory> deletePostConfirmDialogFragmentInjectorProvider;
    /**
     * Stored under ScanRFIDDFragment.class, the second key put into the table.
     */
    private Provider<ScanRFIDDFragmentInjectorModule.ScanRFIDDFragmentSubcomponent.Factory> scanRFIDDFragmentInjectorProvider;
    /**
     * Stored under InspectionNoDamageSubmittedDialog.class, a single key outside the RLSema and
     * PBAsafe groups.
     */
    private Provider<InspectionNoDamageSubmittedDialogInjectorModule.InspectionNoDamageSubmittedDialogSubcomponent.Factory> inspectionNoDamageSubmittedDialogInjectorProvider;
    /**
     * Stored under DeletePostFormContent.class, completing the post delete flow's three keys.
     */
    private Provider<DeletePostFormContentInjectorModule.DeletePostFormContentSubcomponent.Factory> deletePostFormContentInjectorProvider;
    /**
     * Stored under LoginFragment.class. The table reads this field when it is built, so the field
     * must be assigned before then.
     */
    private Provider<LoginFragmentInjectorModule.LoginFragmentSubcomponent.Factory> loginFragmentInjectorProvider;
    /**
     * Stored under RLSemaInspectionStateDialog.class. PBAsafeInspectionStateDialog.class is a
     * separate key.
     */
    private Provider<RLSemaInspectionStateDialogInjectorModule.RLSemaInspectionStateDialogSubcomponent.Factory> rlSemaInspectionStateDialogInjectorProvider;
    /**
     * Stored under PostInfoDialog.class. PostHistoryDialog has its own entry.
     */
    private Provider<PostInfoDialogInjectorModule.PostInfoDialogSubcomponent.Factory> postInfoDialogInjectorProvider;
    /**
     * Stored under DashboardFragment.class, put right after LoginFragment.class; insertion order
     * is kept in the built table.
     */
    private Provider<DashboardFragmentInjectorModule.DashboardFragmentSubcomponent.Factory> dashboardFragmentInjectorProvider;
    /**
     * Stored under PBAsafeInspectionStateDialog.class, the barrier post counterpart of the RLSema
     * state dialog key.
     */
    private Provider<PBAsafeInspectionStateDialogInjectorModule.PBAsafeInspectionStateDialogSubcomponent.Factory> pbAsafeInspectionStateDialogInjectorProvider;
    /**
     * Stored under PostHistoryDialog.class, separate from PostInfoDialog.class.
     */
    private Provider<PostHistoryDialogInjectorModule.PostHistoryDialogSubcomponent.Factory> postHistoryDialogInjectorProvider;
    /**
     * Stored under ZonesFragment.class. Its get is deferred until that fragment's injector is
     * requested.
     */
    private Provider<ZonesFragmentInjectorModule.ZonesFragmentSubcomponent.Factory> zonesFragmentInjectorProvider;
    /**
     * Stored under RLSemaInspectionViewDialog.class. PBAsafeInspectionViewDialog is a different
     * key.
     */
    private Provider<RLSemaInspectionViewDialogInjectorModule.RLSemaInspectionViewDialogSubcomponent.Factory> rlSemaInspectionViewDialogInjectorProvider;
    /**
     * Stored under CleanRunDialog.class, separate from CleanAisleDialog.class.
     */
    private Provider<CleanRunDialogInjectorModule.CleanRunDialogSubcomponent.Factory> cleanRunDialogInjectorProvider;
    /**
     * Stored under AislesFragment.class, one of the list fragment keys.
     */
    private Provider<AislesFragmentInjectorModule.AislesFragmentSubcomponent.Factory> aislesFragmentInjectorProvider;
    /**
     * Stored under PBAsafeInspectionViewDialog.class, the barrier post counterpart of the RLSema
     * view dialog key.
     */
    private Provider<PBAsafeInspectionViewDialogInjectorModule.PBAsafeInspectionViewDialogSubcomponent.Factory> pbAsafeInspectionViewDialogInjectorProvider;
    /**
     * Stored under SmartCapRegistrationDialog.class. SmartCapRegistrationFragment has its own key.
     */
    private Provider<SmartCapRegistrationDialogInjectorModule.SmartCapRegistrationDialogSubcomponent.Factory> smartCapRegistrationDialogInjectorProvider;
    /**
     * Stored under ActivateDeactivateDialog.class. Its factory is created only through get on
     * lookup.
     */
    private Provider<ActivateDeactivateDialogInjectorModule.ActivateDeactivateDialogSubcomponent.Factory> activateDeactivateDialogInjectorProvider;
    /**
     * Stored under LegHistoryDialog.class, separate from LegInfoDialog.class.
     */
    private Provider<LegHistoryDialogInjectorModule.LegHistoryDialogSubcomponent.Factory> legHistoryDialogInjectorProvider;
    /**
     * Stored under SmartCapDeregistrationDialog.class, distinct from
     * SmartCapDeregistrationFragment.class.
     */
    private Provider<SmartCapDeregistrationDialogInjectorModule.SmartCapDeregistrationDialogSubcomponent.Factory> smartCapDeregistrationDialogInjectorProvider;
    /**
     * Stored under AddAisleDialog.class. AddAisleDialogFragment and AddAisleFormContent are
     * separate keys.
     */
    private Provider<AddAisleDialogInjectorModule.AddAisleDialogSubcomponent.Factory> addAisleDialogInjectorProvider;
    /**
     * Stored under LegInfoDialog.class. The table copies this reference when
     * injectorFactoriesByClass runs.
     */
    private Provider<LegInfoDialogInjectorModule.LegInfoDialogSubcomponent.Factory> legInfoDialogInjectorProvider;
    /**
     * Stored under SmartCapRegistrationFragment.class, the fragment counterpart of the
     * registration dialog key.
     */
    private Provider<SmartCapRegistrationFragmentInjectorModule.SmartCapRegistrationFragmentSubcomponent.Factory> smartCapRegistrationFragmentInjectorProvider;
    /**
     * Stored under AddAisleDialogFragment.class, separate from AddAisleDialog.class.
     */
    private Provider<AddAisleDialogFragmentInjectorModule.AddAisleDialogFragmentSubcomponent.Factory> addAisleDialogFragmentInjectorProvider;
    /**
     * Stored under LowBatteriesDialog.class. Its get runs only for that exact class.
     */
    private Provider<LowBatteriesDialogInjectorModule.LowBatteriesDialogSubcomponent.Factory> lowBatteriesDialogInjectorProvider;
    /**
     * Stored under SmartCapDeregistrationFragment.class, the fragment counterpart of the
     * deregistration dialog key.
     */
    private Provider<SmartCapDeregistrationFragmentInjectorModule.SmartCapDeregistrationFragmentSubcomponent.Factory> smartCapDeregistrationFragmentInjectorProvider;
    /**
     * Stored under AddLegDialogFragment.class. AddLegDialog and AddLegFormContent are keyed
     * separately.
     */
    private Provider<AddLegDialogFragmentInjectorModule.AddLegDialogFragmentSubcomponent.Factory> addLegDialogFragmentInjectorProvider;
    /**
     * Stored under MyProfileDialog.class. MyProfileUpdatedDialog and ActivatePhoneNumberDialog
     * each have their own entry.
     */
    private Provider<MyProfileDialogInjectorModule.MyProfileDialogSubcomponent.Factory> myProfileDialogInjectorProvider;
    /**
     * Stored under SmartCapScreenFragment.class, one of the screen fragment keys.
     */
    private Provider<SmartCapScreenFragmentInjectorModule.SmartCapScreenFragmentSubcomponent.Factory> smartCapScreenFragmentInjectorProvider;
    /**
     * Stored under AddZoneDialog.class. AddZoneDialogFragment and AddZoneFormContent have separate
     * entries.
     */
    private Provider<AddZoneDialogInjectorModule.AddZoneDialogSubcomponent.Factory> addZoneDialogInjectorProvider;
    /**
     * Stored under MyProfileUpdatedDialog.class, distinct from MyProfileDialog.class.
     */
    private Provider<MyProfileUpdatedDialogInjectorModule.MyProfileUpdatedDialogSubcomponent.Factory> myProfileUpdatedDialogInjectorProvider;
    /**
     * Stored under PBAsafeFullInspectionBarrierPostDialogFragment.class. It is separate from
     * PBAsafeFullInspectionDialog.class and the other PBAsafe step fragment keys.
     */
    private Provider<PBAsafeFullInspectionBarrierPostDialogFragmentInjectorModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Factory> pbAsafeFullInspectionBarrierPostDialogFragmentInjectorProvider;
    /**
     * Stored under AddZoneDialogFragment.class. Its factory is resolved lazily when looked up.
     */
    private Provider<AddZoneDialogFragmentInjectorModule.AddZoneDialogFragmentSubcomponent.Factory> addZoneDialogFragmentInjectorProvider;
    /**
     * Stored under ActivatePhoneNumberDialog.class, the last field declared; the table reads it
     * together with all the others when it is built.
     */
    private Provider<ActivatePhoneNumberDialogInjectorModule.ActivatePhoneNumberDialogSubcomponent.Factory> activatePhoneNumberDialogInjectorProvider;

    // Maps every injectable class to the provider of its AndroidInjector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesByClass() {
        // The 118 passed to newMapBuilder is an expected size that presizes the backing
        // LinkedHashMap; more or fewer puts still work. Insertion order is kept, and a second put
        // under the same class would replace the first. build returns an unmodifiable view, so
        // callers can read the table but not add to it. The raw (Map) cast is needed because
        // Provider is invariant: a Provider of a specific subcomponent Factory type is not, to the
        // compiler, a Provider<AndroidInjector.Factory<?>>, so the entries pass through as an
        // unchecked conversion.
        return (Map) MapBuilder.newMapBuilder(118).put(MainActivity.class, mainActivityInjectorProvider).put(ScanRFIDDFragment.class, scanRFIDDFragmentInjectorProvider).put(LoginFragment.class, loginFragmentInjectorProvider)
                .put(DashboardFragment.class, dashboardFragmentInjectorProvider).put(ZonesFragment.class, zonesFragmentInjectorProvider).put(AislesFragment.class, aislesFragmentInjectorProvider)
                .put(ActivateDeactivateDialog.class, activateDeactivateDialogInjectorProvider).put(AddAisleDialog.class, addAisleDialogInjectorProvider)
                .put(AddAisleDialogFragment.class, addAisleDialogFragmentInjectorProvider).put(AddLegDialogFragment.class, addLegDialogFragmentInjectorProvider)
                .put(AddZoneDialog.class, addZoneDialogInjectorProvider).put(AddZoneDialogFragment.class, addZoneDialogFragmentInjectorProvider)
                .put(AddZoneFormContent.class, addZoneFormContentInjectorProvider).put(AlertsDialog.class, alertsDialogInjectorProvider)
                .put(CleanBuildingAlertsDialog.class, cleanBuildingAlertsDialogInjectorProvider).put(AlertsScreenFragment.class, alertsScreenFragmentInjectorProvider)
                .put(RLSemaResolutionDialogFragment.class, rlSemaResolutionDialogFragmentInjectorProvider)
                .put(PBAsafeResolutionDialogFragment.class, pbAsafeResolutionDialogFragmentInjectorProvider).put(DeleteAisleConfirmDialog.class, deleteAisleConfirmDialogInjectorProvider)
                .put(DeleteLegFormContent.class, deleteLegFormContentInjectorProvider).put(NotificationsDialog.class, notificationsDialogInjectorProvider)
                .put(AddAisleFormContent.class, addAisleFormContentInjectorProvider).put(AddLegDialog.class, addLegDialogInjectorProvider)
                .put(AddLegFormContent.class, addLegFormContentInjectorProvider).put(CleanAisleDialog.class, cleanAisleDialogInjectorProvider)
                .put(DeleteAisleConfirmDialogFragment.class, deleteAisleConfirmDialogFragmentInjectorProvider).put(FullInspectionAmberRiskDialog.class, fullInspectionAmberRiskDialogInjectorProvider)
                .put(RLSemaFullInspectionBaseplateDamageDialogFragment.class, rlSemaFullInspectionBaseplateDamageDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionBeamsDamageDialogFragment.class, rlSemaFullInspectionBeamsDamageDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionBeamsDeflectionDialogFragment.class, rlSemaFullInspectionBeamsDeflectionDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionDiagonalDamageDialogFragment.class, rlSemaFullInspectionDiagonalDamageDialogFragmentInjectorProvider).put(RLSemaFullInspectionDialog.class, rlSemaFullInspectionDialogInjectorProvider)
                .put(PBAsafeFullInspectionDialog.class, pbAsafeFullInspectionDialogInjectorProvider).put(RLSemaFullInspectionFrontDamageDialogFragment.class, rlSemaFullInspectionFrontDamageDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionHorizontalDamageDialogFragment.class, rlSemaFullInspectionHorizontalDamageDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionInspectionSummaryDialogFragment.class, rlSemaFullInspectionInspectionSummaryDialogFragmentInjectorProvider)
                .put(FullInspectionOutcomeGreenLevelDialog.class, fullInspectionOutcomeGreenLevelDialogInjectorProvider).put(FullInspectionOutcomeRedRiskDialog.class, fullInspectionOutcomeRedRiskDialogInjectorProvider)
                .put(RLSemaFullInspectionSafetyLocksDialogFragment.class, rlSemaFullInspectionSafetyLocksDialogFragmentInjectorProvider)
                .put(RLSemaFullInspectionSideDamageDialogFragment.class, rlSemaFullInspectionSideDamageDialogFragmentInjectorProvider).put(FullInspectionSubmissionDialog.class, fullInspectionSubmissionDialogInjectorProvider)
                .put(BarrierFullInspectionSubmissionDialog.class, barrierFullInspectionSubmissionDialogInjectorProvider).put(DeleteAisleFormContent.class, deleteAisleFormContentInjectorProvider)
                .put(DeleteLegConfirmDialog.class, deleteLegConfirmDialogInjectorProvider).put(DeleteLegConfirmDialogFragment.class, deleteLegConfirmDialogFragmentInjectorProvider)
                .put(DeleteZoneConfirmDialog.class, deleteZoneConfirmDialogInjectorProvider).put(DeleteZoneConfirmDialogFragment.class, deleteZoneConfirmDialogFragmentInjectorProvider)
                .put(DeleteZoneFormContent.class, deleteZoneFormContentInjectorProvider).put(EditAisleDialog.class, editAisleDialogInjectorProvider).put(EditLegDialog.class, editLegDialogInjectorProvider)
                .put(EditZoneDialog.class, editZoneDialogInjectorProvider).put(GatewayInfoDialog.class, gatewayInfoDialogInjectorProvider).put(GatewayLocateDialog.class, gatewayLocateDialogInjectorProvider)
                .put(InspectionNoDamageSubmittedDialog.class, inspectionNoDamageSubmittedDialogInjectorProvider).put(RLSemaInspectionStateDialog.class, rlSemaInspectionStateDialogInjectorProvider)
                .put(PBAsafeInspectionStateDialog.class, pbAsafeInspectionStateDialogInjectorProvider).put(RLSemaInspectionViewDialog.class, rlSemaInspectionViewDialogInjectorProvider)
                .put(PBAsafeInspectionViewDialog.class, pbAsafeInspectionViewDialogInjectorProvider).put(LegHistoryDialog.class, legHistoryDialogInjectorProvider).put(LegInfoDialog.class, legInfoDialogInjectorProvider)
                .put(LowBatteriesDialog.class, lowBatteriesDialogInjectorProvider).put(MyProfileDialog.class, myProfileDialogInjectorProvider).put(MyProfileUpdatedDialog.class, myProfileUpdatedDialogInjectorProvider)
                .put(ActivatePhoneNumberDialog.class, activatePhoneNumberDialogInjectorProvider).put(OfflineGatewaysDialog.class, offlineGatewaysDialogInjectorProvider)
                .put(OfflineRackeyesDialog.class, offlineRackeyesDialogInjectorProvider).put(ResolutionViewDialog.class, resolutionViewDialogInjectorProvider)
                .put(PhotoGalleryFragment.class, photoGalleryFragmentInjectorProvider).put(PreferencesDialog.class, preferencesDialogInjectorProvider)
                .put(PreferencesFragment.class, preferencesFragmentInjectorProvider).put(RackEyeDeregistrationDialog.class, rackEyeDeregistrationDialogInjectorProvider)
                .put(RackEyeDeregistrationFragment.class, rackEyeDeregistrationFragmentInjectorProvider)
                .put(RackEyeRegistrationFragment.class, rackEyeRegistrationFragmentInjectorProvider)
                .put(RackEyeReplaceFragment.class, rackEyeReplaceFragmentInjectorProvider).put(ResolutionCompleteDialog.class, resolutionCompleteDialogInjectorProvider)
                .put(WarningsDialog.class, warningsDialogInjectorProvider).put(CleanBuildingWarningsDialog.class, cleanBuildingWarningsDialogInjectorProvider).put(ResolutionDialog.class, resolutionDialogInjectorProvider)
                .put(RLSemaResolutionInspectionSummaryDialogFragment.class, rlSemaResolutionInspectionSummaryDialogFragmentInjectorProvider)
                .put(PBAsafeResolutionInspectionSummaryDialogFragment.class, pbAsafeResolutionInspectionSummaryDialogFragmentInjectorProvider)
                .put(RevokeInspectionAssignmentDialog.class, revokeInspectionAssignmentDialogInjectorProvider).put(ReplaceQrCodeDialogSuccess.class, replaceQrCodeDialogSuccessInjectorProvider)
                .put(RackEyeRegistrationDialog.class, rackEyeRegistrationDialogInjectorProvider).put(RackEyeReplaceDialog.class, rackEyeReplaceDialogInjectorProvider)
                .put(ChangeRackeyeSensitivityDialog.class, changeRackeyeSensitivityDialogInjectorProvider).put(RackEyeScreenFragment.class, rackEyeScreenFragmentInjectorProvider)
                .put(GatewayScreenFragment.class, gatewayScreenFragmentInjectorProvider).put(RenameGatewayDialog.class, renameGatewayDialogInjectorProvider).put(ReplaceQrCodeDialog.class, replaceQrCodeDialogInjectorProvider)
                .put(PhotoGalleryDialogFragment.class, photoGalleryDialogFragmentInjectorProvider).put(InjectableView.class, injectableViewInjectorProvider).put(RunsFragment.class, runsFragmentInjectorProvider)
                .put(AddRunDialog.class, addRunDialogInjectorProvider).put(AddRunDialogFragment.class, addRunDialogFragmentInjectorProvider)
                .put(AddRunFormContent.class, addRunFormContentInjectorProvider).put(AddPostDialog.class, addPostDialogInjectorProvider)
                .put(AddPostDialogFragment.class, addPostDialogFragmentInjectorProvider).put(AddPostFormContent.class, addPostFormContentInjectorProvider)
                .put(EditRunDialog.class, editRunDialogInjectorProvider).put(EditPostDialog.class, editPostDialogInjectorProvider).put(DeleteRunConfirmDialog.class, deleteRunConfirmDialogInjectorProvider)
                .put(DeleteRunConfirmDialogFragment.class, deleteRunConfirmDialogFragmentInjectorProvider).put(DeleteRunFormContent.class, deleteRunFormContentInjectorProvider)
                .put(DeletePostConfirmDialog.class, deletePostConfirmDialogInjectorProvider).put(DeletePostConfirmDialogFragment.class, deletePostConfirmDialogFragmentInjectorProvider)
                .put(DeletePostFormContent.class, deletePostFormContentInjectorProvider).put(PostInfoDialog.class, postInfoDialogInjectorProvider)
                .put(PostHistoryDialog.class, postHistoryDialogInjectorProvider).put(CleanRunDialog.class, cleanRunDialogInjectorProvider).put(SmartCapRegistrationDialog.class, smartCapRegistrationDialogInjectorProvider)
                .put(SmartCapDeregistrationDialog.class, smartCapDeregistrationDialogInjectorProvider).put(SmartCapRegistrationFragment.class, smartCapRegistrationFragmentInjectorProvider)
                .put(SmartCapDeregistrationFragment.class, smartCapDeregistrationFragmentInjectorProvider).put(SmartCapScreenFragment.class, smartCapScreenFragmentInjectorProvider)
                .put(PBAsafeFullInspectionBarrierPostDialogFragment.class, pbAsafeFullInspectionBarrierPostDialogFragmentInjectorProvider)
                .put(PBAsafeFullInspectionRailingSideDamageDialogFragment.class, pbAsafeFullInspectionRailingSideDamageDialogFragmentInjectorProvider)
                .put(PBAsafeFullInspectionSummaryDialogFragment.class, pbAsafeFullInspectionSummaryDialogFragmentInjectorProvider)
                .put(RackEyeReplaceFormContent.class, rackEyeReplaceFormContentInjectorProvider).build();
    }
}
