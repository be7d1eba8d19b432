// Stand-in for the Baidu search SDK's SuggestionSearch (com.baidu.mapapi.search.sug): answers from
// the framework Geocoder (place name lookup, with the city appended; from Android 13 through its
// asynchronous call, before that on a worker thread). The result, empty when the Geocoder is absent
// or fails, reaches the listener on the main thread.
package com.baidu.mapapi.search.sug;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(final SuggestionSearchOption option) {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            deliver(option, Collections.<Address>emptyList());
            return;
        }
        final Geocoder geocoder = new Geocoder(context);
        // The city is folded into the free-text query here, whereas the SDK sends the city to its
        // suggestion service as a separate field.
        final String query = option.city == null ? option.keyword : option.keyword + " " + option.city;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(option, addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(option, Collections.<Address>emptyList());
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocationName(query, 10);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                deliver(option, found == null ? Collections.<Address>emptyList() : found);
            }
        }).start();
    }

    private void deliver(SuggestionSearchOption option, List<Address> found) {
        final List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        for (Address a : found) {
            // Limiting to the city is an exact match on the Geocoder's locality name here, not the
            // SDK's server-side citylimit filter, so an address whose locality is spelled
            // differently or is absent is dropped.
            if (option.cityLimit && option.city != null && !option.city.equals(a.getLocality())) {
                continue;
            }
            String name = a.getFeatureName() != null ? a.getFeatureName() : option.keyword;
            String address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : name;
            infos.add(new SuggestionResult.SuggestionInfo(name, new LatLng(a.getLatitude(), a.getLongitude()), address));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(new SuggestionResult(infos));
                }
            }
        });
    }
}
