/*
 * Declares the query that returns all party recommendation records as PartyRecommendModel objects.
 */
package com.cylenex.norlaria.db.service.others;

import com.cylenex.norlaria.model.base.PartyRecommendModel;

import java.util.List;

public interface OthersSelectService {
    /**
     * 查询PartyRecommendModel
     */
    List<PartyRecommendModel> PartyRecommendList();
}
