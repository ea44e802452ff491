/*
 * ARouter provider contract for local storage of users, party recommendations, party search
 * records, positioning entries and address searches. Callers look it up through ARouter and depend
 * only on these signatures. Each group pairs its writes with a list read, and some groups also
 * have deletes.
 */
package com.norlaria.party_model.kservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norlaria.base_model.model.BaseAddressSearchModel;
import com.norlaria.base_model.model.BasePartyRecommendModel;
import com.norlaria.base_model.model.BasePartySearchRecordModel;
import com.norlaria.base_model.model.BasePositioningModel;
import com.norlaria.base_model.model.BaseUserModel;

import java.util.List;

public interface DBService extends IProvider {
    public List<BaseUserModel> userModelList();

    public String userId();

    public void addPartyRecommend(List<BasePartyRecommendModel> basePartyRecommendModelList);

    public List<BasePartyRecommendModel> BasePartyRecommendList();

    public void addPartyRecommendAll();

    public void addPartySearch(BasePartySearchRecordModel basePartySearchRecordModel);

    public List<BasePartySearchRecordModel> searchRecordList();

    /**
     * Removes one given search record, while positioningDeleteAll and addressSearchDelete take no
     * argument.
     */
    public void searchRecordDelete(BasePartySearchRecordModel basePartySearchRecordModel);

    public void positioningInsert(BasePositioningModel basePositioningModel);

    public void positioningDeleteAll();

    public List<BasePositioningModel> positioningInsertList();

    public void setAddressSearch(BaseAddressSearchModel baseAddressSearchModel);

    public List<BaseAddressSearchModel> AddressSearchList();

    public void addressSearchDelete();
}
