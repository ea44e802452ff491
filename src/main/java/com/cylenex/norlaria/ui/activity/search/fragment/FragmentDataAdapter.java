/*
 * Contract for pages that take an entity list and a new keyword.
 */
package com.cylenex.norlaria.ui.activity.search.fragment;

import java.util.List;

public interface FragmentDataAdapter<T> {

	/**
	 * 初始化数据
	 * @param entities
	 */
	void initData(List<T> entities);


	void freshKeyword(String keyword);
}
