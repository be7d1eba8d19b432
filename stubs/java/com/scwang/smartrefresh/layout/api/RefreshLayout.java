// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the RefreshLayout interface the
// app's fields are typed with. Implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the refresh state after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(boolean success);

    /** Ends the load-more state after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as a full pull would; false when refresh is off or another run is going. */
    boolean autoRefresh();

    /** Starts a load-more as a full pull-up would; false when load-more is off or another run is going. */
    boolean autoLoadMore();
}
