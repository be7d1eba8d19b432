// Stand-in for the Baidu search SDK's SuggestionResult (com.baidu.mapapi.search.sug).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SuggestionResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        public String key;
        public LatLng pt;
        private String address;

        SuggestionInfo(String key, LatLng pt, String address) {
            this.key = key;
            this.pt = pt;
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
