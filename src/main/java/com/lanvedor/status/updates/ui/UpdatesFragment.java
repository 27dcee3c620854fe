/*
 * Builds the status list as a bare RecyclerView with its adapter, then in onViewCreated builds a
 * rings controller around that adapter and feeds it the view model's ring map, while the sharing
 * outcome goes to this fragment. onCreateView must run before onViewCreated, because the
 * controller is made from the adapter it creates. The controller's active flag follows resume and
 * pause, so it is true only while the fragment is in the foreground.
 */
package com.lanvedor.status.updates.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CallbackAdapter;
import app.clicks.ContextHolder;
import app.clicks.LazyFactory;
import app.clicks.StatusRingsController;
import app.clicks.StatusesAdapter;
import app.clicks.Toaster;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The updates tab: the status list with its rings, refreshed while the tab is resumed, and the
 * sharing of the user's status to other apps.
 */
public class UpdatesFragment extends Fragment {
    public final List<Uri> grantedUris = new ArrayList<>();
    public final ContextHolder contextHolder = ServiceRegistry.get(ContextHolder.class);
    /**
     * The provider wraps the registry lookup of the toaster instead of doing it when the fragment
     * is built.
     */
    public final Provider toasterProvider = LazyFactory.lazy(() -> ServiceRegistry.get(Toaster.class));
    public boolean firstTargetSelected;
    public StatusesAdapter statusesAdapter;
    public StatusRingsController ringsController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        this.statusesAdapter = new StatusesAdapter();
        list.setAdapter(this.statusesAdapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes and is not shared with the activity.
        UpdatesViewModel model = new ViewModelProvider(this).get(UpdatesViewModel.class);
        this.ringsController = new StatusRingsController(this.statusesAdapter);
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        model.statusRings.observe(getViewLifecycleOwner(), new CallbackAdapter(this.ringsController, 11)::invoke);
        model.sharingInfo.observe(getViewLifecycleOwner(), new CallbackAdapter(this, 12)::invoke);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated always runs before onResume, so the controller exists here.
        this.ringsController.active = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so the controller stops being active first.
        this.ringsController.active = false;
        super.onPause();
    }
}
