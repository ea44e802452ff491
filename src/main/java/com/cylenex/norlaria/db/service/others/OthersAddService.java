/*
 * Declares the single insert operation that stores a list of party recommendation records.
 */
package com.cylenex.norlaria.db.service.others;

import com.norlaria.base_model.model.BasePartyRecommendModel;

import java.util.List;

public interface OthersAddService {

    /**
     * 新增PartyRecommendModel
     */
    void PartyRecommendInsert(List<BasePartyRecommendModel> partyRecommendList);
}
