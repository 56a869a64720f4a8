// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: marks a view as the layout's pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
