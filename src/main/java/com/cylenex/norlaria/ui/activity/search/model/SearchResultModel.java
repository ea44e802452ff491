/*
 * Declares an empty search result model class with no members.
 */
package com.cylenex.norlaria.ui.activity.search.model;

public class SearchResultModel {

}
