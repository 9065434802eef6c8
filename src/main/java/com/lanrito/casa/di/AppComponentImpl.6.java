/*
 * Supplies the shared base members of many dialog types through one pattern repeated for each
 * dialog type. A builder class's create method rejects a null dialog and returns a new
 * subcomponent. That subcomponent's inject method hands the dialog to a private helper, which
 * writes five members in a fixed order. Four of those values come from accessor methods of the
 * enclosing component and the Json comes from jsonProvider2. Every inner class reaches that state
 * through AppComponentImpl.this, so the component must exist before any builder is made, and
 * create must run before inject for a given dialog.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.base.BaseDialogFragmentMembersInjector;
import com.lanrito.casa.dialog.addRun.RunsViewModel2;
import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog;
import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog;
import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog;
import com.lanrito.casa.dialog.leginfo.LegInfoDialog;
import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog;
import com.lanrito.casa.dialog.myprofile.ActivatePhoneNumberDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileDialog;
import com.lanrito.casa.dialog.myprofile.MyProfileDialogViewModel;
import com.lanrito.casa.dialog.myprofile.MyProfileUpdatedDialog;
import com.lanrito.casa.dialog.notifications.NotificationsDialog2;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog;
import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog;
import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog;
import com.lanrito.casa.dialog.preferences.PreferencesDialog;
import com.lanrito.casa.dialog.preferences.PreferencesDialog2;
import com.lanrito.casa.dialog.preferences.PreferencesDialogFragment;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialogFragment;
import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationViewModel;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog;
import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationViewModel;
import com.lanrito.casa.dialog.rackeyesensitivity.SensitivityViewModel;
import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog2;
import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog2;
import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog;
import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentViewModel;
import com.lanrito.casa.dialog.warnings.WarningsDialog;
import com.lanrito.casa.dialog.warnings.WarningsViewModel;
import com.lanrito.casa.di.dialogs.ActivatePhoneNumberDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.LegHistoryDialogModule;
import com.lanrito.casa.di.dialogs.LegInfoDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.LowBatteriesDialogModule;
import com.lanrito.casa.di.dialogs.MyProfileDialogModule;
import com.lanrito.casa.di.dialogs.MyProfileUpdatedDialogModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.OfflineGatewaysDialogModule;
import com.lanrito.casa.di.dialogs.OfflineRackeyesDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionStateDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeInspectionViewDialogModule;
import com.lanrito.casa.di.dialogs.PhotoGalleryDialogModule;
import com.lanrito.casa.di.dialogs.PreferencesBindingModule;
import com.lanrito.casa.di.dialogs.PreferencesDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackEyeDeregistrationDialogModule;
import com.lanrito.casa.di.dialogs.RackEyeRegistrationBindingModule;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule;
import com.lanrito.casa.di.dialogs.RackingLegViewDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionViewDialogModule;
import com.lanrito.casa.di.dialogs.ScanRfidDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component: each nested injector fills a dialog's base members
// (android injector, shared preferences, view model factory, json, Picasso).
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields for subcomponent builders, view models and dialogs. The constructor sets
     * none of them, and jsonProvider2 is the only one the injection helpers below read.
     */
    private Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder> scanRfidDialogFactoryProvider;

    private Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> loginFragmentFactoryProvider;

    /**
     * Typed to MyProfileDialogViewModel. The MyProfileDialog helper further down does not read it
     * and fills only the view model factory member.
     */
    private Provider<MyProfileDialogViewModel> myProfileViewModelProvider;

    private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder> dashboardBuilderProvider;

    private Provider<PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder> pbAsafeInspectionStateInjector;

    private Provider<NotificationsDialog2> notificationsProvider;

    private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> zonesFragmentFactoryProvider;

    private Provider<RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder> rlSemaInspectionViewBuilderProvider;

    /**
     * Holds OfflineGatewaysDialog2 instances, a different type from the OfflineGatewaysDialog that
     * the subcomponent pair further down fills.
     */
    private Provider<OfflineGatewaysDialog2> offlineGatewaysProvider;

    private Provider<PreferencesDialog2> preferencesProvider;

    private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder> addAisleBuilderProvider;

    private Provider<RackEyeDeregistrationViewModel> rackEyeDeregistrationProvider;

    private Provider<RackEyeRegistrationViewModel> rackEyeRegistrationProvider;

    private Provider<SensitivityViewModel> rackEyeSensitivityProvider;

    private Provider<RenameGatewayDialog2> renameGatewayProvider;

    private Provider<ReplaceQrCodeDialog2> replaceQrCodeProvider;

    /**
     * Each injection helper calls get() once per dialog, so every dialog receives whatever
     * instance this provider yields at that moment. Whether dialogs share one Json depends on the
     * binding behind the provider.
     */
    private Provider<kotlinx.serialization.json.Json> jsonProvider2;

    private Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder> rackingLegResolutionFactoryProvider;

    private Provider<RevokeInspectionAssignmentViewModel> revokeInspectionAssignmentProvider;

    private Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder> resolutionDialogFactoryProvider;

    private Provider<WarningsViewModel> warningsProvider;

    private Provider<WarningsDialog> warningsDialogProvider;

    private Provider<ZonesViewModel> zonesProvider;

    private Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder> dialogBuilderProvider;

    private Provider<RunsViewModel2> addRunProvider;

    /**
     * The application instance passed at construction. Being final, it stays the same object for
     * the whole life of the component.
     */
    private final CasaApp app;

    /**
     * The module instance the component was built with. It is final and assigned once in the
     * constructor.
     */
    private final AppModule2 appModule;

    /**
     * Private, so instances can only be created from code inside this class. It assigns just the
     * two final fields and leaves the provider fields untouched.
     */
    private AppComponentImpl(AppModule2 appModule, CasaApp app) {
        this.appModule = appModule;
        this.app = app;
    }

    /**
     * Subcomponent for RackEyeRegistrationDialog. It keeps no fields of its own and takes every
     * injected value from the enclosing component, which it reaches as an inner class through
     * AppComponentImpl.this.
     */
    private final class RackEyeRegistrationDialogSubcomponentImpl implements RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent {
        /**
         * Public entry point of the subcomponent interface. It discards the helper's return value
         * because the caller already holds the same dialog reference.
         */
        @Override
        public void inject(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            injectRackEyeRegistrationDialog(rackEyeRegistrationDialog);
        }

        private RackEyeRegistrationDialogSubcomponentImpl(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
        }

        /**
         * Writes the five base members one after another and returns the instance it was given, so
         * inject can treat it as a pass-through.
         */
        private RackEyeRegistrationDialog injectRackEyeRegistrationDialog(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            // The android injector goes through dagger.android's own members injector because that
            // member belongs to the DaggerDialogFragment base class. The project's
            // BaseDialogFragmentMembersInjector handles the other four.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rackEyeRegistrationDialog, AppComponentImpl.this.androidInjector());
            // Each accessor on the enclosing component is called anew for every dialog, and
            // nothing in this helper caches a result between dialogs.
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rackEyeRegistrationDialog, AppComponentImpl.this.sharedPreferences());
            // The view model factory slot is filled from appServices(), so that accessor's return
            // type must fit the factory member's declared type.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rackEyeRegistrationDialog, AppComponentImpl.this.appServices());
            // The Json value comes from the provider field instead of an accessor method. For
            // example, injecting three dialogs means three get() calls here and three calls to
            // each accessor above.
            BaseDialogFragmentMembersInjector.injectJson(rackEyeRegistrationDialog, AppComponentImpl.this.jsonProvider2.get());
            // No value produced by one of these five calls is passed to another; each call sets
            // one separate member from its own source.
            BaseDialogFragmentMembersInjector.injectPicasso(rackEyeRegistrationDialog, AppComponentImpl.this.picasso());
            return rackEyeRegistrationDialog;
        }
    }

    /**
     * Builder required by the subcomponent interface's Builder type. Each create call makes a new
     * subcomponent, so nothing is reused from one dialog to the next.
     */
    private final class RackEyeRegistrationDialogSubcomponentBuilder implements RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.Builder {
        @Override
        public RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent create(RackEyeRegistrationDialog rackEyeRegistrationDialog) {
            // A null dialog makes Dagger's Preconditions throw NullPointerException before any
            // subcomponent is built, so inject is never reached with null along this path.
            Preconditions.checkNotNull(rackEyeRegistrationDialog);
            return new RackEyeRegistrationDialogSubcomponentImpl(rackEyeRegistrationDialog);
        }
    }

    /**
     * Serves RackEyeDeregistrationDialogFragment through RackEyeDeregistrationBindingModule. The
     * next pair serves RackEyeDeregistrationDialog through RackEyeDeregistrationDialogModule, and
     * both write identical members.
     */
    private final class RackEyeDeregistrationDialogSubcomponentImpl implements RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent {
        /**
         * Delegates at once, with nothing running before the helper, so all five members are set
         * by the time inject returns.
         */
        @Override
        public void inject(RackEyeDeregistrationDialogFragment rackEyeDeregistrationDialog) {
            injectRackEyeDeregistrationDialog(rackEyeDeregistrationDialog);
        }

        private RackEyeDeregistrationDialogSubcomponentImpl(RackEyeDeregistrationDialogFragment rackEyeDeregistrationDialog) {
        }

        /**
         * The same five writes as the registration helper. Each helper lists its calls itself, so
         * changing the base members means editing all eighteen helpers in the same way.
         */
        private RackEyeDeregistrationDialogFragment injectRackEyeDeregistrationDialog(RackEyeDeregistrationDialogFragment rackEyeDeregistrationDialog) {
            // DaggerDialogFragment hands out this injector when its own child fragments ask
            // dagger.android for injection, so it comes from the enclosing component's
            // androidInjector().
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rackEyeDeregistrationDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rackEyeDeregistrationDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rackEyeDeregistrationDialog, AppComponentImpl.this.appServices());
            // A new get() per dialog means two deregistration dialogs open at the same time may or
            // may not share a Json, depending on the provider.
            BaseDialogFragmentMembersInjector.injectJson(rackEyeDeregistrationDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(rackEyeDeregistrationDialog, AppComponentImpl.this.picasso());
            return rackEyeDeregistrationDialog;
        }
    }

    /**
     * Builder for the fragment variant. Its create accepts only
     * RackEyeDeregistrationDialogFragment, so it cannot be used in place of the next
     * deregistration builder.
     */
    private final class RackEyeDeregistrationDialogSubcomponentBuilder implements RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent.Builder {
        @Override
        public RackEyeDeregistrationBindingModule.RackEyeDeregistrationBindingSubcomponent create(RackEyeDeregistrationDialogFragment rackEyeDeregistrationDialog) {
            // The null check runs before construction, so a bad call fails at create itself
            // instead of later inside inject.
            Preconditions.checkNotNull(rackEyeDeregistrationDialog);
            return new RackEyeDeregistrationDialogSubcomponentImpl(rackEyeDeregistrationDialog);
        }
    }

    /**
     * Serves RackEyeDeregistrationDialog through RackEyeDeregistrationDialogModule, while the
     * previous pair serves the fragment type through the binding module.
     */
    private final class LegacyRackEyeDeregistrationDialogSubcomponentImpl implements RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent {
        /**
         * Forwards straight to its private helper, which is named differently from the fragment
         * variant's helper even though the body is the same.
         */
        @Override
        public void inject(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            injectLegacyRackEyeDeregistrationDialog(rackEyeDeregistrationDialog);
        }

        private LegacyRackEyeDeregistrationDialogSubcomponentImpl(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
        }

        /**
         * Fills the dialog from the same accessors and provider as the fragment variant, so both
         * deregistration dialogs receive values from one source each.
         */
        private RackEyeDeregistrationDialog injectLegacyRackEyeDeregistrationDialog(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            // Taken from the enclosing instance at call time, so the value reflects the
            // component's state when inject runs, not when the builder was created.
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rackEyeDeregistrationDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rackEyeDeregistrationDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rackEyeDeregistrationDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(rackEyeDeregistrationDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(rackEyeDeregistrationDialog, AppComponentImpl.this.picasso());
            return rackEyeDeregistrationDialog;
        }
    }

    /**
     * Its create returns the subcomponent interface type, which keeps this private implementation
     * hidden from callers.
     */
    private final class LegacyRackEyeDeregistrationDialogSubcomponentBuilder implements RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.Builder {
        @Override
        public RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent create(RackEyeDeregistrationDialog rackEyeDeregistrationDialog) {
            // Rejects null in the same way as every other builder in this component.
            Preconditions.checkNotNull(rackEyeDeregistrationDialog);
            return new LegacyRackEyeDeregistrationDialogSubcomponentImpl(rackEyeDeregistrationDialog);
        }
    }

    /**
     * Serves PreferencesDialogFragment through PreferencesBindingModule. PreferencesDialog has its
     * own pair below with the same body.
     */
    private final class PreferencesDialogSubcomponentImpl implements PreferencesBindingModule.PreferencesBindingSubcomponent {
        /**
         * Calls the helper once per inject call. Injecting the same fragment twice simply writes
         * all five members again with fresh accessor results.
         */
        @Override
        public void inject(PreferencesDialogFragment preferencesDialog) {
            injectPreferencesDialog(preferencesDialog);
        }

        private PreferencesDialogSubcomponentImpl(PreferencesDialogFragment preferencesDialog) {
        }

        /**
         * Writes the members onto the fragment passed in and returns that same object, not a copy.
         */
        private PreferencesDialogFragment injectPreferencesDialog(PreferencesDialogFragment preferencesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(preferencesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(preferencesDialog, AppComponentImpl.this.sharedPreferences());
            // The factory value comes from appServices() on the enclosing component, the same
            // accessor every dialog in this class uses.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(preferencesDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(preferencesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(preferencesDialog, AppComponentImpl.this.picasso());
            return preferencesDialog;
        }
    }

    /**
     * Builder for the fragment form of the preferences dialog. Each create gives a separate
     * subcomponent with no state of its own.
     */
    private final class PreferencesDialogSubcomponentBuilder implements PreferencesBindingModule.PreferencesBindingSubcomponent.Builder {
        @Override
        public PreferencesBindingModule.PreferencesBindingSubcomponent create(PreferencesDialogFragment preferencesDialog) {
            // Throws NullPointerException for a null fragment before the subcomponent constructor
            // runs.
            Preconditions.checkNotNull(preferencesDialog);
            return new PreferencesDialogSubcomponentImpl(preferencesDialog);
        }
    }

    /**
     * Serves PreferencesDialog through PreferencesDialogModule, separate from the
     * PreferencesDialogFragment pair above, which uses a different module and dialog type.
     */
    private final class LegacyPreferencesDialogSubcomponentImpl implements PreferencesDialogModule.PreferencesDialogSubcomponent {
        /**
         * Entry point declared by PreferencesDialogModule's subcomponent interface, forwarding to
         * the helper.
         */
        @Override
        public void inject(PreferencesDialog preferencesDialog) {
            injectLegacyPreferencesDialog(preferencesDialog);
        }

        private LegacyPreferencesDialogSubcomponentImpl(PreferencesDialog preferencesDialog) {
        }

        /**
         * The helper body matches the fragment variant line for line, so the two preferences
         * dialogs receive values from the same sources.
         */
        private PreferencesDialog injectLegacyPreferencesDialog(PreferencesDialog preferencesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(preferencesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(preferencesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(preferencesDialog, AppComponentImpl.this.appServices());
            // Json is taken once for this dialog, in the same place in the order as every other
            // helper.
            BaseDialogFragmentMembersInjector.injectJson(preferencesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(preferencesDialog, AppComponentImpl.this.picasso());
            return preferencesDialog;
        }
    }

    /**
     * Its create accepts only PreferencesDialog, so it cannot be used for the fragment type.
     */
    private final class LegacyPreferencesDialogSubcomponentBuilder implements PreferencesDialogModule.PreferencesDialogSubcomponent.Builder {
        @Override
        public PreferencesDialogModule.PreferencesDialogSubcomponent create(PreferencesDialog preferencesDialog) {
            // If this check throws, no subcomponent is created and the caller receives the
            // exception directly.
            Preconditions.checkNotNull(preferencesDialog);
            return new LegacyPreferencesDialogSubcomponentImpl(preferencesDialog);
        }
    }

    /**
     * Subcomponent for PhotoGalleryDialog. Its helper writes only the five shared members, so the
     * image loader it receives is the same picasso() result that every other helper here uses.
     */
    private final class PhotoGallerySubcomponentImpl implements PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent {
        /**
         * Returns nothing; callers use the dialog they already passed in.
         */
        @Override
        public void inject(PhotoGalleryDialog photoGalleryDialog) {
            injectPhotoGallery(photoGalleryDialog);
        }

        private PhotoGallerySubcomponentImpl(PhotoGalleryDialog photoGalleryDialog) {
        }

        /**
         * None of the five writes is conditional. If any accessor throws partway, injection stops
         * with the earlier members already set and the later ones not set.
         */
        private PhotoGalleryDialog injectPhotoGallery(PhotoGalleryDialog photoGalleryDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(photoGalleryDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(photoGalleryDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(photoGalleryDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(photoGalleryDialog, AppComponentImpl.this.jsonProvider2.get());
            // Picasso is the last member written, so it is the one that stays unset if anything
            // above it throws.
            BaseDialogFragmentMembersInjector.injectPicasso(photoGalleryDialog, AppComponentImpl.this.picasso());
            return photoGalleryDialog;
        }
    }

    /**
     * Builds a fresh PhotoGallerySubcomponentImpl on each call, holding nothing but its link to
     * the enclosing component.
     */
    private final class PhotoGallerySubcomponentBuilder implements PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.Builder {
        @Override
        public PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent create(PhotoGalleryDialog photoGalleryDialog) {
            // Null input fails here with NullPointerException.
            Preconditions.checkNotNull(photoGalleryDialog);
            return new PhotoGallerySubcomponentImpl(photoGalleryDialog);
        }
    }

    /**
     * Subcomponent for ResolutionViewDialog under ResolutionViewDialogModule, using the same
     * five-member helper pattern as the rest.
     */
    private final class ResolutionViewDialogSubcomponentImpl implements ResolutionViewDialogModule.ResolutionViewDialogSubcomponent {
        /**
         * Nothing else runs besides the helper call.
         */
        @Override
        public void inject(ResolutionViewDialog resolutionViewDialog) {
            injectResolutionViewDialog(resolutionViewDialog);
        }

        private ResolutionViewDialogSubcomponentImpl(ResolutionViewDialog resolutionViewDialog) {
        }

        /**
         * Each call reads the enclosing component anew. A component in a different state at a
         * later inject gives different values only if its accessors return different objects.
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
     * Builder for ResolutionViewDialog. Its create result is typed as the module's subcomponent
     * interface.
     */
    private final class ResolutionViewDialogSubcomponentBuilder implements ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.Builder {
        @Override
        public ResolutionViewDialogModule.ResolutionViewDialogSubcomponent create(ResolutionViewDialog resolutionViewDialog) {
            // The dialog must be non-null; otherwise NullPointerException is thrown here.
            Preconditions.checkNotNull(resolutionViewDialog);
            return new ResolutionViewDialogSubcomponentImpl(resolutionViewDialog);
        }
    }

    /**
     * Subcomponent for OfflineRackeyesDialog. It is reached only through its builder below, since
     * its constructor is private to this component.
     */
    private final class OfflineRackeyesDialogSubcomponentImpl implements OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent {
        /**
         * Runs the helper and ignores its return value.
         */
        @Override
        public void inject(OfflineRackeyesDialog offlineRackeyesDialog) {
            injectOfflineRackeyesDialog(offlineRackeyesDialog);
        }

        private OfflineRackeyesDialogSubcomponentImpl(OfflineRackeyesDialog offlineRackeyesDialog) {
        }

        /**
         * Writes the same five members in the same order as every helper here: injector,
         * preferences, factory, Json, Picasso.
         */
        private OfflineRackeyesDialog injectOfflineRackeyesDialog(OfflineRackeyesDialog offlineRackeyesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(offlineRackeyesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(offlineRackeyesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(offlineRackeyesDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(offlineRackeyesDialog, AppComponentImpl.this.jsonProvider2.get());
            // A failure in picasso() leaves this dialog with the first four members already
            // written.
            BaseDialogFragmentMembersInjector.injectPicasso(offlineRackeyesDialog, AppComponentImpl.this.picasso());
            return offlineRackeyesDialog;
        }
    }

    /**
     * Returns a new OfflineRackeyesDialogSubcomponentImpl each time. Repeated creates for the same
     * dialog do not share an instance.
     */
    private final class OfflineRackeyesDialogSubcomponentBuilder implements OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.Builder {
        @Override
        public OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent create(OfflineRackeyesDialog offlineRackeyesDialog) {
            // Guards the constructor call against null.
            Preconditions.checkNotNull(offlineRackeyesDialog);
            return new OfflineRackeyesDialogSubcomponentImpl(offlineRackeyesDialog);
        }
    }

    /**
     * Subcomponent for OfflineGatewaysDialog. It fills base members only and reads neither
     * offlineGatewaysProvider nor any other provider field except jsonProvider2.
     */
    private final class OfflineGatewaysDialogSubcomponentImpl implements OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent {
        /**
         * Forwards to the helper with the dialog unchanged.
         */
        @Override
        public void inject(OfflineGatewaysDialog offlineGatewaysDialog) {
            injectOfflineGatewaysDialog(offlineGatewaysDialog);
        }

        private OfflineGatewaysDialogSubcomponentImpl(OfflineGatewaysDialog offlineGatewaysDialog) {
        }

        /**
         * Takes injector, preferences, factory and Picasso from the enclosing component's
         * accessors, and Json from its provider field.
         */
        private OfflineGatewaysDialog injectOfflineGatewaysDialog(OfflineGatewaysDialog offlineGatewaysDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(offlineGatewaysDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(offlineGatewaysDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(offlineGatewaysDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(offlineGatewaysDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(offlineGatewaysDialog, AppComponentImpl.this.picasso());
            return offlineGatewaysDialog;
        }
    }

    /**
     * Builder for OfflineGatewaysDialog, returned as the module's Builder interface type.
     */
    private final class OfflineGatewaysDialogSubcomponentBuilder implements OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.Builder {
        @Override
        public OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent create(OfflineGatewaysDialog offlineGatewaysDialog) {
            // A null dialog never reaches the subcomponent because of this check.
            Preconditions.checkNotNull(offlineGatewaysDialog);
            return new OfflineGatewaysDialogSubcomponentImpl(offlineGatewaysDialog);
        }
    }

    /**
     * Subcomponent for ActivatePhoneNumberDialog under ActivatePhoneNumberDialogModule, holding no
     * state beyond its enclosing component.
     */
    private final class ActivatePhoneNumberDialogSubcomponentImpl implements ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent {
        /**
         * Delegates straight to the helper.
         */
        @Override
        public void inject(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            injectActivatePhoneNumberDialog(activatePhoneNumberDialog);
        }

        private ActivatePhoneNumberDialogSubcomponentImpl(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
        }

        /**
         * The helper gives this dialog nothing beyond the five shared members, so anything else it
         * needs must come from the factory or preferences it receives here.
         */
        private ActivatePhoneNumberDialog injectActivatePhoneNumberDialog(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(activatePhoneNumberDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(activatePhoneNumberDialog, AppComponentImpl.this.sharedPreferences());
            // The factory is taken from appServices(), the same accessor every other dialog in
            // this class uses.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(activatePhoneNumberDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(activatePhoneNumberDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(activatePhoneNumberDialog, AppComponentImpl.this.picasso());
            return activatePhoneNumberDialog;
        }
    }

    /**
     * Builder for ActivatePhoneNumberDialog; each create returns a new subcomponent.
     */
    private final class ActivatePhoneNumberDialogSubcomponentBuilder implements ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.Builder {
        @Override
        public ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent create(ActivatePhoneNumberDialog activatePhoneNumberDialog) {
            // Throws NullPointerException for null input.
            Preconditions.checkNotNull(activatePhoneNumberDialog);
            return new ActivatePhoneNumberDialogSubcomponentImpl(activatePhoneNumberDialog);
        }
    }

    /**
     * Subcomponent for MyProfileUpdatedDialog, built per dialog by the builder that follows.
     */
    private final class MyProfileUpdatedDialogSubcomponentImpl implements MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent {
        /**
         * Forwards to the helper and returns nothing.
         */
        @Override
        public void inject(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            injectMyProfileUpdatedDialog(myProfileUpdatedDialog);
        }

        private MyProfileUpdatedDialogSubcomponentImpl(MyProfileUpdatedDialog myProfileUpdatedDialog) {
        }

        /**
         * Sets the five base members and returns the same dialog object.
         */
        private MyProfileUpdatedDialog injectMyProfileUpdatedDialog(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(myProfileUpdatedDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(myProfileUpdatedDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(myProfileUpdatedDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(myProfileUpdatedDialog, AppComponentImpl.this.jsonProvider2.get());
            // Written last, after Json, in the fixed order that every helper uses.
            BaseDialogFragmentMembersInjector.injectPicasso(myProfileUpdatedDialog, AppComponentImpl.this.picasso());
            return myProfileUpdatedDialog;
        }
    }

    /**
     * Builder whose create returns the MyProfileUpdatedDialogModule subcomponent interface.
     */
    private final class MyProfileUpdatedDialogSubcomponentBuilder implements MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.Builder {
        @Override
        public MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent create(MyProfileUpdatedDialog myProfileUpdatedDialog) {
            // Checks the dialog for null before building.
            Preconditions.checkNotNull(myProfileUpdatedDialog);
            return new MyProfileUpdatedDialogSubcomponentImpl(myProfileUpdatedDialog);
        }
    }

    /**
     * Subcomponent for MyProfileDialog. It sets the view model factory but does not read the
     * component's myProfileViewModelProvider field.
     */
    private final class MyProfileDialogSubcomponentImpl implements MyProfileDialogModule.MyProfileDialogSubcomponent {
        /**
         * Delegates to the helper without doing any work of its own.
         */
        @Override
        public void inject(MyProfileDialog myProfileDialog) {
            injectMyProfileDialog(myProfileDialog);
        }

        private MyProfileDialogSubcomponentImpl(MyProfileDialog myProfileDialog) {
        }

        /**
         * The same five-member sequence as the other helpers, so the profile dialog gets its view
         * model through the factory written here.
         */
        private MyProfileDialog injectMyProfileDialog(MyProfileDialog myProfileDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(myProfileDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(myProfileDialog, AppComponentImpl.this.sharedPreferences());
            // appServices() supplies the factory; the profile view model is not injected directly.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(myProfileDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(myProfileDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(myProfileDialog, AppComponentImpl.this.picasso());
            return myProfileDialog;
        }
    }

    /**
     * Builder for MyProfileDialog, making a new subcomponent per call.
     */
    private final class MyProfileDialogSubcomponentBuilder implements MyProfileDialogModule.MyProfileDialogSubcomponent.Builder {
        @Override
        public MyProfileDialogModule.MyProfileDialogSubcomponent create(MyProfileDialog myProfileDialog) {
            // Null is rejected here with NullPointerException.
            Preconditions.checkNotNull(myProfileDialog);
            return new MyProfileDialogSubcomponentImpl(myProfileDialog);
        }
    }

    /**
     * Subcomponent for LowBatteriesDialog under LowBatteriesDialogModule.
     */
    private final class LowBatteriesDialogSubcomponentImpl implements LowBatteriesDialogModule.LowBatteriesDialogSubcomponent {
        /**
         * Calls the helper once; the dialog is already filled by the time this method returns.
         */
        @Override
        public void inject(LowBatteriesDialog lowBatteriesDialog) {
            injectLowBatteriesDialog(lowBatteriesDialog);
        }

        private LowBatteriesDialogSubcomponentImpl(LowBatteriesDialog lowBatteriesDialog) {
        }

        /**
         * Sets each member through a static injector method, one call per member.
         */
        private LowBatteriesDialog injectLowBatteriesDialog(LowBatteriesDialog lowBatteriesDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(lowBatteriesDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(lowBatteriesDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(lowBatteriesDialog, AppComponentImpl.this.appServices());
            // Json for this dialog comes from one get() call on the shared provider field.
            BaseDialogFragmentMembersInjector.injectJson(lowBatteriesDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(lowBatteriesDialog, AppComponentImpl.this.picasso());
            return lowBatteriesDialog;
        }
    }

    /**
     * Builder for LowBatteriesDialog; its create takes only this dialog type.
     */
    private final class LowBatteriesDialogSubcomponentBuilder implements LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.Builder {
        @Override
        public LowBatteriesDialogModule.LowBatteriesDialogSubcomponent create(LowBatteriesDialog lowBatteriesDialog) {
            // A null dialog throws here before construction.
            Preconditions.checkNotNull(lowBatteriesDialog);
            return new LowBatteriesDialogSubcomponentImpl(lowBatteriesDialog);
        }
    }

    /**
     * Subcomponent for LegInfoDialog, created per request by the builder below.
     */
    private final class LegInfoDialogSubcomponentImpl implements LegInfoDialogModule.LegInfoDialogSubcomponent {
        /**
         * Only forwards to the helper.
         */
        @Override
        public void inject(LegInfoDialog legInfoDialog) {
            injectLegInfoDialog(legInfoDialog);
        }

        private LegInfoDialogSubcomponentImpl(LegInfoDialog legInfoDialog) {
        }

        /**
         * Returns the dialog after the five writes, with no checks or branches between them.
         */
        private LegInfoDialog injectLegInfoDialog(LegInfoDialog legInfoDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(legInfoDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(legInfoDialog, AppComponentImpl.this.sharedPreferences());
            // The factory comes from appServices() on the enclosing instance, evaluated at the
            // moment of injection.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(legInfoDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(legInfoDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(legInfoDialog, AppComponentImpl.this.picasso());
            return legInfoDialog;
        }
    }

    /**
     * Builder for LegInfoDialog, returned as the module's Builder type.
     */
    private final class LegInfoDialogSubcomponentBuilder implements LegInfoDialogModule.LegInfoDialogSubcomponent.Builder {
        @Override
        public LegInfoDialogModule.LegInfoDialogSubcomponent create(LegInfoDialog legInfoDialog) {
            // The dialog must not be null or this call throws.
            Preconditions.checkNotNull(legInfoDialog);
            return new LegInfoDialogSubcomponentImpl(legInfoDialog);
        }
    }

    /**
     * Subcomponent for LegHistoryDialog under LegHistoryDialogModule, with the same body shape as
     * LegInfoDialog's.
     */
    private final class LegHistoryDialogSubcomponentImpl implements LegHistoryDialogModule.LegHistoryDialogSubcomponent {
        /**
         * Runs the helper and drops its return value.
         */
        @Override
        public void inject(LegHistoryDialog legHistoryDialog) {
            injectLegHistoryDialog(legHistoryDialog);
        }

        private LegHistoryDialogSubcomponentImpl(LegHistoryDialog legHistoryDialog) {
        }

        /**
         * The same five writes in the same order, taking values from the enclosing component at
         * call time.
         */
        private LegHistoryDialog injectLegHistoryDialog(LegHistoryDialog legHistoryDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(legHistoryDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(legHistoryDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(legHistoryDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(legHistoryDialog, AppComponentImpl.this.jsonProvider2.get());
            // Picasso is taken from the picasso() accessor on each injection, not held by this
            // subcomponent.
            BaseDialogFragmentMembersInjector.injectPicasso(legHistoryDialog, AppComponentImpl.this.picasso());
            return legHistoryDialog;
        }
    }

    /**
     * Builder for LegHistoryDialog; each create call yields a separate subcomponent.
     */
    private final class LegHistoryDialogSubcomponentBuilder implements LegHistoryDialogModule.LegHistoryDialogSubcomponent.Builder {
        @Override
        public LegHistoryDialogModule.LegHistoryDialogSubcomponent create(LegHistoryDialog legHistoryDialog) {
            // Rejects null before the subcomponent exists.
            Preconditions.checkNotNull(legHistoryDialog);
            return new LegHistoryDialogSubcomponentImpl(legHistoryDialog);
        }
    }

    /**
     * Subcomponent for PBAsafeInspectionViewDialog under PBAsafeInspectionViewDialogModule.
     */
    private final class PBAsafeInspectionViewDialogSubcomponentImpl implements PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent {
        /**
         * Forwards the dialog to the helper unchanged.
         */
        @Override
        public void inject(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            injectPBAsafeInspectionViewDialog(pBAsafeInspectionViewDialog);
        }

        private PBAsafeInspectionViewDialogSubcomponentImpl(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
        }

        /**
         * Fills the five base members; the inspection view gets no inspection-specific values from
         * this helper.
         */
        private PBAsafeInspectionViewDialog injectPBAsafeInspectionViewDialog(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(pBAsafeInspectionViewDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(pBAsafeInspectionViewDialog, AppComponentImpl.this.sharedPreferences());
            // The factory from appServices() is the only way this helper supplies anything beyond
            // fixed services.
            BaseDialogFragmentMembersInjector.injectViewModelFactory(pBAsafeInspectionViewDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(pBAsafeInspectionViewDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(pBAsafeInspectionViewDialog, AppComponentImpl.this.picasso());
            return pBAsafeInspectionViewDialog;
        }
    }

    /**
     * Builder for PBAsafeInspectionViewDialog, returned as the module's Builder interface.
     */
    private final class PBAsafeInspectionViewDialogSubcomponentBuilder implements PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.Builder {
        @Override
        public PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent create(PBAsafeInspectionViewDialog pBAsafeInspectionViewDialog) {
            // Throws NullPointerException on a null dialog.
            Preconditions.checkNotNull(pBAsafeInspectionViewDialog);
            return new PBAsafeInspectionViewDialogSubcomponentImpl(pBAsafeInspectionViewDialog);
        }
    }

    /**
     * Implements RackingLegViewDialogModule's subcomponent, and its inject takes
     * RLSemaInspectionViewDialog, so that module's subcomponent is typed to this dialog class.
     */
    private final class RLSemaInspectionViewDialogSubcomponentImpl implements RackingLegViewDialogModule.RackingLegViewDialogSubcomponent {
        /**
         * Delegates to the helper named after the dialog type, not after the module.
         */
        @Override
        public void inject(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            injectRLSemaInspectionViewDialog(rLSemaInspectionViewDialog);
        }

        private RLSemaInspectionViewDialogSubcomponentImpl(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
        }

        /**
         * The same five-member sequence, taking values from the enclosing component reached
         * through AppComponentImpl.this.
         */
        private RLSemaInspectionViewDialog injectRLSemaInspectionViewDialog(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(rLSemaInspectionViewDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(rLSemaInspectionViewDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(rLSemaInspectionViewDialog, AppComponentImpl.this.appServices());
            // One Json get() per injection, as in every other helper.
            BaseDialogFragmentMembersInjector.injectJson(rLSemaInspectionViewDialog, AppComponentImpl.this.jsonProvider2.get());
            BaseDialogFragmentMembersInjector.injectPicasso(rLSemaInspectionViewDialog, AppComponentImpl.this.picasso());
            return rLSemaInspectionViewDialog;
        }
    }

    /**
     * Builder implementing RackingLegViewDialogModule's Builder; its create accepts
     * RLSemaInspectionViewDialog.
     */
    private final class RLSemaInspectionViewDialogSubcomponentBuilder implements RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.Builder {
        @Override
        public RackingLegViewDialogModule.RackingLegViewDialogSubcomponent create(RLSemaInspectionViewDialog rLSemaInspectionViewDialog) {
            // A null dialog stops here before the subcomponent is built.
            Preconditions.checkNotNull(rLSemaInspectionViewDialog);
            return new RLSemaInspectionViewDialogSubcomponentImpl(rLSemaInspectionViewDialog);
        }
    }

    /**
     * Subcomponent for PBAsafeInspectionStateDialog under PBAsafeInspectionStateDialogModule, the
     * last of the eighteen pairs in this class.
     */
    private final class PBAsafeInspectionStateDialogSubcomponentImpl implements PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent {
        /**
         * Forwards to the helper; the dialog is filled when this returns.
         */
        @Override
        public void inject(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            injectPBAsafeInspectionStateDialog(pBAsafeInspectionStateDialog);
        }

        private PBAsafeInspectionStateDialogSubcomponentImpl(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
        }

        /**
         * Writes the same five members as the other seventeen helpers, so a change to the base
         * dialog's injected members must be repeated here as well.
         */
        private PBAsafeInspectionStateDialog injectPBAsafeInspectionStateDialog(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(pBAsafeInspectionStateDialog, AppComponentImpl.this.androidInjector());
            BaseDialogFragmentMembersInjector.injectSharedPreferences(pBAsafeInspectionStateDialog, AppComponentImpl.this.sharedPreferences());
            BaseDialogFragmentMembersInjector.injectViewModelFactory(pBAsafeInspectionStateDialog, AppComponentImpl.this.appServices());
            BaseDialogFragmentMembersInjector.injectJson(pBAsafeInspectionStateDialog, AppComponentImpl.this.jsonProvider2.get());
            // The final write of the sequence; if an earlier accessor throws, it is never reached.
            BaseDialogFragmentMembersInjector.injectPicasso(pBAsafeInspectionStateDialog, AppComponentImpl.this.picasso());
            return pBAsafeInspectionStateDialog;
        }
    }

    /**
     * Builder for PBAsafeInspectionStateDialog, creating a new subcomponent on each call.
     */
    private final class PBAsafeInspectionStateDialogSubcomponentBuilder implements PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.Builder {
        @Override
        public PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent create(PBAsafeInspectionStateDialog pBAsafeInspectionStateDialog) {
            // Null input throws NullPointerException before construction.
            Preconditions.checkNotNull(pBAsafeInspectionStateDialog);
            return new PBAsafeInspectionStateDialogSubcomponentImpl(pBAsafeInspectionStateDialog);
        }
    }
}
