package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog2;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog2;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog2;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModel;
import com.lanrito.casa.dialog.notifications.NotificationsDialog2;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2;
import com.lanrito.casa.dialog.preferences.PreferencesDialog2;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleSecondaryDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule2;
import com.lanrito.casa.di.dialogs.AddLegDialogModule;
import com.lanrito.casa.di.dialogs.AddLegFormModule;
import com.lanrito.casa.di.dialogs.AddPostBindingModule;
import com.lanrito.casa.di.dialogs.AddPostDialogModule;
import com.lanrito.casa.di.dialogs.AddPostDialogModule2;
import com.lanrito.casa.di.dialogs.AddRunBindingModule;
import com.lanrito.casa.di.dialogs.AddRunDialogBindingModule;
import com.lanrito.casa.di.dialogs.AddRunDialogModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogBindings;
import com.lanrito.casa.di.dialogs.AddZoneDialogFragmentModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogModule;
import com.lanrito.casa.di.dialogs.ActivateDeactivateDialogModule;
import com.lanrito.casa.di.dialogs.ActivatePhoneNumberDialogModule;
import com.lanrito.casa.di.dialogs.AislesFragmentModule;
import com.lanrito.casa.di.dialogs.AlertsDialogModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.BarrierFullInspectionSubmissionDialogModule;
import com.lanrito.casa.di.dialogs.ChangeRackeyeSensitivityDialogModule;
import com.lanrito.casa.di.dialogs.CleanAisleDialogModule;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsDialogModule;
import com.lanrito.casa.di.dialogs.CleanBuildingWarningsDialogModule;
import com.lanrito.casa.di.dialogs.CleanRunDialogModule;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.DeleteAisleConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteAisleDialogModule;
import com.lanrito.casa.di.dialogs.DeleteAisleFormModule;
import com.lanrito.casa.di.dialogs.DeleteLegBindingModule;
import com.lanrito.casa.di.dialogs.DeleteLegConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteLegDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostBindingModule;
import com.lanrito.casa.di.dialogs.DeletePostConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeletePostDialogBindingModule;
import com.lanrito.casa.di.dialogs.DeleteRunDialogBindings;
import com.lanrito.casa.di.dialogs.DeleteZoneConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteZoneDialogModule;
import com.lanrito.casa.di.dialogs.DeleteZoneEditDialogModule;
import com.lanrito.casa.di.dialogs.EditAisleDialogModule;
import com.lanrito.casa.di.dialogs.EditLegDialogModule;
import com.lanrito.casa.di.dialogs.EditPostDialogModule;
import com.lanrito.casa.di.dialogs.EditRunDialogModule;
import com.lanrito.casa.di.dialogs.EditZoneDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionAmberRiskDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionOutcomeGreenLevelDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionOutcomeRedRiskDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionSubmissionDialogModule;
import com.lanrito.casa.di.dialogs.GatewayInfoDialogBindings;
import com.lanrito.casa.di.dialogs.GatewayLocateDialogModule;
import com.lanrito.casa.di.dialogs.InspectionNoDamageSubmittedDialogModule;
import com.lanrito.casa.di.dialogs.LegHistoryDialogModule;
import com.lanrito.casa.di.dialogs.LegInfoDialogModule;
import com.lanrito.casa.di.dialogs.LegacyAddLegDialogModule;
import com.lanrito.casa.di.dialogs.LocationInfoDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.LowBatteriesDialogModule;
import com.lanrito.casa.di.dialogs.MainActivityModule;
import com.lanrito.casa.di.dialogs.MyProfileDialogModule;
import com.lanrito.casa.di.dialogs.MyProfileUpdatedDialogModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.OfflineGatewaysDialogModule;
import com.lanrito.casa.di.dialogs.OfflineRackeyesDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionStateDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionViewDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeResolutionInspectionSummaryDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PhotoGalleryDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PhotoGalleryDialogModule;
import com.lanrito.casa.di.dialogs.PostHistoryDialogModule;
import com.lanrito.casa.di.dialogs.PostInfoDialogModule;
import com.lanrito.casa.di.dialogs.PreferencesBindingModule;
import com.lanrito.casa.di.dialogs.PreferencesDialogModule;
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
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeRegistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeRegistrationDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeReplaceDialogBindings;
import com.lanrito.casa.di.dialogs.RackEyeReplaceDialogModule;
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
import com.lanrito.casa.di.dialogs.RevokeInspectionAssignmentDialogModule;
import com.lanrito.casa.di.dialogs.RunsFragmentModule;
import com.lanrito.casa.di.dialogs.ScanRfidDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.SmartCapRegistrationDialogModule;
import com.lanrito.casa.di.dialogs.ViewBindingModule;
import com.lanrito.casa.di.dialogs.WarningsDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import com.lanrito.casa.di.dialogs.ZoneInfoDialogModule;
import com.lanrito.casa.ui.shared.SharedViewModel;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Root component. For each activity, fragment and dialog subcomponent it keeps one
 * javax.inject.Provider whose get() returns a new builder. None of the fields has an initializer,
 * so every provider is null until initialize assigns it. Calling get() on one before that throws
 * NullPointerException.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
    private Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

    /**
     * The field name says fragment, but the declared type is the ScanRfidDialogModule subcomponent
     * builder. The type is what the providers in initialize are checked against.
     */
    private Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder>
            scanRFIDFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>
            loginFragmentSubcomponentBuilderProvider;

    private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent
            .DashboardFragmentSubcomponentBuilder>
            dashboardFragmentSubcomponentBuilderProvider;

    /**
     * Some subcomponents name their nested builder plainly Builder, others repeat the full
     * subcomponent name. Either form is fine as long as the field type matches the returned class.
     */
    private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> zonesFragmentSubcomponentBuilderProvider;

    private Provider<AislesFragmentModule.AislesFragmentSubcomponent
            .AislesFragmentSubcomponentBuilder>
            aislesFragmentSubcomponentBuilderProvider;

    private Provider<ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent
            .ActivateDeactivateDialogSubcomponentBuilder>
            activateDeactivateDialogSubcomponentBuilderProvider;

    /**
     * AddAisleDialogModule2 nests a type with this same simple name, AddAisleDialogSubcomponent.
     * Keep the full module qualifier, or the two types cannot both be referred to in this file.
     */
    private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder>
        addAisleDialogSubcomponentBuilderProvider;

    private Provider<CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder>
            cleanAisleDialogSubcomponentBuilderProvider;

    private Provider<DeleteAisleDialogModule.DeleteAisleDialogSubcomponent.DeleteAisleDialogSubcomponentBuilder>
            deleteAisleDialogSubcomponentBuilderProvider;

    private Provider<FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent
            .FullInspectionAmberRiskDialogSubcomponentBuilder>
            fullInspectionAmberRiskDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionBaseplateDamageDialogFragmentModule
            .RLSemaFullInspectionBaseplateDamageDialogSubcomponent
            .RLSemaFullInspectionBaseplateDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionBeamsDamageDialogModule
            .RLSemaFullInspectionBeamsDamageDialogSubcomponent
            .RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionBeamsDeflectionDialogModule
            .RLSemaFullInspectionBeamsDeflectionDialogSubcomponent
            .RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder>
            rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionDiagonalDamageDialogModule
            .RLSemaFullInspectionDiagonalDamageDialogSubcomponent
            .RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionDialogModule
            .RLSemaFullInspectionDialogSubcomponent
            .RLSemaFullInspectionDialogSubcomponentBuilder>
        rlSemaFullInspectionDialogSubcomponentBuilderProvider;

    private Provider<PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent
            .PBAsafeFullInspectionDialogSubcomponentBuilder>
            pbAsafeFullInspectionDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionFrontDamageDialogModule
            .RLSemaFullInspectionFrontDamageDialogSubcomponent
            .RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionHorizontalDamageDialogModule
            .RLSemaFullInspectionHorizontalDamageDialogSubcomponent
            .RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder>
            rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionInspectionSummaryDialogModule
            .RLSemaFullInspectionInspectionSummaryDialogSubcomponent
            .RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder>
            rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider;

    private Provider<FullInspectionOutcomeGreenLevelDialogModule
            .FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder>
            fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider;

    private Provider<FullInspectionOutcomeRedRiskDialogModule
            .FullInspectionOutcomeRedRiskDialogSubcomponent.Builder>
            fullInspectionOutcomeRedRiskDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionSafetyLocksDialogModule
            .RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder>
            rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider;

    private Provider<RLSemaFullInspectionSideDamageDialogModule
            .RLSemaFullInspectionSideDamageDialogSubcomponent.Builder>
            rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider;

    private Provider<FullInspectionSubmissionDialogModule
            .FullInspectionSubmissionDialogSubcomponent.Builder>
            fullInspectionSubmissionDialogSubcomponentBuilderProvider;

    private Provider<BarrierFullInspectionSubmissionDialogModule
            .BarrierFullInspectionSubmissionDialogSubcomponent
            .BarrierFullInspectionSubmissionDialogSubcomponentBuilder>
            barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider;

    private Provider<DeleteAisleFormModule.DeleteAisleFormSubcomponent
            .DeleteAisleFormSubcomponentBuilder>
            deleteAisleFormSubcomponentBuilderProvider;

    private Provider<DeleteLegConfirmDialogModule.DeleteLegConfirmDialogSubcomponent
            .DeleteLegConfirmDialogSubcomponentBuilder>
            deleteLegConfirmDialogSubcomponentBuilderProvider;

    private Provider<DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder>
            deleteLegDialogSubcomponentBuilderProvider;

    private Provider<DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent
            .DeleteZoneConfirmDialogSubcomponentBuilder>
            deleteZoneConfirmDialogSubcomponentBuilderProvider;

    private Provider<DeleteZoneDialogModule.DeleteZoneDialogSubcomponent.DeleteZoneDialogSubcomponentBuilder>
            deleteZoneDialogSubcomponentBuilderProvider;

    private Provider<DeleteZoneEditDialogModule.DeleteZoneEditDialogSubcomponent.DeleteZoneEditDialogSubcomponentBuilder>
            deleteZoneEditDialogSubcomponentBuilderProvider;


    private Provider<EditAisleDialogModule.EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder>
        editAisleDialogSubcomponentBuilderProvider;

    private Provider<EditLegDialogModule.EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder>
        editLegDialogSubcomponentBuilderProvider;

    private Provider<EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder>
        editZoneDialogSubcomponentBuilderProvider;

    private Provider<GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder>
        gatewayInfoSubcomponentBuilderProvider;

    private Provider<GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder>
        gatewayLocateDialogSubcomponentBuilderProvider;

    private Provider<InspectionNoDamageSubmittedDialogModule
            .InspectionNoDamageSubmittedDialogSubcomponent
            .InspectionNoDamageSubmittedDialogSubcomponentBuilder>
            inspectionNoDamageSubmittedDialogSubcomponentBuilderProvider;

    private Provider<RackingLegStateDialogModule.RackingLegStateDialogSubcomponent
            .RackingLegStateDialogSubcomponentBuilder>
            rackingLegStateDialogSubcomponentBuilderProvider;

    private Provider<PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent
            .PBAsafeInspectionStateDialogSubcomponentBuilder>
            pbAsafeInspectionStateDialogSubcomponentBuilderProvider;

    private Provider<RackingLegViewDialogModule.RackingLegViewDialogSubcomponent
            .RackingLegViewDialogSubcomponentBuilder>
            rackingLegViewDialogSubcomponentBuilderProvider;

    private Provider<PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent
            .PBAsafeInspectionViewDialogSubcomponentBuilder>
            pbAsafeInspectionViewDialogSubcomponentBuilderProvider;

    private Provider<LegHistoryDialogModule.LegHistoryDialogSubcomponent
            .LegHistoryDialogSubcomponentBuilder>
            legHistoryDialogSubcomponentBuilderProvider;

    private Provider<LegInfoDialogModule.LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder>
        legInfoDialogSubcomponentBuilderProvider;

    private Provider<CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder>
        cleanBuildingWarningsDialogSubcomponentBuilderProvider;
    
    /**
     * This field is the ResolutionDialogModule2 variant. The nested names match those in
     * ResolutionDialogModule, so the module prefix alone decides which subcomponent it holds.
     */
    private Provider<ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>
        resolutionDialogSubcomponentBuilderProvider;

    private Provider<RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>
        rlSemaResolutionInspectionSummarySubcomponentBuilderProvider;

    private Provider<PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>
        pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider;

    private Provider<RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder>
        revokeInspectionAssignmentDialogSubcomponentBuilderProvider;

    private Provider<ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder>
        replaceQrCodeDialogSuccessSubcomponentBuilderProvider;

    private Provider<RackEyeRegistrationDialogModule.RackEyeRegistrationDialogSubcomponent.RackEyeRegistrationDialogSubcomponentBuilder>
        rackEyeRegistrationDialogSubcomponentBuilderProvider;

    private Provider<RackEyeReplaceDialogModule.RackEyeReplaceDialogSubcomponent.RackEyeReplaceDialogSubcomponentBuilder>
        rackEyeReplaceDialogSubcomponentBuilderProvider;

    private Provider<ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder>
        changeRackeyeSensitivityDialogSubcomponentBuilderProvider;

    private Provider<LocationInfoDialogModule.LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder>
        locationInfoDialogSubcomponentBuilderProvider;

    private Provider<FullInspectionDialogModule.FullInspectionDialogSubcomponent.FullInspectionDialogSubcomponentBuilder>
        fullInspectionDialogSubcomponentBuilderProvider;

    private Provider<RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder>
        renameGatewayDialogSubcomponentBuilderProvider;

    private Provider<ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder>
        replaceQrCodeDialogSubcomponentBuilderProvider;

    private Provider<PhotoGalleryDialogFragmentModule.PhotoGalleryDialogFragmentSubcomponent.PhotoGalleryDialogFragmentSubcomponentBuilder>
        photoGalleryDialogFragmentSubcomponentBuilderProvider;

    private Provider<ViewBindingModule.ViewBindingSubcomponent.Builder>
        viewBindingSubcomponentBuilderProvider;

    private Provider<RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder>
        runsFragmentSubcomponentBuilderProvider;

    /**
     * From here on, several fields end in Factory while their types are Builder interfaces. The
     * type decides what get() must return.
     */
    private Provider<AddRunDialogModule.AddRunDialogSubcomponent.Builder>
        addRunDialogSubcomponentFactoryProvider;

    private Provider<AddRunBindingModule.AddRunBindingSubcomponent.Builder>
        addRunBindingSubcomponentFactoryProvider;

    private Provider<AddRunDialogBindingModule.AddRunDialogBindingSubcomponent.Builder>
        addRunDialogBindingSubcomponentFactoryProvider;

    private Provider<AddPostDialogModule.AddPostDialogSubcomponent.Builder>
        addPostDialogSubcomponentFactoryProvider;

    private Provider<AddPostDialogModule2.AddPostDialogSubcomponent.Builder>
        addPostDialog2SubcomponentFactoryProvider;

    private Provider<AddPostBindingModule.AddPostBindingSubcomponent.Builder>
        addPostBindingSubcomponentFactoryProvider;

    private Provider<EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder>
        editRunDialogSubcomponentFactoryProvider;

    private Provider<EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder>
        editPostDialogSubcomponentFactoryProvider;

    private Provider<DeleteRunDialogBindings.DeleteRunSubcomponent.DeleteRunSubcomponentBuilder>
        deleteRunSubcomponentBuilderProvider;

    private Provider<DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.Builder>
        deletePostConfirmDialogSubcomponentBuilderProvider;

    private Provider<DeletePostBindingModule.DeletePostBindingSubcomponent.Builder>
        deletePostBindingSubcomponentBuilderProvider;

    private Provider<DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.Builder>
        deletePostDialogBindingSubcomponentBuilderProvider;

    private Provider<PostInfoDialogModule.PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder>
        postInfoDialogSubcomponentBuilderProvider;

    private Provider<PostHistoryDialogModule.PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder>
        postHistoryDialogSubcomponentBuilderProvider;

    private Provider<CleanRunDialogModule.CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder>
        cleanRunDialogSubcomponentBuilderProvider;

    private Provider<SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder>
        smartCapRegistrationDialogSubcomponentBuilderProvider;

    private Provider<SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder>
        smartCapDeregistrationDialogSubcomponentBuilderProvider;

    /**
     * Unlike the fields above, these providers hand out the objects themselves rather than
     * builders. Under the javax.inject.Provider contract, whether get() returns a new or a shared
     * instance depends on how the binding is scoped, and the field declaration does not show that.
     */
    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<LegHistoryDialog2> legHistoryDialog2Provider;

    private Provider<LegInfoDialog2> legInfoDialog2Provider;

    private Provider<LowBatteriesDialog2> lowBatteriesDialog2Provider;

    private Provider<MyProfileDialogViewModel> myProfileDialogViewModelProvider;

    private Provider<NotificationsDialog2> notificationsDialog2Provider;

    private Provider<OfflineGatewaysDialog2> offlineGatewaysDialog2Provider;

    private Provider<OfflineRackeyesDialog2> offlineRackeyesDialog2Provider;

    private Provider<PreferencesDialog2> preferencesDialog2Provider;

    private Provider<RackEyeDeregistrationViewModel> rackEyeDeregistrationViewModelProvider;

    private Provider<Json> jsonProvider;

    // Creates the providers that hand out a fresh subcomponent builder on every call.
    private void initialize(final AppModule2 appModule, final CasaApp app) {
        // Creating these anonymous providers reads no field of this class, so the order of the
        // assignments does not matter here. Each builder object is constructed only later, when
        // get() is called.
        this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
            // A new builder is returned on every call, never a cached one. Whatever one caller
            // sets on its builder cannot reach another caller's subcomponent.
            @Override
            public MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        // The field is named for a ScanRFID fragment, but its type and builder belong to
        // ScanRfidDialogModule's ScanRfidDialogSubcomponent.
        this.scanRFIDFragmentSubcomponentBuilderProvider = new Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder>() {
            @Override
            public ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder get() {
                return new ScanRFIDFragmentSubcomponentBuilder();
            }
        };
        this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder>() {
            @Override
            public LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder get() {
                return new LoginFragmentSubcomponentBuilder();
            }
        };
        this.dashboardFragmentSubcomponentBuilderProvider = new Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder>() {
            @Override
            public DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder get() {
                return new DashboardFragmentSubcomponentBuilder();
            }
        };
        this.zonesFragmentSubcomponentBuilderProvider = new Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder>() {
            @Override
            public ZonesFragmentModule.ZonesFragmentSubcomponent.Builder get() {
                return new ZonesFragmentSubcomponentBuilder();
            }
        };
        this.aislesFragmentSubcomponentBuilderProvider = new Provider<AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder>() {
            @Override
            public AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder get() {
                return new AislesFragmentSubcomponentBuilder();
            }
        };
        this.activateDeactivateDialogSubcomponentBuilderProvider = new Provider<ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder>() {
            @Override
            public ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder get() {
                return new ActivateDeactivateDialogSubcomponentBuilder();
            }
        };
        // AddAisleDialogModule and AddAisleDialogModule2 each nest an AddAisleDialogSubcomponent
        // with an AddAisleDialogSubcomponentBuilder. The types are distinct despite identical
        // simple names, and this provider serves the first module.
        this.addAisleDialogSubcomponentBuilderProvider = new Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder>() {
            @Override
            public AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder get() {
                return new AddAisleDialogSubcomponentBuilder();
            }
        };
        // The AddAisleDialogModule2 variant, built by AddAisleSubcomponentBuilder rather than
        // AddAisleDialogSubcomponentBuilder. The module qualifier in the declared type is what
        // distinguishes it from the provider above.
        this.addAisleSubcomponentBuilderProvider = new Provider<AddAisleDialogModule2.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder>() {
            @Override
            public AddAisleDialogModule2.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder get() {
                return new AddAisleSubcomponentBuilder();
            }
        };
        // LegacyAddLegDialogModule's AddLegDialogFragmentSubcomponent is built by
        // AddLegDialogFragmentSubcomponentBuilder2, with the 2 suffix. The class without the
        // suffix backs AddLegFormModule further down. The suffix, not the module name, tells the
        // two builder classes apart.
        this.legacyAddLegDialogSubcomponentBuilderProvider = new Provider<LegacyAddLegDialogModule.AddLegDialogFragmentSubcomponent.AddLegDialogFragmentSubcomponentBuilder>() {
            @Override
            public LegacyAddLegDialogModule.AddLegDialogFragmentSubcomponent.AddLegDialogFragmentSubcomponentBuilder get() {
                return new AddLegDialogFragmentSubcomponentBuilder2();
            }
        };
        // First of three add-zone subcomponents, from AddZoneDialogModule.
        // AddZoneDialogFragmentModule and AddZoneDialogBindings follow, each with its own builder
        // class.
        this.addZoneDialogSubcomponentBuilderProvider = new Provider<AddZoneDialogModule.AddZoneDialogSubcomponent.Builder>() {
            @Override
            public AddZoneDialogModule.AddZoneDialogSubcomponent.Builder get() {
                return new AddZoneDialogSubcomponentBuilder();
            }
        };
        this.addZoneDialogFragmentSubcomponentBuilderProvider = new Provider<AddZoneDialogFragmentModule.AddZoneDialogFragmentSubcomponent.Builder>() {
            @Override
            public AddZoneDialogFragmentModule.AddZoneDialogFragmentSubcomponent.Builder get() {
                return new AddZoneDialogFragmentSubcomponentBuilder();
            }
        };
        // AddZoneDialogBindings' subcomponent is built by AddZoneSubcomponentBuilder. That plain
        // name sits beside AddZoneDialogSubcomponentBuilder and
        // AddZoneDialogFragmentSubcomponentBuilder, so check the declared type before editing.
        this.addZoneSubcomponentBuilderProvider = new Provider<AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder>() {
            @Override
            public AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder get() {
                return new AddZoneSubcomponentBuilder();
            }
        };
        this.alertsSubcomponentBuilderProvider = new Provider<AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder>() {
            @Override
            public AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder get() {
                return new AlertsSubcomponentBuilder();
            }
        };
        this.cleanBuildingAlertsSubcomponentBuilderProvider = new Provider<CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder>() {
            @Override
            public CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder get() {
                return new CleanBuildingAlertsSubcomponentBuilder();
            }
        };
        // ZoneInfoDialogModule is served by ActionFragmentSubcomponentBuilder, a class name
        // unrelated to zone info. Look up the builder by this provider's declared return type
        // rather than searching for a ZoneInfo-named class.
        this.zoneInfoDialogSubcomponentBuilderProvider = new Provider<ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder>() {
            @Override
            public ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder get() {
                return new ActionFragmentSubcomponentBuilder();
            }
        };
        // RackingLegResolutionDialogModule is served by RackingLegSubcomponentBuilder. The
        // builder's name drops both Resolution and Dialog.
        this.rackingLegResolutionSubcomponentBuilderProvider = new Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.Builder>() {
            @Override
            public RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.Builder get() {
                return new RackingLegSubcomponentBuilder();
            }
        };
        // ResolutionDialogModule and ResolutionDialogModule2 both nest a type called
        // ResolutionDialogSubcomponent. Only the module qualifier keeps them apart, so never
        // import either nested type on its own. This one is built by
        // ResolutionSubcomponentBuilder.
        this.resolutionSubcomponentBuilderProvider = new Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.Builder>() {
            @Override
            public ResolutionDialogModule.ResolutionDialogSubcomponent.Builder get() {
                return new ResolutionSubcomponentBuilder();
            }
        };
        this.deleteAisleConfirmSubcomponentBuilderProvider = new Provider<DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder>() {
            @Override
            public DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.Builder get() {
                return new DeleteAisleConfirmSubcomponentBuilder();
            }
        };
        // DeleteLegBindingModule is served by DeleteLegSubcomponentBuilder2. The unsuffixed
        // DeleteLegSubcomponentBuilder belongs to DeleteLegDialogModule. Both produce delete-leg
        // subcomponents, but they implement different Builder interfaces and cannot be exchanged.
        this.deleteLegBindingSubcomponentBuilderProvider = new Provider<DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder>() {
            @Override
            public DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder get() {
                return new DeleteLegSubcomponentBuilder2();
            }
        };
        this.notificationsDialogSubcomponentBuilderProvider = new Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder>() {
            @Override
            public NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder get() {
                return new NotificationsDialogSubcomponentBuilder();
            }
        };
        // AddAisleSecondaryDialogModule maps to AddAisleFragmentSubcomponentBuilder. This is the
        // third add-aisle subcomponent, alongside the two AddAisleDialogModule variants.
        this.addAisleSecondaryDialogSubcomponentBuilderProvider = new Provider<AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent.Builder>() {
            @Override
            public AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent.Builder get() {
                return new AddAisleFragmentSubcomponentBuilder();
            }
        };
        this.addLegDialogSubcomponentBuilderProvider = new Provider<AddLegDialogModule.AddLegDialogSubcomponent.Builder>() {
            @Override
            public AddLegDialogModule.AddLegDialogSubcomponent.Builder get() {
                return new AddLegDialogSubcomponentBuilder();
            }
        };
        // AddLegFormModule maps to AddLegDialogFragmentSubcomponentBuilder, the unsuffixed class.
        // The Legacy add-leg provider above uses the Builder2 variant, so editing one of these two
        // classes does not affect the other subcomponent.
        this.addLegFormSubcomponentBuilderProvider = new Provider<AddLegFormModule.AddLegFormSubcomponent.Builder>() {
            @Override
            public AddLegFormModule.AddLegFormSubcomponent.Builder get() {
                return new AddLegDialogFragmentSubcomponentBuilder();
            }
        };
        this.cleanAisleDialogSubcomponentBuilderProvider = new Provider<CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder>() {
            @Override
            public CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder get() {
                return new CleanAisleDialogSubcomponentBuilder();
            }
        };
        // DeleteAisleDialogModule's builder. Do not confuse it with
        // DeleteAisleSubcomponentBuilder, which serves DeleteAisleFormModule, or with
        // DeleteAisleConfirmSubcomponentBuilder, which serves the confirm dialog.
        this.deleteAisleDialogSubcomponentBuilderProvider = new Provider<DeleteAisleDialogModule.DeleteAisleDialogSubcomponent.DeleteAisleDialogSubcomponentBuilder>() {
            @Override
            public DeleteAisleDialogModule.DeleteAisleDialogSubcomponent.DeleteAisleDialogSubcomponentBuilder get() {
                return new DeleteAisleDialogSubcomponentBuilder();
            }
        };
        this.fullInspectionAmberRiskDialogSubcomponentBuilderProvider = new Provider<FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder>() {
            @Override
            public FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder get() {
                return new FullInspectionAmberRiskDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionBaseplateDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogSubcomponent.RLSemaFullInspectionBaseplateDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogSubcomponent.RLSemaFullInspectionBaseplateDamageDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionBaseplateDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionBeamsDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionDiagonalDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionDialogSubcomponentBuilder();
            }
        };
        this.pbAsafeFullInspectionDialogSubcomponentBuilderProvider = new Provider<PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder get() {
                return new PBAsafeFullInspectionDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionFrontDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionHorizontalDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionInspectionSummaryDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder>() {
            @Override
            public RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder get() {
                return new RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder();
            }
        };
        this.fullInspectionOutcomeGreenLevelDialogSubcomponentBuilderProvider = new Provider<FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder get() {
                return new FullInspectionOutcomeGreenLevelDialogSubcomponentBuilder();
            }
        };
        this.fullInspectionOutcomeRedRiskDialogSubcomponentBuilderProvider = new Provider<FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.Builder get() {
                return new FullInspectionOutcomeRedRiskDialogSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionSafetyLocksDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder>() {
            @Override
            public RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder get() {
                // The safety-locks subcomponent is built by a class named Fragment rather than
                // Dialog. The side-damage provider below follows the same pattern.
                return new RLSemaFullInspectionSafetyLocksFragmentSubcomponentBuilder();
            }
        };
        this.rlSemaFullInspectionSideDamageDialogSubcomponentBuilderProvider = new Provider<RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.Builder>() {
            @Override
            public RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.Builder get() {
                return new RLSemaFullInspectionSideDamageFragmentSubcomponentBuilder();
            }
        };
        this.fullInspectionSubmissionDialogSubcomponentBuilderProvider = new Provider<FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.Builder>() {
            @Override
            public FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.Builder get() {
                return new FullInspectionSubmissionDialogSubcomponentBuilder();
            }
        };
        this.barrierFullInspectionSubmissionDialogSubcomponentBuilderProvider = new Provider<BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder>() {
            @Override
            public BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder get() {
                return new BarrierFullInspectionSubmissionDialogSubcomponentBuilder();
            }
        };
        // DeleteAisleFormModule maps to DeleteAisleSubcomponentBuilder.
        // DeleteAisleDialogSubcomponentBuilder belongs to DeleteAisleDialogModule, registered
        // earlier. The three delete-aisle subcomponents (form, dialog and confirm) each have a
        // distinct builder class.
        this.deleteAisleFormSubcomponentBuilderProvider = new Provider<DeleteAisleFormModule.DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder>() {
            @Override
            public DeleteAisleFormModule.DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder get() {
                return new DeleteAisleSubcomponentBuilder();
            }
        };
        this.deleteLegConfirmDialogSubcomponentBuilderProvider = new Provider<DeleteLegConfirmDialogModule.DeleteLegConfirmDialogSubcomponent.DeleteLegConfirmDialogSubcomponentBuilder>() {
            @Override
            public DeleteLegConfirmDialogModule.DeleteLegConfirmDialogSubcomponent.DeleteLegConfirmDialogSubcomponentBuilder get() {
                return new DeleteLegConfirmDialogSubcomponentBuilder();
            }
        };
        // DeleteLegDialogModule uses DeleteLegSubcomponentBuilder without a suffix. The
        // binding-module variant, DeleteLegSubcomponentBuilder2, is registered earlier in this
        // method.
        this.deleteLegDialogSubcomponentBuilderProvider = new Provider<DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder>() {
            @Override
            public DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder get() {
                return new DeleteLegSubcomponentBuilder();
            }
        };
        this.deleteZoneConfirmDialogSubcomponentBuilderProvider = new Provider<DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder>() {
            @Override
            public DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder get() {
                return new DeleteZoneConfirmDialogSubcomponentBuilder();
            }
        };
        // DeleteZoneDialogModule is served by DeleteZoneSubcomponentBuilder, and
        // DeleteZoneEditDialogModule below by DeleteZoneFragmentSubcomponentBuilder. Neither class
        // name repeats its module's name.
        this.deleteZoneDialogSubcomponentBuilderProvider = new Provider<DeleteZoneDialogModule.DeleteZoneDialogSubcomponent.DeleteZoneDialogSubcomponentBuilder>() {
            @Override
            public DeleteZoneDialogModule.DeleteZoneDialogSubcomponent.DeleteZoneDialogSubcomponentBuilder get() {
                return new DeleteZoneSubcomponentBuilder();
            }
        };
        // The edit variant of delete-zone is built by DeleteZoneFragmentSubcomponentBuilder. It is
        // a separate subcomponent from the plain delete-zone dialog above and from the confirm
        // dialog before it.
        this.deleteZoneEditDialogSubcomponentBuilderProvider = new Provider<DeleteZoneEditDialogModule.DeleteZoneEditDialogSubcomponent.DeleteZoneEditDialogSubcomponentBuilder>() {
            @Override
            public DeleteZoneEditDialogModule.DeleteZoneEditDialogSubcomponent.DeleteZoneEditDialogSubcomponentBuilder get() {
                return new DeleteZoneFragmentSubcomponentBuilder();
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
        // GatewayInfoDialogBindings declares GatewayInfoSubcomponentBuilder, but the class
        // returned is GatewayInfoDialogSubcomponentBuilder.
        this.gatewayInfoSubcomponentBuilderProvider = new Provider<GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder>() {
            @Override
            public GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder get() {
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
        // RackingLegStateDialogModule is backed by the builder named
        // RLSemaInspectionStateDialogSubcomponentBuilder. It is the RLSema half of a pair whose
        // PBAsafe half follows directly. When the state dialog changes, keep both halves
        // registered so each inspection kind still resolves its own builder.
        this.rackingLegStateDialogSubcomponentBuilderProvider = new Provider<RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder>() {
            @Override
            public RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder get() {
                return new RLSemaInspectionStateDialogSubcomponentBuilder();
            }
        };
        // PBAsafe counterpart of the racking-leg state provider above. Each half has its own
        // module, subcomponent and builder type, and neither falls back to the other.
        this.pbAsafeInspectionStateDialogSubcomponentBuilderProvider = new Provider<PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder get() {
                return new PBAsafeInspectionStateDialogSubcomponentBuilder();
            }
        };
        // RackingLegViewDialogModule maps to RLSemaInspectionViewDialogSubcomponentBuilder. It
        // mirrors the state pair above, with a PBAsafe view provider following directly.
        this.rackingLegViewDialogSubcomponentBuilderProvider = new Provider<RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder>() {
            @Override
            public RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder get() {
                return new RLSemaInspectionViewDialogSubcomponentBuilder();
            }
        };
        // PBAsafe half of the view-dialog pair. It stays independent of the racking-leg view
        // builder above.
        this.pbAsafeInspectionViewDialogSubcomponentBuilderProvider = new Provider<PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder>() {
            @Override
            public PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder get() {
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
        // PhotoGalleryDialogModule is backed by PhotoGallerySubcomponentBuilder. The similarly
        // named PhotoGalleryDialogSubcomponentBuilder belongs to PhotoGalleryDialogFragmentModule
        // further down. The two gallery subcomponents are separate, and each provider must keep
        // returning its own builder.
        this.photoGalleryDialogSubcomponentBuilderProvider = new Provider<PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder>() {
            @Override
            public PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder get() {
                return new PhotoGallerySubcomponentBuilder();
            }
        };
        // PreferencesDialogModule is served by LegacyPreferencesDialogSubcomponentBuilder here,
        // while PreferencesBindingModule below gets PreferencesDialogSubcomponentBuilder. The
        // class names run crosswise to the module names, so pair a builder with its provider by
        // the declared return type and not by the similar words. Each get() must return something
        // assignable to its own declared builder interface, so the Java compiler rejects a swap
        // unless one class implements both interfaces.
        this.preferencesDialogSubcomponentBuilderProvider = new Provider<PreferencesDialogModule.PreferencesDialogSubcomponent.Builder>() {
            @Override
            public PreferencesDialogModule.PreferencesDialogSubcomponent.Builder get() {
                return new LegacyPreferencesDialogSubcomponentBuilder();
            }
        };
        // Counterpart of the preferences provider above. PreferencesBindingModule maps to
        // PreferencesDialogSubcomponentBuilder, the class without the Legacy prefix. When renaming
        // or moving either builder class, update both providers together so each still returns its
        // own subcomponent's builder.
        this.preferencesBindingSubcomponentBuilderProvider = new Provider<PreferencesBindingModule.PreferencesBindingSubcomponent.Builder>() {
            @Override
            public PreferencesBindingModule.PreferencesBindingSubcomponent.Builder get() {
                return new PreferencesDialogSubcomponentBuilder();
            }
        };
        // RackEyeDeregistrationDialogModule maps to
        // LegacyRackEyeDeregistrationDialogSubcomponentBuilder, while the binding module below
        // maps to RackEyeDeregistrationDialogSubcomponentBuilder. This is the same crosswise
        // naming as the preferences pair, and the declared Builder type is the only reliable
        // guide.
        this.rackEyeDeregistrationDialogSubcomponentBuilderProvider = new Provider<RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder>() {
            @Override
            public RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder get() {
                return new LegacyRackEyeDeregistrationDialogSubcomponentBuilder();
            }
        };
        // RackEyeDeregistrationBindingModule gets the builder named
        // RackEyeDeregistrationDialogSubcomponentBuilder, even though the name suggests the Dialog
        // module above. Keep this pairing unless the declared return types change with it.
        this.rackEyeDeregistrationBindingSubcomponentBuilderProvider = new Provider<RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent.Builder>() {
            @Override
            public RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent.Builder get() {
                return new RackEyeDeregistrationDialogSubcomponentBuilder();
            }
        };
        this.rackEyeRegistrationBindingSubcomponentBuilderProvider = new Provider<RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder>() {
            @Override
            public RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder get() {
                return new RackEyeRegistrationBindingSubcomponentBuilder();
            }
        };
        // RackEyeReplaceDialogBindings maps to RackEyeReplaceSubcomponentBuilder, while
        // RackEyeReplaceDialogModule, registered later, maps to
        // RackEyeReplaceDialogSubcomponentBuilder. These are two separate replace subcomponents.
        this.rackEyeReplaceSubcomponentBuilderProvider = new Provider<RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder>() {
            @Override
            public RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder get() {
                return new RackEyeReplaceSubcomponentBuilder();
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
        // The ResolutionDialogModule2 subcomponent, built by ResolutionDialogSubcomponentBuilder.
        // The earlier ResolutionDialogModule provider uses ResolutionSubcomponentBuilder, so the
        // two resolution dialogs never share a builder.
        this.resolutionDialogSubcomponentBuilderProvider = new Provider<ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder>() {
            @Override
            public ResolutionDialogModule2.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder get() {
                return new ResolutionDialogSubcomponentBuilder();
            }
        };
        // The RLSema resolution summary uses a builder with a shortened name,
        // RLSemaResolutionSummarySubcomponentBuilder. The word Inspection is dropped compared with
        // the module's own nested types.
        this.rlSemaResolutionInspectionSummarySubcomponentBuilderProvider = new Provider<RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>() {
            @Override
            public RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder get() {
                return new RLSemaResolutionSummarySubcomponentBuilder();
            }
        };
        // PBAsafe counterpart of the resolution summary above, with the same shortened builder
        // name pattern.
        this.pbAsafeResolutionInspectionSummarySubcomponentBuilderProvider = new Provider<PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder>() {
            @Override
            public PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder get() {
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
        this.rackEyeRegistrationDialogSubcomponentBuilderProvider = new Provider<RackEyeRegistrationDialogModule.RackEyeRegistrationDialogSubcomponent.RackEyeRegistrationDialogSubcomponentBuilder>() {
            @Override
            public RackEyeRegistrationDialogModule.RackEyeRegistrationDialogSubcomponent.RackEyeRegistrationDialogSubcomponentBuilder get() {
                return new RackEyeRegistrationDialogSubcomponentBuilder();
            }
        };
        // The module-based rack-eye replace subcomponent. Its builder is distinct from the
        // Bindings-based one registered earlier.
        this.rackEyeReplaceDialogSubcomponentBuilderProvider = new Provider<RackEyeReplaceDialogModule.RackEyeReplaceDialogSubcomponent.RackEyeReplaceDialogSubcomponentBuilder>() {
            @Override
            public RackEyeReplaceDialogModule.RackEyeReplaceDialogSubcomponent.RackEyeReplaceDialogSubcomponentBuilder get() {
                return new RackEyeReplaceDialogSubcomponentBuilder();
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
        this.fullInspectionDialogSubcomponentBuilderProvider = new Provider<FullInspectionDialogModule.FullInspectionDialogSubcomponent.FullInspectionDialogSubcomponentBuilder>() {
            @Override
            public FullInspectionDialogModule.FullInspectionDialogSubcomponent.FullInspectionDialogSubcomponentBuilder get() {
                return new FullInspectionDialogSubcomponentBuilder();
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
        // PhotoGalleryDialogFragmentModule uses PhotoGalleryDialogSubcomponentBuilder, not a class
        // with Fragment in its name. The PhotoGalleryDialogModule provider above uses
        // PhotoGallerySubcomponentBuilder, so the two gallery pairings cross by name.
        this.photoGalleryDialogFragmentSubcomponentBuilderProvider = new Provider<PhotoGalleryDialogFragmentModule.PhotoGalleryDialogFragmentSubcomponent.PhotoGalleryDialogFragmentSubcomponentBuilder>() {
            @Override
            public PhotoGalleryDialogFragmentModule.PhotoGalleryDialogFragmentSubcomponent.PhotoGalleryDialogFragmentSubcomponentBuilder get() {
                return new PhotoGalleryDialogSubcomponentBuilder();
            }
        };
        // ViewBindingModule maps to ViewSubcomponentBuilder. As with the other providers, the
        // declared return type ties the class to ViewBindingSubcomponent.
        this.viewBindingSubcomponentBuilderProvider = new Provider<ViewBindingModule.ViewBindingSubcomponent.Builder>() {
            @Override
            public ViewBindingModule.ViewBindingSubcomponent.Builder get() {
                return new ViewSubcomponentBuilder();
            }
        };
        this.runsFragmentSubcomponentBuilderProvider = new Provider<RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder>() {
            @Override
            public RunsFragmentModule.RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder get() {
                return new RunsFragmentSubcomponentBuilder();
            }
        };
        // First of three add-run subcomponents: AddRunDialogModule maps to
        // AddRunDialogSubcomponentFactory. The binding module below maps to
        // AddRunAlertSubcomponentFactory, and the dialog-binding module to
        // AddRunSubcomponentFactory.
        this.addRunDialogSubcomponentFactoryProvider = new Provider<AddRunDialogModule.AddRunDialogSubcomponent.Builder>() {
            @Override
            public AddRunDialogModule.AddRunDialogSubcomponent.Builder get() {
                return new AddRunDialogSubcomponentFactory();
            }
        };
        // AddRunBindingModule is served by the class named AddRunAlertSubcomponentFactory. Its
        // name mentions an alert, but the declared return type ties it to
        // AddRunBindingSubcomponent.
        this.addRunBindingSubcomponentFactoryProvider = new Provider<AddRunBindingModule.AddRunBindingSubcomponent.Builder>() {
            @Override
            public AddRunBindingModule.AddRunBindingSubcomponent.Builder get() {
                return new AddRunAlertSubcomponentFactory();
            }
        };
        // AddRunDialogBindingModule maps to AddRunSubcomponentFactory, the plainest name of the
        // three add-run builders, which makes it easy to pick by mistake.
        this.addRunDialogBindingSubcomponentFactoryProvider = new Provider<AddRunDialogBindingModule.AddRunDialogBindingSubcomponent.Builder>() {
            @Override
            public AddRunDialogBindingModule.AddRunDialogBindingSubcomponent.Builder get() {
                return new AddRunSubcomponentFactory();
            }
        };
        // AddPostDialogModule and AddPostDialogModule2 both nest
        // AddPostDialogSubcomponent.Builder. Keep the module qualifier when referring to either.
        // This provider covers the first module.
        this.addPostDialogSubcomponentFactoryProvider = new Provider<AddPostDialogModule.AddPostDialogSubcomponent.Builder>() {
            @Override
            public AddPostDialogModule.AddPostDialogSubcomponent.Builder get() {
                return new AddPostDialogSubcomponentFactory();
            }
        };
        // The AddPostDialogModule2 variant, built by AddPostFragmentSubcomponentFactory. Although
        // the class name ends in Factory, it must implement the Builder interface declared here.
        this.addPostDialog2SubcomponentFactoryProvider = new Provider<AddPostDialogModule2.AddPostDialogSubcomponent.Builder>() {
            @Override
            public AddPostDialogModule2.AddPostDialogSubcomponent.Builder get() {
                return new AddPostFragmentSubcomponentFactory();
            }
        };
        // AddPostBindingModule uses AddPostSubcomponentFactory. There are three add-post
        // subcomponents in total, each with its own builder class.
        this.addPostBindingSubcomponentFactoryProvider = new Provider<AddPostBindingModule.AddPostBindingSubcomponent.Builder>() {
            @Override
            public AddPostBindingModule.AddPostBindingSubcomponent.Builder get() {
                return new AddPostSubcomponentFactory();
            }
        };
        // The field and class names say Factory, but the declared type is
        // EditRunDialogSubcomponentBuilder. Callers receive a builder and use it as one.
        this.editRunDialogSubcomponentFactoryProvider = new Provider<EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder>() {
            @Override
            public EditRunDialogModule.EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder get() {
                return new EditRunSubcomponentFactory();
            }
        };
        // Same naming as the edit-run provider: EditPostSubcomponentFactory is returned wherever
        // an EditPostDialogSubcomponentBuilder is expected.
        this.editPostDialogSubcomponentFactoryProvider = new Provider<EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder>() {
            @Override
            public EditPostDialogModule.EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder get() {
                return new EditPostSubcomponentFactory();
            }
        };
    }
}
