/*
 * Implements AppComponent for a CasaApp and an AppModule2, and builds the per-screen subcomponents
 * that fill in the dependencies of the app's dialogs and dialog fragments. Each screen type
 * handled here has two inner classes. A factory's create checks its argument for null and returns
 * a new subcomponent. That subcomponent's inject then writes five values into the screen. All five
 * values come from the enclosing component: its androidInjector, sharedPreferences,
 * viewModelFactory and picasso methods, plus the Json read from getJsonProvider. So every
 * subcomponent here depends on the state of the one AppComponentImpl that made it. The Provider
 * fields hold builders and factories for further screens, along with a few plain values.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.base.BaseDialogMembersInjector;
import com.lanrito.casa.dialog.addaisle.AddAisleSecondaryDialog;
import com.lanrito.casa.dialog.addleg.AddLegDialog;
import com.lanrito.casa.dialog.addleg.AddLegFormDialog;
import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog;
import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog;
import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog;
import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBaseplateDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDeflectionDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDiagonalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionFrontDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionHorizontalDamageDialogFragment;
import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionInspectionSummaryDialogFragment;
import com.lanrito.casa.dialog.notifications.NotificationsDialog;
import com.lanrito.casa.dialog.rackeyereplace.RackeyeReplaceViewModel;
import com.lanrito.casa.di.dialogs.AddAisleDialogBindings;
import com.lanrito.casa.di.dialogs.AddAisleDialogModule;
import com.lanrito.casa.di.dialogs.AddAisleFormModule;
import com.lanrito.casa.di.dialogs.AddAisleSecondaryDialogModule;
import com.lanrito.casa.di.dialogs.AddLegDialogModule;
import com.lanrito.casa.di.dialogs.AddLegFormModule;
import com.lanrito.casa.di.dialogs.AddZoneDialogBindings;
import com.lanrito.casa.di.dialogs.AisleZonesDialogContent;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.CleanAisleDialogModule;
import com.lanrito.casa.di.dialogs.CleanBuildingAlertsDialogModule;
import com.lanrito.casa.di.dialogs.DamageInfoDialogModule;
import com.lanrito.casa.di.dialogs.DashboardFragmentModule;
import com.lanrito.casa.di.dialogs.DeleteAisleDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionAmberRiskDialogModule;
import com.lanrito.casa.di.dialogs.FullInspectionOutcomeGreenLevelDialogModule;
import com.lanrito.casa.di.dialogs.InspectionNoDamageSubmittedDialogModule;
import com.lanrito.casa.di.dialogs.LegInfoDialogModule;
import com.lanrito.casa.di.dialogs.LoginFragmentModule;
import com.lanrito.casa.di.dialogs.NotificationsDialogModule;
import com.lanrito.casa.di.dialogs.OfflineRackeyesDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionBarrierPostDialogFragmentModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionRailingSideDamageDialogModule;
import com.lanrito.casa.di.dialogs.PBAsafeFullInspectionSummaryDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBaseplateDamageDialogFragmentModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBeamsDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionBeamsDeflectionDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionDiagonalDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionFrontDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionHorizontalDamageDialogModule;
import com.lanrito.casa.di.dialogs.RLSemaFullInspectionInspectionSummaryDialogModule;
import com.lanrito.casa.di.dialogs.RackeyeReplaceDialogModule;
import com.lanrito.casa.di.dialogs.RackingLegResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ResolutionDialogModule;
import com.lanrito.casa.di.dialogs.ZonesFragmentModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * The class is final and its constructor is private, so instances can only be made from code
 * inside this class body. The two final fields fix the app and module for the object's lifetime.
 * The Provider fields are not final and can be assigned after the constructor has run.
 */
