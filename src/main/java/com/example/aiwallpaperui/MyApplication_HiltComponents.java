/*
 * Declares the dependency-injection component tree that Hilt wires together for the app.
 * SingletonC is the root and carries the network, Room and app modules. Builder modules link each
 * child: SingletonC creates ActivityRetainedC and ServiceC, ActivityRetainedC creates ViewModelC
 * and ActivityC, ActivityC creates ViewC and FragmentC, and FragmentC creates ViewWithFragmentC. A
 * child sees every binding of its ancestors but none from its siblings, so the component a module
 * is installed in decides who can inject what.
 */
package com.example.aiwallpaperui;

import com.example.aiwallpaperui.activity.MainActivity_GeneratedInjector;
import com.example.aiwallpaperui.di.AppModule;
import com.example.aiwallpaperui.di.NetworkModule;
import com.example.aiwallpaperui.di.RepositoryModule;
import com.example.aiwallpaperui.di.RoomModule;
import com.example.aiwallpaperui.fragment.donwloadFragment.DownloadFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.donwloadFragment.DownloadViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.donwloadFragment.collectionFragment.CollectionFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.donwloadFragment.creationFragment.CreationFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.donwloadFragment.previewFragment.PreviewFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.favouriteFragment.FavouriteFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.galleryFragment.GalleryFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.galleryFragment.GalleryViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.galleryFragment.galleryData.GalleryDataFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.generatedWallpaperFragment.GeneratedWallpaperFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.getStartedFragment.GetStartedViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.homeFragment.HomeFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.homeFragment.HomeViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.languageFragment.LanguageFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.languageFragment.LanguageViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.mainFragment.MainFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.mainFragment.MainViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.premuimFragment.PremiumFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.premuimFragment.PremiumViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.promptFragment.PromptFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.promptFragment.PromptViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.promptFragment.PromptViewPaidModel_HiltModules;
import com.example.aiwallpaperui.fragment.promptFragment.PromptViewPaidProcessingModel_HiltModules;
import com.example.aiwallpaperui.fragment.settingFragment.SettingFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.settingFragment.SettingViewModel_HiltModules;
import com.example.aiwallpaperui.fragment.splashFragment.SplashFragment_GeneratedInjector;
import com.example.aiwallpaperui.fragment.splashFragment.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, and the private constructor
 * blocks instances.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RoomModule.class,
          AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          PremiumViewModel_HiltModules.KeyModule.class,
          DownloadViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GetStartedViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PromptViewModel_HiltModules.KeyModule.class,
          PromptViewPaidModel_HiltModules.KeyModule.class,
          PromptViewPaidProcessingModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that ActivityRetainedCBuilderModule exposes to the root component as an
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that serves view model construction through the
   * ViewModelFactoriesEntryPoint it implements. RepositoryModule is installed only here, so
   * through this file's modules its bindings reach view models but not ActivityC, FragmentC or the
   * view components, which sit on a separate branch. It declares no scope annotation.
   */
  @Subcomponent(
      modules = {
          PremiumViewModel_HiltModules.BindsModule.class,
          DownloadViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GetStartedViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PromptViewModel_HiltModules.BindsModule.class,
          PromptViewPaidModel_HiltModules.BindsModule.class,
          PromptViewPaidProcessingModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          RepositoryModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, and MainActivity is the only activity whose injector it implements. It
   * installs the builder modules for FragmentC and ViewC, so fragments and views created under it
   * inherit activity and retained bindings but nothing from ViewModelC. It also installs the
   * default view model factory module and declares no scope annotation.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through the ActivityComponentBuilderEntryPoint on ActivityRetainedC, which supplies
    // this builder via ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component that implements the injector interface of each of the sixteen listed
   * fragments. ViewWithFragmentCBuilderModule makes it the parent of ViewWithFragmentC, and its
   * FragmentEntryPoint supplies the fragment's default view model factories.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DownloadFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector, CreationFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector, FavouriteFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector, GalleryDataFragment_GeneratedInjector,
      GeneratedWallpaperFragment_GeneratedInjector, GetStartedFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, LanguageFragment_GeneratedInjector,
      MainFragment_GeneratedInjector, PremiumFragment_GeneratedInjector,
      PromptFragment_GeneratedInjector, SettingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Exposed to ActivityC as a FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views tied to a fragment. It installs no modules, so everything it provides
   * comes from FragmentC and the ancestors above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned to FragmentC through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, and a child of ActivityC. With no
   * modules of its own it only passes on inherited bindings, and it cannot see fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Service component that hangs off the root, so services share only root-level bindings and none
   * from activities or view models.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets a request for a ViewComponentBuilder receive ViewC.Builder, and this module is
     * installed in ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed in ActivityC, so fragment components are opened from an activity component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so each ViewModelC is a child of the retained component
     * rather than of an activity.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed in ActivityRetainedC next to the view model builder, which places activities and
     * view models on sibling branches.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in the root SingletonC, which makes ActivityRetainedC the top of the activity
     * branch.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC beside the retained builder, so services and activities branch from
     * the root separately.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed in FragmentC, the only component here that installs it, so ViewWithFragmentC can
     * only be created under a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }
}
