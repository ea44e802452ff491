/*
 * Declares one operation that deletes every stored party recommendation record.
 */
package com.cylenex.norlaria.db.service.others;

public interface OthersDeleteService {

    /**
     * 删除PartyRecommendModel
     */
    void PartyRecommendDeleteAll();
}