@DaggerGenerated
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider field hands out a builder, factory or value through get(). Every get() asks the
   * provider again, so whether the same object comes back depends on how that provider was built.
   */
  private Provider<AddAisleFormModule.AddAisleFormSubcomponent.AddAisleFormSubcomponentBuilder> addAisleFormBuilderProvider;

  /**
   * The nested type here is named Factory, while addAisleFormBuilderProvider's is a
   * SubcomponentBuilder. Callers obtain both the same way, through get().
   */
  private Provider<InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent.Factory> inspectionNoDamageSubmittedDialogBuilderProvider;

  private Provider<LoginFragmentModule.LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider;

  private Provider<DashboardFragmentModule.DashboardFragmentSubcomponent.Factory> dashboardFragmentBuilderProvider;

  /**
   * This subcomponent type is nested in AisleZonesDialogContent rather than in a class named like
   * the other modules, so code that refers to it must use that enclosing name.
   */
  private Provider<AisleZonesDialogContent.AisleZonesDialogSubcomponent.AisleZonesDialogSubcomponentBuilder> aisleZonesDialogBuilderProvider;

  /**
   * The field name says Factory, but the element type is a ZonesFragmentSubcomponentBuilder. Go by
   * the type when wiring or reading it.
   */
  private Provider<ZonesFragmentModule.ZonesFragmentSubcomponent.ZonesFragmentSubcomponentBuilder> zonesFragmentSubcomponentFactoryProvider;

  private Provider<AddAisleDialogModule.AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder> addAisleBuilderProvider;

  private Provider<LegInfoDialogModule.LegInfoDialogSubcomponent.Factory> legInfoDialogBuilderProvider;

  private Provider<AddAisleDialogBindings.AddAisleOnboardSubcomponent.AddAisleOnboardSubcomponentBuilder> addAisleOnboardSubcomponentFactoryProvider;

  private Provider<DamageInfoDialogModule.DamageInfoDialogSubcomponent.Factory> damageInfoDialogBuilderProvider;

  /**
   * Supplies RackeyeReplaceViewModel objects directly, unlike most neighbouring fields, which
   * supply subcomponent builders or factories.
   */
  private Provider<RackeyeReplaceViewModel> rackeyeReplaceViewModelProvider;

  private Provider<PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponentBuilder> pBAsafeFullInspectionBarrierPostDialogFragmentSubcomponentFactoryProvider;

  /**
   * The field name ends in FactoryProvider, yet the element type is the module's nested Builder
   * interface.
   */
  private Provider<PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder> pBAsafeFullInspectionRailingSideDamageDialogSubcomponentFactoryProvider;

  private Provider<AddZoneDialogBindings.AddZoneSubcomponent.AddZoneSubcomponentBuilder> addZoneFormBuilderProvider;

  private Provider<PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.Builder> pBAsafeFullInspectionSummaryDialogSubcomponentFactoryProvider;

  private Provider<OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.Factory> offlineRackeyesDialogBuilderProvider;

  private Provider<RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.Factory> rackeyeReplaceDialogBuilderProvider;

  private Provider<CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder> cleanBuildingAlertsBuilderProvider;

  /**
   * This field has the same element type as getJsonProvider, because the imported Json is
   * kotlinx.serialization.json.Json. The inject helpers in this class read only getJsonProvider.
   */
  private Provider<Json> jSONImplProvider;

  /**
   * Every inject helper below calls get() on this provider once per injection. Each screen
   * therefore receives whatever this provider returns at the moment it is injected.
   */
  private Provider<kotlinx.serialization.json.Json> getJsonProvider;

  private Provider<RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.Factory> rackingLegResolutionDialogBuilderProvider;

  private Provider<String> stringProvider;

  private Provider<ResolutionDialogModule.ResolutionDialogSubcomponent.Factory> resolutionDialogBuilderProvider;

  /**
   * The element type is the same builder interface that NotificationsDialogSubcomponentFactory
   * implements near the end of this class.
   */
  private Provider<NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder> notificationsBuilderProvider;

  /**
   * Set once in the constructor. Inner subcomponents reach this component's members through
   * AppComponentImpl.this rather than through copies of their own.
   */
  private final CasaApp app;

  private final AppModule2 appModule;

  /**
   * Stores both arguments as given, without checking them. Any later setup of the Provider fields
   * has to happen outside this constructor.
   */
  private AppComponentImpl(AppModule2 appModule, CasaApp app) {
    this.appModule = appModule;
    this.app = app;
  }

  /**
   * A non-static inner class, so each instance is bound to the AppComponentImpl that created it
   * and reads that component's members through AppComponentImpl.this.
   */
  private final class FullInspectionOutcomeGreenLevelDialogSubcomponentImpl implements FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent {
    /**
     * The dialog argument is accepted but not stored, so the subcomponent keeps no state of its
     * own and inject works on whatever dialog is passed in later.
     */
    private FullInspectionOutcomeGreenLevelDialogSubcomponentImpl(FullInspectionOutcomeGreenLevelDialog dialog) {}

    /**
     * Sets the dagger.android injector first, then the four BaseDialogMembersInjector members, and
     * returns the very dialog it received.
     */
    private FullInspectionOutcomeGreenLevelDialog injectFullInspectionOutcomeGreenLevelDialog(FullInspectionOutcomeGreenLevelDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    /**
     * The public entry point required by the subcomponent interface. The helper's returned dialog
     * is dropped because the caller already holds it.
     */
    @Override
    public void inject(FullInspectionOutcomeGreenLevelDialog dialog) {
      injectFullInspectionOutcomeGreenLevelDialog(dialog);
    }
  }

  /**
   * Despite the class name, this implements the module's Builder interface, whose single create
   * method takes the dialog.
   */
  private final class FullInspectionOutcomeGreenLevelDialogSubcomponentFactory implements FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder {
    @Override
    public FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent create(FullInspectionOutcomeGreenLevelDialog dialog) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null dialog, so
      // create(null) fails here before any subcomponent is built.
      Preconditions.checkNotNull(dialog);
      // Each create call returns a fresh subcomponent. Two calls with the same dialog give two
      // distinct objects that inject identically.
      return new FullInspectionOutcomeGreenLevelDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Comes from the rl_sema_Inspection package and takes a fragment rather than a dialog. Apart
   * from that it is wired the same way as the dialog subcomponents.
   */
  private final class RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl implements RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent {
    private RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {}

    /**
     * Trace for a fragment f: the androidInjector result, sharedPreferences, viewModelFactory,
     * getJsonProvider.get() and picasso are passed into f in that order, and f itself is returned.
     */
    private RLSemaFullInspectionInspectionSummaryDialogFragment injectRLSemaFullInspectionInspectionSummaryDialogFragment(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      injectRLSemaFullInspectionInspectionSummaryDialogFragment(fragment);
    }
  }

  /**
   * create returns the module's subcomponent interface type, so callers never see this Impl class
   * by name.
   */
  private final class RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentFactory implements RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent create(RLSemaFullInspectionInspectionSummaryDialogFragment fragment) {
      // The null check runs before the constructor, so a null fragment leaves no half-built
      // subcomponent behind.
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionInspectionSummaryDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Has no fields, so one instance could inject several fragments of this type in turn. Each call
   * re-reads the enclosing component's values.
   */
  private final class RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent {
    private RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {}

    /**
     * Calling inject twice on the same fragment repeats all five calls, including a fresh
     * getJsonProvider.get() for the Json member.
     */
    private RLSemaFullInspectionHorizontalDamageDialogFragment injectRLSemaFullInspectionHorizontalDamageDialogFragment(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      injectRLSemaFullInspectionHorizontalDamageDialogFragment(fragment);
    }
  }

  /**
   * One of several factories whose create does nothing beyond the null check and construction,
   * with no caching between calls.
   */
  private final class RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent create(RLSemaFullInspectionHorizontalDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionHorizontalDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like its siblings, this subcomponent adds no bindings of its own here. Everything it injects
   * comes from the enclosing component.
   */
  private final class RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent {
    private RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionFrontDamageDialogFragment fragment) {}

    /**
     * Depends on androidInjector, sharedPreferences, viewModelFactory and picasso being members of
     * the enclosing component. Changing their return types means changing the matching injector
     * calls here.
     */
    private RLSemaFullInspectionFrontDamageDialogFragment injectRLSemaFullInspectionFrontDamageDialogFragment(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      injectRLSemaFullInspectionFrontDamageDialogFragment(fragment);
    }
  }

  /**
   * Implements the module's nested Builder interface. The fragment passed to create is only
   * checked and forwarded.
   */
  private final class RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent create(RLSemaFullInspectionFrontDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionFrontDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Comes from the pb_asafe_Inspection package. Its injection matches the rl_sema subcomponents
   * call for call.
   */
  private final class PBAsafeFullInspectionDialogSubcomponentImpl implements PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent {
    private PBAsafeFullInspectionDialogSubcomponentImpl(PBAsafeFullInspectionDialog dialog) {}

    /**
     * The same five members as every other screen here. The Json comes from the getJsonProvider
     * field, whereas the other four come from the enclosing component's methods.
     */
    private PBAsafeFullInspectionDialog injectPBAsafeFullInspectionDialog(PBAsafeFullInspectionDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(PBAsafeFullInspectionDialog dialog) {
      injectPBAsafeFullInspectionDialog(dialog);
    }
  }

  /**
   * Implements an interface named PBAsafeFullInspectionDialogSubcomponentBuilder rather than one
   * called Builder. Its create signature takes and returns the same kinds of types as the others.
   */
  private final class PBAsafeFullInspectionDialogSubcomponentFactory implements PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder {
    @Override
    public PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent create(PBAsafeFullInspectionDialog dialog) {
      // Rejecting null here keeps inject from ever being reached through this factory with a null
      // dialog.
      Preconditions.checkNotNull(dialog);
      return new PBAsafeFullInspectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * The top-level rl_sema inspection dialog. It gets the same five members as the damage and
   * summary fragments in that package.
   */
  private final class RLSemaFullInspectionDialogSubcomponentImpl implements RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent {
    private RLSemaFullInspectionDialogSubcomponentImpl(RLSemaFullInspectionDialog dialog) {}

    /**
     * Takes the injector from androidInjector(), so fragments shown later by this dialog can be
     * injected through the same enclosing component.
     */
    private RLSemaFullInspectionDialog injectRLSemaFullInspectionDialog(RLSemaFullInspectionDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(RLSemaFullInspectionDialog dialog) {
      injectRLSemaFullInspectionDialog(dialog);
    }
  }

  /**
   * Every call builds a new subcomponent. Nothing is kept between calls, so there is no per-dialog
   * cache to clear.
   */
  private final class RLSemaFullInspectionDialogSubcomponentFactory implements RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent create(RLSemaFullInspectionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RLSemaFullInspectionDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Handles the diagonal-damage fragment from rl_sema_Inspection. Its constructor argument is
   * discarded just as in the other Impl classes.
   */
  private final class RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent {
    private RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {}

    /**
     * Keep the five calls in this form if base members are added to BaseDialogMembersInjector.
     * Every helper in this class would need the same new call.
     */
    private RLSemaFullInspectionDiagonalDamageDialogFragment injectRLSemaFullInspectionDiagonalDamageDialogFragment(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      injectRLSemaFullInspectionDiagonalDamageDialogFragment(fragment);
    }
  }

  /**
   * Obtaining this factory needs no fragment. A fragment is needed only when create is called, and
   * it must not be null.
   */
  private final class RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent create(RLSemaFullInspectionDiagonalDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionDiagonalDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Handles the beams-deflection fragment and shares its whole injection recipe with the
   * beams-damage subcomponent below.
   */
  private final class RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent {
    private RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {}

    /**
     * Returns the same object it was given, not a copy, so the fragment is modified in place.
     */
    private RLSemaFullInspectionBeamsDeflectionDialogFragment injectRLSemaFullInspectionBeamsDeflectionDialogFragment(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      injectRLSemaFullInspectionBeamsDeflectionDialogFragment(fragment);
    }
  }

  /**
   * Returns the subcomponent interface type declared in
   * RLSemaFullInspectionBeamsDeflectionDialogModule.
   */
  private final class RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentFactory implements RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent create(RLSemaFullInspectionBeamsDeflectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBeamsDeflectionDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Handles the beams-damage fragment. Apart from the type names, it follows the same injection
   * steps as the beams-deflection subcomponent above.
   */
  private final class RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent {
    private RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {}

    /**
     * Example: injecting one fragment calls getJsonProvider.get() once. Injecting three fragments
     * of this type calls it three times.
     */
    private RLSemaFullInspectionBeamsDamageDialogFragment injectRLSemaFullInspectionBeamsDamageDialogFragment(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      injectRLSemaFullInspectionBeamsDamageDialogFragment(fragment);
    }
  }

  /**
   * Implements the nested Builder interface of RLSemaFullInspectionBeamsDamageDialogModule.
   */
  private final class RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.Builder {
    @Override
    public RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent create(RLSemaFullInspectionBeamsDamageDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBeamsDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The interface comes from RLSemaFullInspectionBaseplateDamageDialogFragmentModule, whose name
   * includes Fragment, unlike the sibling rl_sema modules. Use the name as it stands when
   * referring to it.
   */
  private final class RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl implements RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent {
    private RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {}

    /**
     * The same five-step injection as the other rl_sema fragments, with the enclosing component as
     * the only source of values.
     */
    private RLSemaFullInspectionBaseplateDamageDialogFragment injectRLSemaFullInspectionBaseplateDamageDialogFragment(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(fragment, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(fragment, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(fragment, AppComponentImpl.this.picasso());
      return fragment;
    }

    @Override
    public void inject(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      injectRLSemaFullInspectionBaseplateDamageDialogFragment(fragment);
    }
  }

  /**
   * The builder interface here is
   * RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder rather than a plain
   * Builder. The create contract is unchanged.
   */
  private final class RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentFactory implements RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder {
    @Override
    public RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent create(RLSemaFullInspectionBaseplateDamageDialogFragment fragment) {
      // A null fragment makes checkNotNull throw before the Impl constructor runs.
      Preconditions.checkNotNull(fragment);
      return new RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Takes a FullInspectionAmberRiskDialog from the inspection package directly, rather than from
   * either of its sub-packages.
   */
  private final class FullInspectionAmberRiskDialogSubcomponentImpl implements FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent {
    private FullInspectionAmberRiskDialogSubcomponentImpl(FullInspectionAmberRiskDialog dialog) {}

    /**
     * Sets the dagger.android injector before the base-dialog members, in the same order used by
     * every helper in this class.
     */
    private FullInspectionAmberRiskDialog injectFullInspectionAmberRiskDialog(FullInspectionAmberRiskDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(FullInspectionAmberRiskDialog dialog) {
      injectFullInspectionAmberRiskDialog(dialog);
    }
  }

  /**
   * Like the green-level factory, this implements an interface simply named Builder.
   */
  private final class FullInspectionAmberRiskDialogSubcomponentFactory implements FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.Builder {
    @Override
    public FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent create(FullInspectionAmberRiskDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FullInspectionAmberRiskDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * The aisle-deletion dialog gets the same members as the inspection dialogs. Nothing here varies
   * by screen purpose.
   */
  private final class DeleteAisleDialogSubcomponentImpl implements DeleteAisleDialogModule.DeleteAisleDialogSubcomponent {
    private DeleteAisleDialogSubcomponentImpl(DeleteAisleDialog dialog) {}

    /**
     * All five values come from the enclosing component at call time, so changes to those
     * providers show up in dialogs injected afterwards.
     */
    private DeleteAisleDialog injectDeleteAisleDialog(DeleteAisleDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(DeleteAisleDialog dialog) {
      injectDeleteAisleDialog(dialog);
    }
  }

  /**
   * Implements DeleteAisleDialogSubcomponentBuilder, a builder type named after the dialog rather
   * than a generic Builder.
   */
  private final class DeleteAisleDialogSubcomponentFactory implements DeleteAisleDialogModule.DeleteAisleDialogSubcomponent.DeleteAisleDialogSubcomponentBuilder {
    @Override
    public DeleteAisleDialogModule.DeleteAisleDialogSubcomponent create(DeleteAisleDialog dialog) {
      // Stops a null dialog before a subcomponent exists, so inject can rely on a non-null
      // argument when reached through here.
      Preconditions.checkNotNull(dialog);
      return new DeleteAisleDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * A subcomponent for the clean-aisle dialog. It is stateless, like the rest, and its constructor
   * ignores the dialog.
   */
  private final class CleanAisleDialogSubcomponentImpl implements CleanAisleDialogModule.CleanAisleDialogSubcomponent {
    private CleanAisleDialogSubcomponentImpl(CleanAisleDialog dialog) {}

    /**
     * The returned CleanAisleDialog is the argument itself. inject below ignores it.
     */
    private CleanAisleDialog injectCleanAisleDialog(CleanAisleDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(CleanAisleDialog dialog) {
      injectCleanAisleDialog(dialog);
    }
  }

  /**
   * A new CleanAisleDialogSubcomponentImpl is built on every create call.
   */
  private final class CleanAisleDialogSubcomponentFactory implements CleanAisleDialogModule.CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder {
    @Override
    public CleanAisleDialogModule.CleanAisleDialogSubcomponent create(CleanAisleDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CleanAisleDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Implements AddLegFormModule.AddLegFormSubcomponent, whose name leaves out Dialog even though
   * the injected type is AddLegFormDialog.
   */
  private final class AddLegFormDialogSubcomponentImpl implements AddLegFormModule.AddLegFormSubcomponent {
    private AddLegFormDialogSubcomponentImpl(AddLegFormDialog dialog) {}

    /**
     * The same five injections as the other dialogs. The form dialog gets no extra members here.
     */
    private AddLegFormDialog injectAddLegFormDialog(AddLegFormDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddLegFormDialog dialog) {
      injectAddLegFormDialog(dialog);
    }
  }

  /**
   * Implements AddLegFormSubcomponentBuilder. create accepts an AddLegFormDialog and returns the
   * AddLegFormSubcomponent interface.
   */
  private final class AddLegFormDialogSubcomponentFactory implements AddLegFormModule.AddLegFormSubcomponent.AddLegFormSubcomponentBuilder {
    @Override
    public AddLegFormModule.AddLegFormSubcomponent create(AddLegFormDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddLegFormDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * The add-leg dialog and the add-leg form dialog above get their own subcomponents, but both are
   * injected identically.
   */
  private final class AddLegDialogSubcomponentImpl implements AddLegDialogModule.AddLegDialogSubcomponent {
    private AddLegDialogSubcomponentImpl(AddLegDialog dialog) {}

    /**
     * Because every value comes from AppComponentImpl.this, an AddLegDialog injected here shares
     * preferences, view-model factory and picasso sources with all the other screens.
     */
    private AddLegDialog injectAddLegDialog(AddLegDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddLegDialog dialog) {
      injectAddLegDialog(dialog);
    }
  }

  /**
   * Implements AddLegDialogSubcomponentBuilder. The only work is the null check and construction.
   */
  private final class AddLegDialogSubcomponentFactory implements AddLegDialogModule.AddLegDialogSubcomponent.AddLegDialogSubcomponentBuilder {
    @Override
    public AddLegDialogModule.AddLegDialogSubcomponent create(AddLegDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddLegDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * A subcomponent for the secondary add-aisle dialog, from the addaisle package. It injects the
   * shared base members only.
   */
  private final class AddAisleSecondaryDialogSubcomponentImpl implements AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent {
    private AddAisleSecondaryDialogSubcomponentImpl(AddAisleSecondaryDialog dialog) {}

    /**
     * Returns the same AddAisleSecondaryDialog after setting the injector and the four base
     * members.
     */
    private AddAisleSecondaryDialog injectAddAisleSecondaryDialog(AddAisleSecondaryDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(AddAisleSecondaryDialog dialog) {
      injectAddAisleSecondaryDialog(dialog);
    }
  }

  /**
   * The builder interface is AddAisleSecondaryDialogSubcomponentBuilder, nested in
   * AddAisleSecondaryDialogModule.
   */
  private final class AddAisleSecondaryDialogSubcomponentFactory implements AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent.AddAisleSecondaryDialogSubcomponentBuilder {
    @Override
    public AddAisleSecondaryDialogModule.AddAisleSecondaryDialogSubcomponent create(AddAisleSecondaryDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddAisleSecondaryDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Handles NotificationsDialog. The notificationsBuilderProvider field yields objects of the
   * builder interface that the factory below implements.
   */
  private final class NotificationsDialogSubcomponentImpl implements NotificationsDialogModule.NotificationsDialogSubcomponent {
    private NotificationsDialogSubcomponentImpl(NotificationsDialog dialog) {}

    /**
     * Runs the same sequence as every other helper: injector, preferences, view-model factory,
     * Json, picasso.
     */
    private NotificationsDialog injectNotificationsDialog(NotificationsDialog dialog) {
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(dialog, AppComponentImpl.this.androidInjector());
      BaseDialogMembersInjector.injectSharedPreferences(dialog, AppComponentImpl.this.sharedPreferences());
      BaseDialogMembersInjector.injectViewModelFactory(dialog, AppComponentImpl.this.viewModelFactory());
      BaseDialogMembersInjector.injectJson(dialog, AppComponentImpl.this.getJsonProvider.get());
      BaseDialogMembersInjector.injectPicasso(dialog, AppComponentImpl.this.picasso());
      return dialog;
    }

    @Override
    public void inject(NotificationsDialog dialog) {
      injectNotificationsDialog(dialog);
    }
  }

  /**
   * Implements NotificationsDialogSubcomponentBuilder, the element type of
   * notificationsBuilderProvider.
   */
  private final class NotificationsDialogSubcomponentFactory implements NotificationsDialogModule.NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder {
    @Override
    public NotificationsDialogModule.NotificationsDialogSubcomponent create(NotificationsDialog dialog) {
      // A null dialog throws a NullPointerException here, and no
      // NotificationsDialogSubcomponentImpl is created.
      Preconditions.checkNotNull(dialog);
      // Returns a new stateless subcomponent. Its inject must still be called to fill the dialog's
      // members, because create does not do that itself.
      return new NotificationsDialogSubcomponentImpl(dialog);
    }
  }
}
