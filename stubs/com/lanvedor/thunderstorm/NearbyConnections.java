package com.lanvedor.thunderstorm;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.clicks.TransferResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's nearby connections service. The devices that advertise through it
 * are the ones discovered, in the order they came; each has the transfer reported for it.
 */
public class NearbyConnections {
    public final MutableLiveData<List<String>> discoveredEndpointIds = new MutableLiveData<>(new ArrayList<>());
    public final Map<String, TransferResult> transfers = new HashMap<>();

    public void advertise(String endpointId) {
        List<String> endpointIds = new ArrayList<>(this.discoveredEndpointIds.getValue());
        if (!endpointIds.contains(endpointId)) {
            endpointIds.add(endpointId);
            this.discoveredEndpointIds.setValue(endpointIds);
        }
    }

    public TransferResult transferFor(String endpointId) {
        return this.transfers.computeIfAbsent(endpointId, id -> new TransferResult());
    }

    /**
     * Sends to the device, a step every 100 ms: the row waits (state 1), the transfer runs
     * (state 2) a quarter at a time, completes (state 3, outcome 3) with the peer's name, and
     * finishes (state 4) with the row free again (state 2).
     */
    public void send(String endpointId, String peerName) {
        TransferResult transfer = transferFor(endpointId);
        List<Runnable> steps = new ArrayList<>();
        steps.add(() -> {
            transfer.listItemState.setValue(1);
            transfer.transferState.setValue(1);
        });
        steps.add(() -> transfer.transferState.setValue(2));
        for (int quarter = 1; quarter <= 4; quarter++) {
            float progress = quarter / 4.0F;
            steps.add(() -> transfer.progress.setValue(progress));
        }
        steps.add(() -> {
            transfer.transferOutcome.setValue(3);
            transfer.peerName.setValue(peerName);
            transfer.transferState.setValue(3);
        });
        steps.add(() -> {
            transfer.transferState.setValue(4);
            transfer.listItemState.setValue(2);
        });
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < steps.size(); i++) {
            handler.postDelayed(steps.get(i), 100L * (i + 1));
        }
    }
}
