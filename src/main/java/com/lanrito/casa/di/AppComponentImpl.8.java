/*
 * Fills the fields of the app's screens and dialogs with shared services. For each screen type, a
 * builder's create checks that the instance is non-null and wraps it in a subcomponent; calling
 * inject on that subcomponent then sets the instance's fields from the enclosing component. Types
 * that go through the fragment member injectors receive an android injector, shared preferences,
 * the view-model factory from appServices() and a Json from jsonProvider2. The dialog path adds a
 * Picasso instance, and the activity path sets only the android injector and shared preferences.
 * Every nested class is non-static and reads the same enclosing component, so jsonProvider2 must
 * be assigned before the first fragment or dialog inject.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.MainActivity;
import com.lanrito.casa.base.BaseActivityMembersInjector;
import com.lanrito.casa.base.BaseDialogFragmentMembersInjector;
import com.lanrito.casa.base.BaseFragmentMembersInjector;
import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog;
import com.lanrito.casa.dialog.addaisle.AddAisleDialog;
import com.lanrito.casa.dialog.addaisle.AddAisleDialogContent;
import com.lanrito.casa.dialog.addleg.AddLegDialogFragment;
import com.lanrito.casa.dialog.addzone.AddZoneDialog;
import com.lanrito.casa.dialog.addzone.AddZoneDialogFragment;
import com.lanrito.casa.dialog.addzone.AddZoneForm;
import com.lanrito.casa.dialog.alerts.AlertsDialog;
import com.lanrito.casa.dialog.alerts.CleanBuildingAlertsDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog;
import com.lanrito.casa.dialog.deleteleg.DeleteLegDialog;
import com.lanrito.casa.dialog.leghistory.LegHistoryDialog2;
import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog2;
import com.lanrito.casa.dialog.resolution.pb_asafe.ResolutionDialogData;
import com.lanrito.casa.dialog.resolution.rackingLeg.RackingLegResolutionDialog;
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;
import com.lanrito.casa.di.dialogs.ActivateDeactivateDialogModule;
import com.lanrito.casa.di.dialogs.ActivatePhoneNumberDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule2;
import com.lanrito.casa.di.dialogs.AddAisleSecondaryDialogModule;
import com.lanrito.casa.di.dialogs.AddLegDialogFragmentModule;
import com.lanrito.casa.di.dialogs.AddLegDialogModule;
import com.lanrito.casa.di.dialogs.AddLegFormModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogForm;
import com.lanrito.casa.di.dialogs.AddZoneDialogFragmentModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogModule;
import com.lanrito.casa.di.dialogs.AislesFragmentModule;
import com.lanrito.casa.di.dialogs.AlertsDialogModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsBindingModule;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsDialogModule;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.DeleteAisleConfirmDialogModule;
import com.lanrito.casa.di.dialogs.DeleteLegBindingModule;
import com.lanrito.casa.di.dialogs.DeleteLegDialogModule;
import com.lanrito.casa.di.dialogs.EditZoneDialogModule;
import com.lanrito.casa.di.dialogs.GatewayInfoDialogBindings;
import com.lanrito.casa.di.dialogs.GatewayLocateDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.MainActivityModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.OfflineGatewaysDialogModule;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ScanRfidDialogModule;
import com.lanrito.casa.di.dialogs.ZoneInfoDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import com.lanrito.casa.shared.alert.AlertDialogFactory;
import com.lanrito.casa.ui.aisles.AislesFragment;
import com.lanrito.casa.ui.dashboard.DashboardFragment;
import com.lanrito.casa.ui.login.LoginFragment;
import com.lanrito.casa.ui.zones.ZonesFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// This part of AppComponentImpl holds the nested subcomponent implementations and builders
// that inject dialogs, fragments and activities. It relies on these members declared elsewhere:
// private DispatchingAndroidInjector<Object> androidInjector()
// private Picasso picasso()
// private SharedPreferences sharedPreferences()
// private ViewModelFactory appServices()
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Application instance handed in at construction. It is final, so it stays fixed for the life of
   * this component.
   */
  private final CasaApp app;

  /**
   * Module instance kept alongside the app. It is set exactly once, in the constructor.
   */
  private final AppModule2 appModule;

  /**
   * Private, so only code inside AppComponentImpl can build a component. It only stores its two
   * arguments: it checks neither for null and creates no providers, so every Provider field below
   * is null until something assigns it.
   */
  private AppComponentImpl(AppModule2 appModule, CasaApp app) {
    this.appModule = appModule;
    this.app = app;
  }

  /**
   * Each Provider field holds a javax.inject.Provider whose get() returns a subcomponent builder
   * for one screen type. Calling get() before the field is assigned throws a NullPointerException.
   */
  private Provider<EditZoneDialogModule.EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder> aisleBuilderProvider;

  private Provider<GatewayInfoDialogBindings.GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder> gatewayInfoDialogInjector;

  /**
   * Unlike the builder providers around it, this one supplies LegHistoryDialog2 instances directly
   * rather than a builder that wraps them.
   */
  private Provider<LegHistoryDialog2> legHistoryProvider;

  private Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityBuilderProvider;

  private Provider<GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder> alertBuilderProvider;

  private Provider<ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder> addAisleSubcomponentFactory;

  private Provider<LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder> addAisleSubcomponentBuilder;

  private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder> dashboardBuilderProvider;

  private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.Builder> deletePostFactory;

  private Provider<AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder> aislesBuilderProvider;

  /**
   * Like legHistoryProvider, this supplies OfflineRackeyesDialog2 instances themselves rather than
   * a subcomponent builder.
   */
  private Provider<OfflineRackeyesDialog2> offlineRackEyesProvider;

  private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder> addAisleBuilderProvider;

  private Provider<CleanBuildingAlertsBindingModule.CleanBuildingAlertsBindingSubcomponent.Builder> cleanBuildingAlertsBuilderProvider;

  private Provider<AddZoneDialogModule.AddZoneDialogSubcomponent.Builder> addZoneBuilderProvider;

  private Provider<ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder> activatePhoneNumberDialogInjector;

  private Provider<OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder> offlineGatewaysDialogInjector;

  /**
   * Every fragment and dialog inject path below calls get() on this provider once per inject.
   * Injecting three dialogs therefore makes three get() calls. Whether they return one Json or
   * three depends on the provider that gets assigned here.
   */
  private Provider<kotlinx.serialization.json.Json> jsonProvider2;

  private Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder> activatePhoneBuilderProvider;

  private Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder> addPostFactory;

  private Provider<DeleteLegBindingModule.DeleteLegBindingSubcomponent.Builder> deleteLegBuilderProvider2;

  private Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder> dialogBuilderProvider;

  private Provider<AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent.AddAisleSecondaryDialogSubcomponentBuilder> addAisleFormInjector2;

  private Provider<AddLegDialogModule.AddLegDialogSubcomponent.AddLegDialogSubcomponentBuilder> activateDeactivateBuilderProvider;

  private Provider<AddLegFormModule.AddLegFormSubcomponent.AddLegFormSubcomponentBuilder> addLegFormInjector;

  /**
   * Entry point for LoginFragment injection. Callers first obtain this builder, call create with
   * the fragment, then call inject on the result.
   */
  private final class LoginFragmentSubcomponentBuilder implements LoginFragmentModule.LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder {
    @Override
    public LoginFragmentModule.LoginFragmentSubcomponent create(LoginFragment arg0) {
      // A null fragment makes checkNotNull throw a NullPointerException here, so no subcomponent
      // is ever built around a missing instance.
      Preconditions.checkNotNull(arg0);
      // Each create call returns a fresh subcomponent with no caching, so two calls for the same
      // fragment yield two separate objects.
      return new LoginFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state: the constructor discards its argument, and nothing is set on the fragment
   * until inject is called with it.
   */
  private final class LoginFragmentSubcomponentImpl implements LoginFragmentModule.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment arg0) {
    }

    /**
     * Sets four members in a fixed order and returns the same instance. Trace for a non-null
     * LoginFragment: the android injector is set, then shared preferences, then the factory from
     * appServices(), then one jsonProvider2.get() result.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The enclosing component's androidInjector() is what the fragment later uses to inject
      // anything it hosts.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    /**
     * Delegates to the private helper and drops its return value, since the fields are set on the
     * passed object itself.
     */
    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }
  }

  /**
   * Builder for DashboardFragment. It follows the same create-then-inject sequence as the login
   * builder above.
   */
  private final class DashboardFragmentSubcomponentBuilder implements DashboardFragmentModule.DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder {
    @Override
    public DashboardFragmentModule.DashboardFragmentSubcomponent create(DashboardFragment arg0) {
      // Rejects a null DashboardFragment with a NullPointerException before any subcomponent
      // exists.
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements DashboardFragmentModule.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {
    }

    /**
     * Makes four setter calls, the same set as for LoginFragment. Because it calls
     * jsonProvider2.get(), it fails if that provider has not been assigned.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      return instance;
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }
  }

  /**
   * This builder's interface type is named plain Builder, but its create contract matches the
   * other builders: non-null ZonesFragment in, new subcomponent out.
   */
  private final class ZonesFragmentSubcomponentBuilder implements ZonesFragmentModule.ZonesFragmentSubcomponent.Builder {
    @Override
    public ZonesFragmentModule.ZonesFragmentSubcomponent create(ZonesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ZonesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ZonesFragmentSubcomponentImpl implements ZonesFragmentModule.ZonesFragmentSubcomponent {
    private ZonesFragmentSubcomponentImpl(ZonesFragment arg0) {
    }

    /**
     * Injects ZonesFragment through the fragment member injectors: android injector, preferences,
     * view-model factory and Json, in that order.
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
   * Builder for AislesFragment. Each create yields an independent subcomponent.
   */
  private final class AislesFragmentSubcomponentBuilder implements AislesFragmentModule.AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder {
    @Override
    public AislesFragmentModule.AislesFragmentSubcomponent create(AislesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AislesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AislesFragmentSubcomponentImpl implements AislesFragmentModule.AislesFragmentSubcomponent {
    private AislesFragmentSubcomponentImpl(AislesFragment arg0) {
    }

    /**
     * Runs the same four-member fragment sequence as above on an AislesFragment and returns the
     * fragment it was given.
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
   * Builder for MainActivity. A null activity is rejected in create, as for the fragments.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivityModule.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {
    }

    /**
     * Activity path that sets only two members. It never calls jsonProvider2, appServices() or
     * picasso(), so injecting MainActivity works even before jsonProvider2 is assigned.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Uses the DaggerAppCompatActivity member injector, not the fragment one, to set the android
      // injector.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Builder for CleanBuildingAlertsDialog. It returns a subcomponent of the dialog module type
   * named in its interface.
   */
  private final class CleanBuildingAlertsSubcomponentBuilder implements CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder {
    @Override
    public CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent create(CleanBuildingAlertsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CleanBuildingAlertsSubcomponentImpl(arg0);
    }
  }

  private final class CleanBuildingAlertsSubcomponentImpl implements CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent {
    private CleanBuildingAlertsSubcomponentImpl(CleanBuildingAlertsDialog arg0) {
    }

    /**
     * Dialog path that sets five members: the four the fragments get, plus Picasso as the last
     * step. One inject therefore calls androidInjector(), sharedPreferences(), appServices(),
     * jsonProvider2.get() and picasso() once each.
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
   * Builder whose create takes a ScanRFIDDFragment and returns a ScanRfidDialogSubcomponent.
   */
  private final class ScanRFIDFragmentSubcomponentBuilder implements ScanRfidDialogModule.ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder {
    @Override
    public ScanRfidDialogModule.ScanRfidDialogSubcomponent create(ScanRFIDDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanRFIDFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ScanRFIDFragmentSubcomponentImpl implements ScanRfidDialogModule.ScanRfidDialogSubcomponent {
    private ScanRFIDFragmentSubcomponentImpl(ScanRFIDDFragment arg0) {
    }

    /**
     * Sends ScanRFIDDFragment through the activity member injectors, so it receives only the
     * android injector and shared preferences. It gets no view-model factory, Json or Picasso, and
     * does not touch jsonProvider2.
     */
    private ScanRFIDDFragment injectScanRFIDDFragment(ScanRFIDDFragment instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      return instance;
    }

    @Override
    public void inject(ScanRFIDDFragment arg0) {
      injectScanRFIDDFragment(arg0);
    }
  }

  /**
   * Its create accepts an AlertDialogFactory and returns a ZoneInfoDialogSubcomponent. The class
   * name is used as it stands.
   */
  private final class ActionFragmentSubcomponentBuilder implements ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder {
    @Override
    public ZoneInfoDialogModule.ZoneInfoDialogSubcomponent create(AlertDialogFactory arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ActionFragmentSubcomponentImpl implements ZoneInfoDialogModule.ZoneInfoDialogSubcomponent {
    private ActionFragmentSubcomponentImpl(AlertDialogFactory arg0) {
    }

    /**
     * Injects the AlertDialogFactory through the five-member dialog path, ending with Picasso.
     */
    private AlertDialogFactory injectAlertDialogFactory(AlertDialogFactory instance) {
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
   * Builder for DeleteAisleConfirmDialog, with the usual null check before construction.
   */
  private final class DeleteAisleConfirmSubcomponentBuilder implements DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.DeleteAisleConfirmDialogSubcomponentBuilder {
    @Override
    public DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent create(DeleteAisleConfirmDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteAisleConfirmSubcomponentImpl(arg0);
    }
  }

  private final class DeleteAisleConfirmSubcomponentImpl implements DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent {
    private DeleteAisleConfirmSubcomponentImpl(DeleteAisleConfirmDialog arg0) {
    }

    /**
     * Five-member dialog injection. The Json step here requires jsonProvider2 to be set, like
     * every dialog and fragment path.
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
   * Builder for AlertsDialog. Each create produces a new, stateless subcomponent.
   */
  private final class AlertsSubcomponentBuilder implements AlertsDialogModule.AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder {
    @Override
    public AlertsDialogModule.AlertsDialogSubcomponent create(AlertsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlertsSubcomponentImpl(arg0);
    }
  }

  private final class AlertsSubcomponentImpl implements AlertsDialogModule.AlertsDialogSubcomponent {
    private AlertsSubcomponentImpl(AlertsDialog arg0) {
    }

    /**
     * Sets AlertsDialog's android injector, preferences, view-model factory, Json and Picasso, in
     * that order, and returns the same dialog.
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
   * Builder for RackingLegResolutionDialog. A null argument throws in create.
   */
  private final class RackingLegSubcomponentBuilder implements RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder {
    @Override
    public RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent create(RackingLegResolutionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RackingLegSubcomponentImpl(arg0);
    }
  }

  private final class RackingLegSubcomponentImpl implements RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent {
    private RackingLegSubcomponentImpl(RackingLegResolutionDialog arg0) {
    }

    /**
     * Dialog path with five members. Example: injecting this dialog and an AlertsDialog calls
     * picasso() twice in total, once per inject.
     */
    private RackingLegResolutionDialog injectRackingLegResolutionDialog(
        RackingLegResolutionDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(RackingLegResolutionDialog arg0) {
      injectRackingLegResolutionDialog(arg0);
    }
  }

  /**
   * Its create takes a ResolutionDialogData and returns the ResolutionDialog subcomponent.
   */
  private final class ResolutionSubcomponentBuilder implements ResolutionDialogModule.ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder {
    @Override
    public ResolutionDialogModule.ResolutionDialogSubcomponent create(ResolutionDialogData arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResolutionSubcomponentImpl(arg0);
    }
  }

  private final class ResolutionSubcomponentImpl implements ResolutionDialogModule.ResolutionDialogSubcomponent {
    private ResolutionSubcomponentImpl(ResolutionDialogData arg0) {
    }

    /**
     * ResolutionDialogData receives the same five dialog members as the other dialogs, through the
     * dialog-fragment member injectors.
     */
    private ResolutionDialogData injectResolutionDialogData(ResolutionDialogData instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(ResolutionDialogData arg0) {
      injectResolutionDialogData(arg0);
    }
  }

  /**
   * Builder for AddAisleDialog, used via create then inject like the others.
   */
  private final class AddAisleDialogSubcomponentBuilder implements AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder {
    @Override
    public AddAisleDialogModule.AddAisleDialogSubcomponent create(AddAisleDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddAisleDialogSubcomponentImpl(arg0);
    }
  }

  private final class AddAisleDialogSubcomponentImpl implements AddAisleDialogModule.AddAisleDialogSubcomponent {
    private AddAisleDialogSubcomponentImpl(AddAisleDialog arg0) {
    }

    /**
     * Five-member injection of AddAisleDialog. Picasso is set last, after the Json from
     * jsonProvider2.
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
   * Builder for AddAisleDialogContent, behind the second add-aisle module's Builder interface.
   */
  private final class AddAisleDialogSubcomponentBuilder2 implements AddAisleDialogModule2.AddAisleDialogSubcomponent2.Builder {
    @Override
    public AddAisleDialogModule2.AddAisleDialogSubcomponent2 create(AddAisleDialogContent arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddAisleSubcomponentImpl(arg0);
    }
  }

  private final class AddAisleSubcomponentImpl implements AddAisleDialogModule2.AddAisleDialogSubcomponent2 {
    private AddAisleSubcomponentImpl(AddAisleDialogContent arg0) {
    }

    /**
     * Injects AddAisleDialogContent through the dialog path: android injector, preferences,
     * factory, Json and Picasso.
     */
    private AddAisleDialogContent injectAddAisleDialogContent(AddAisleDialogContent instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddAisleDialogContent arg0) {
      injectAddAisleDialogContent(arg0);
    }
  }

  /**
   * Builder for AddZoneDialogFragment. It validates the argument and returns a new subcomponent.
   */
  private final class AddZoneDialogFragmentSubcomponentBuilder implements AddZoneDialogFragmentModule.AddZoneDialogFragmentSubcomponent.AddZoneDialogFragmentSubcomponentBuilder {
    @Override
    public AddZoneDialogFragmentModule.AddZoneDialogFragmentSubcomponent create(AddZoneDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddZoneDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddZoneDialogFragmentSubcomponentImpl implements AddZoneDialogFragmentModule.AddZoneDialogFragmentSubcomponent {
    private AddZoneDialogFragmentSubcomponentImpl(AddZoneDialogFragment arg0) {
    }

    /**
     * Five-member dialog injection for AddZoneDialogFragment, returning the instance it was given.
     */
    private AddZoneDialogFragment injectAddZoneDialogFragment(AddZoneDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddZoneDialogFragment arg0) {
      injectAddZoneDialogFragment(arg0);
    }
  }

  /**
   * Builder for AddZoneDialog, separate from the AddZoneDialogFragment builder above, with its own
   * subcomponent type.
   */
  private final class AddZoneDialogSubcomponentBuilder implements AddZoneDialogModule.AddZoneDialogSubcomponent.Builder {
    @Override
    public AddZoneDialogModule.AddZoneDialogSubcomponent create(AddZoneDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddZoneDialogSubcomponentImpl(arg0);
    }
  }

  private final class AddZoneDialogSubcomponentImpl implements AddZoneDialogModule.AddZoneDialogSubcomponent {
    private AddZoneDialogSubcomponentImpl(AddZoneDialog arg0) {
    }

    /**
     * Same five setters, in the same order, as the other dialog paths, applied to an
     * AddZoneDialog.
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
   * Its create takes an AddZoneForm and returns an AddZoneDialogForm.AddPostSubcomponent. The
   * names are used as they stand.
   */
  private final class AddZoneDialogSubcomponentBuilder2 implements AddZoneDialogForm.AddPostSubcomponent.AddZoneDialogSubcomponentBuilder {
    @Override
    public AddZoneDialogForm.AddPostSubcomponent create(AddZoneForm arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddZoneDialogSubcomponentImpl2(arg0);
    }
  }

  private final class AddZoneDialogSubcomponentImpl2 implements AddZoneDialogForm.AddPostSubcomponent {
    private AddZoneDialogSubcomponentImpl2(AddZoneForm arg0) {
    }

    /**
     * The AddZoneForm receives the five dialog members. A null jsonProvider2 would throw at the
     * Json step, after the first three members are already set.
     */
    private AddZoneForm injectAddZoneForm(AddZoneForm instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddZoneForm arg0) {
      injectAddZoneForm(arg0);
    }
  }

  /**
   * Builder for AddLegDialogFragment, with a null check in create.
   */
  private final class AddLegDialogFragmentSubcomponentBuilder implements AddLegDialogFragmentModule.AddLegDialogFragmentSubcomponent.AddLegDialogFragmentSubcomponentBuilder {
    @Override
    public AddLegDialogFragmentModule.AddLegDialogFragmentSubcomponent create(AddLegDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddLegDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddLegDialogFragmentSubcomponentImpl implements AddLegDialogFragmentModule.AddLegDialogFragmentSubcomponent {
    private AddLegDialogFragmentSubcomponentImpl(AddLegDialogFragment arg0) {
    }

    /**
     * Dialog path for AddLegDialogFragment: five members, Picasso last.
     */
    private AddLegDialogFragment injectAddLegDialogFragment(AddLegDialogFragment instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(AddLegDialogFragment arg0) {
      injectAddLegDialogFragment(arg0);
    }
  }

  /**
   * Builder for DeleteLegDialog that implements that module's plain Builder interface.
   */
  private final class DeleteLegSubcomponentBuilder2 implements DeleteLegDialogModule.DeleteLegDialogSubcomponent.Builder {
    @Override
    public DeleteLegDialogModule.DeleteLegDialogSubcomponent create(DeleteLegDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteLegSubcomponentImpl2(arg0);
    }
  }

  private final class DeleteLegSubcomponentImpl2 implements DeleteLegDialogModule.DeleteLegDialogSubcomponent {
    private DeleteLegSubcomponentImpl2(DeleteLegDialog arg0) {
    }

    /**
     * Injects DeleteLegDialog with the five dialog members and returns the instance.
     */
    private DeleteLegDialog injectDeleteLegDialog2(DeleteLegDialog instance) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragmentMembersInjector.injectSharedPreferences(instance, sharedPreferences());
      BaseDialogFragmentMembersInjector.injectViewModelFactory(instance, appServices());
      BaseDialogFragmentMembersInjector.injectJson(instance, jsonProvider2.get());
      BaseDialogFragmentMembersInjector.injectPicasso(instance, picasso());
      return instance;
    }

    @Override
    public void inject(DeleteLegDialog arg0) {
      injectDeleteLegDialog2(arg0);
    }
  }

  /**
   * Builder for ActivateDeactivateDialog. It rejects null, then wraps the dialog.
   */
  private final class ActivateDeactivateSubcomponentBuilder implements ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder {
    @Override
    public ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent create(ActivateDeactivateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivateDeactivateSubcomponentImpl(arg0);
    }
  }

  private final class ActivateDeactivateSubcomponentImpl implements ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent {
    private ActivateDeactivateSubcomponentImpl(ActivateDeactivateDialog arg0) {
    }

    /**
     * Final dialog path: android injector, preferences, view-model factory, Json and Picasso, set
     * in that order on the ActivateDeactivateDialog.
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
      // As with every subcomponent here, inject only delegates to the helper, and calling it twice
      // sets the same fields again.
      injectActivateDeactivateDialog(arg0);
    }
  }
}
