/*
 * Contract for a search result view: freshData reloads results for a key and page, and getAdapter
 * exposes the backing grid adapter.
 */
package com.cylenex.norlaria.ui.adapter;

import com.cylenex.norlaria.ui.activity.search.model.BaseSearchViewModel;

public interface SearchViewAdapter<T> {
    void freshData(String key, boolean push2Top, int selectPage, BaseSearchViewModel baseSearchViewModel);
    GridRecyclerLayoutAdapter<T> getAdapter();
}
