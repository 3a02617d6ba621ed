/*
 * Hosts the main screen: it binds activity_main and hands every key event to a MainViewModel so
 * that screen logic can claim it. On creation it starts the activity ViewModel if storage
 * permissions are already granted, and requests them otherwise. Three collaborators are wired in
 * the constructor, before the activity is created: the MainViewModel from the activity's own
 * store, a permission launcher whose result goes to CallbackAdapter, and a Koin-provided
 * MyAccountContainerViewModel. That ViewModel's loadInformation runs on every onCreate.
 */
package com.pelnonex.tvplay.presentation.screen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseBindingActivity;

import app.bundle.CallbackAdapter;

import com.pelnonex.tvplay.R;

import app.databinding.MainContainerBindingBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import app.viewmodel.menu.MyAccountContainerViewModel;

import app.viewmodel.ActivityViewModel;
import viewmodel.MainViewModel;

public final class MainActivity extends BaseBindingActivity<MainContainerBindingBase, ActivityViewModel> {
    /**
     * Resolved through MainViewModelProducer on first access; LazyKt.lazy without a mode is
     * synchronized, so the value is computed once.
     */
    public final Lazy mainViewModel;

    public final ActivityResultLauncher<String[]> permissionLauncher;

    public final Lazy startupViewModel;

    public MainActivity() {
        super(R.layout.activity_main);
        // Looks up the MainViewModel in the activity's store, creating it through the default factory if absent
        final class MainViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = MainActivity.this;
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = MainViewModel.class.getCanonicalName();
                // getCanonicalName returns null for local and anonymous classes, which cannot form
                // a stable key.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<MainViewModel> modelClass = MainViewModel.class;
                // This is the same key format ViewModelProvider uses for get(Class), so this
                // lookup shares the instance that any default-keyed request for MainViewModel
                // gets.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                return new ViewModelProvider(store, factory).get(key, modelClass);
            }

            public MainViewModelProducer() {
                super(0);
            }
        }
        MainViewModelProducer mainViewModelProducer = new MainViewModelProducer();
        mainViewModel = LazyKt.lazy(mainViewModelProducer);
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        // Launchers can only be registered before the activity reaches STARTED; registering here
        // also guarantees the launcher exists when onCreate calls launch.
        CallbackAdapter callback = new CallbackAdapter(this);
        // The request key includes a counter taken from mNextLocalRequestCode, so each launcher registered gets a
        // distinct key.
        permissionLauncher = registerForActivityResult(
                contract, callback);
        // Koin resolves the account ViewModel against this activity's store on the first getValue.
        startupViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MyAccountContainerViewModelProducer(this, null, null));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((MainViewModel) mainViewModel.getValue()).getKeyEvents().setValue(event);
        // LiveData.setValue notifies active observers synchronously, so a consumed flag they set
        // while handling this event is already visible. A null flag counts as not consumed, and
        // the event falls through to normal dispatch.
        Boolean isConsumed = ((MainViewModel) mainViewModel.getValue()).getKeyConsumed().getValue();
        return (isConsumed == null ? false : isConsumed.booleanValue()) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // region Check permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==  PackageManager.PERMISSION_GRANTED) {
            // With both storage permissions held, start right away; otherwise the request's result
            // is delivered to CallbackAdapter.
            getViewModel().start();
        } else {
            permissionLauncher.launch(new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    null);
        }
        // endregion Check permission
        MyAccountContainerViewModel startupVM = (MyAccountContainerViewModel) startupViewModel.getValue();
        Objects.requireNonNull(startupVM);
        // Runs on every onCreate, whatever the permission state.
        startupVM.loadInformation();
    }

    @Override
    public KClass<ActivityViewModel> viewModelClass() {
        // Tells the base class which ViewModel type getViewModel returns.
        return Reflection.getOrCreateKotlinClass(ActivityViewModel.class);
    }

}
