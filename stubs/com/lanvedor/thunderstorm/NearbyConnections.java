package com.lanvedor.thunderstorm;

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
}
