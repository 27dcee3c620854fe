package com.lanvedor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import shared.DialogHelper;

/**
 * The app's dialog fragment base. Subclasses override the short names (A1l getContext, A1m
 * onGetLayoutInflater, A1n and A1v onAttach, A1o onCreateView, A1z onViewCreated, A1q
 * onDestroyView); the androidx callbacks hand on to them, and each short name's own body is the
 * androidx behaviour.
 */
public class WaDialogFragment extends DialogFragment {
    public DialogHelper dialogHelper;

    @Override
    public Context getContext() {
        return A1l();
    }

    public Context A1l() {
        return super.getContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return A1m(bundle);
    }

    public LayoutInflater A1m(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        A1n(activity);
    }

    public void A1n(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        A1v(context);
    }

    public void A1v(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return A1o(bundle, layoutInflater, viewGroup);
    }

    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        A1z(bundle, view);
    }

    public void A1z(Bundle bundle, View view) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onDestroyView() {
        A1q();
    }

    public void A1q() {
        super.onDestroyView();
    }

    /**
     * Fills the fragment's injected fields; the generated bases override it.
     */
    public void inject() {
    }

    public Context A11() {
        return requireContext();
    }

    public void A1O(Bundle bundle) {
        setArguments(bundle);
    }
}
