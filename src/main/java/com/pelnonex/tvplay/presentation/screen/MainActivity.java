package com.pelnonex.tvplay.presentation.screen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseBindingActivity;

import c.b_2;

import app.bundle.CallbackAdapter;

import com.pelnonex.tvplay.R;

import app.databinding.MainContainerBindingBase;

import i8.e_2;
import i8.j_2;

import java.util.Objects;

import app.viewmodel.menu.LoadInformation;
import app.viewmodel.menu.MyAccountContainerViewModel;

import t8.l_2;
import t8.s_2;

import viewmodel.ActivityViewModel;
import viewmodel.MainViewModel;
import viewmodel.ViewModelCoroutines;

public final class MainActivity extends BaseBindingActivity<MainContainerBindingBase, ActivityViewModel> {
    public static final int INITIAL_INDEX = 0;

    public final i8.d_2 mainViewModel;

    public final ActivityResultLauncher<String[]> permissionLauncher;

    public final i8.d_2 startupViewModel;

    public MainActivity() {
        super(R.layout.activity_main);
        // Looks up the MainViewModel in the activity's store, creating it through the default factory if absent
        final class MainViewModelProducer extends l_2 implements s8.a_2 {
            @Override
            public Object d() {
                ComponentActivity activity = MainActivity.this;
                ViewModelStore store = activity.s();
                ViewModelProvider.Factory factory = activity.l();
                String canonicalName = MainViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<MainViewModel> modelClass = MainViewModel.class;
                // The key is the default prefix plus the canonical name, so other lookups with the
                // same class share this instance.
                String key = i.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = store.a.get(key);
                if (modelClass.isInstance(viewModel)) {
                    // A reused instance is passed back to a requery-aware factory before being
                    // returned.
                    if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                    }
                } else {
                    viewModel = factory instanceof ViewModelProvider.KeyedFactory
                            ? ((ViewModelProvider.KeyedFactory) factory).create(key, MainViewModel.class)
                            : factory.create(MainViewModel.class);
                    // Putting under an existing key replaces it, so the replaced model is cleared
                    // here.
                    ViewModel oldViewModel = store.a.put(key, viewModel);
                    if (oldViewModel != null) {
                        oldViewModel.b();
                    }
                }
                return (MainViewModel) viewModel;
            }

            public MainViewModelProducer() {
                super(0);
            }
        }
        MainViewModelProducer mainViewModelProducer = new MainViewModelProducer();
        // The model is created lazily on first getValue, not while the activity is constructed.
        mainViewModel = new j_2<>(mainViewModelProducer, null, 2);
        b_2 contract = new b_2();
        CallbackAdapter callback = new CallbackAdapter(this);
        // The request key includes a counter taken from o, so each launcher registered gets a
        // distinct key.
        permissionLauncher = p.c(android.support.v4.media.a_2.a("activity_rq#").append(o.getAndIncrement()).toString(),
                this, contract, callback);
        // Synchronized lazy, so concurrent first access still builds one instance.
        startupViewModel = e_2.a(i8.f_2.SYNCHRONIZED, new MyAccountContainerViewModelProducer(this, null, null));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        d6.e_2.h(event, "event");
        ((MainViewModel) mainViewModel.getValue()).keyEvents.j(event);
        Boolean isConsumed = ((MainViewModel) mainViewModel.getValue()).keyConsumed.d();
        // A null consumed flag counts as not consumed, and the event then goes to the default
        // handling.
        return (isConsumed == null ? false : isConsumed.booleanValue()) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // region Check permission
        if (y.a_2.a(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && y.a_2.a(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==  PackageManager.PERMISSION_GRANTED) {
            ((ActivityViewModel) getViewModel()).start();
        } else {
            permissionLauncher.launch(new String[]{
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    null);
        }
        // endregion Check permission
        MyAccountContainerViewModel startupVM = (MyAccountContainerViewModel) startupViewModel.getValue();
        Objects.requireNonNull(startupVM);
        // Account information loading begins on every create, whatever the permission result.
        ViewModelCoroutines.launchTask(startupVM, null, new LoadInformation(startupVM, null), 1, null);
    }

    @Override
    public y8.b_2<ActivityViewModel> viewModelClass() {
        return s_2.a(ActivityViewModel.class);
    }

}
