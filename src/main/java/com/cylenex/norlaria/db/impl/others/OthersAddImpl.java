/*
 * Copies home-page recommendation items from BasePartyRecommendModel into PartyRecommendModel
 * entities and stores them in the local table through the DaoSession held by App.instance. All
 * rows are built first and then written in one batch call, so OthersSelectImpl can read the latest
 * list back.
 */
package com.cylenex.norlaria.db.impl.others;

import com.norlaria.base_model.model.BasePartyRecommendModel;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.others.OthersAddService;
import com.cylenex.norlaria.model.base.PartyRecommendModel;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.others
 * 文件描述：首页推荐列表数据添加
 **************************************************/
public class OthersAddImpl implements OthersAddService {

    /**
     * 首页推荐列表数据添加
     */
    @Override
    public void PartyRecommendInsert(List<BasePartyRecommendModel> recommendModels) {

        // Collects every converted entity so that the batch write below gets them all at once; a
        // null argument fails at size() before anything is written.
        List<PartyRecommendModel> partyRecommendModelList = new ArrayList<>();

        PartyRecommendModel partyRecommendModel;

        for (int i = 0; i < recommendModels.size(); i++) {
            partyRecommendModel = new PartyRecommendModel();

            // The key is the item's position in the input list, not an id from the source item. A
            // 3-item list gets ids 0, 1 and 2, so insertOrReplace overwrites those rows, while
            // rows 3 and 4 left by an earlier 5-item list remain unless OthersDeleteImpl clears
            // the table first.
            partyRecommendModel.setId((long) i);
            partyRecommendModel.setDistance(recommendModels.get(i).getDistance());
            partyRecommendModel.setAuthorInfo(recommendModels.get(i).getAuthorInfo());
            partyRecommendModel.setPartyId(recommendModels.get(i).getPartyId());
            partyRecommendModel.setUserId(recommendModels.get(i).getUserId());
            partyRecommendModel.setUserName(recommendModels.get(i).getUserName());
            partyRecommendModel.setContent(recommendModels.get(i).getContent());
            partyRecommendModel.setPicPersonThumb(recommendModels.get(i).getPicPersonThumb());
            partyRecommendModel.setPicPerson(recommendModels.get(i).getPicPerson());
            partyRecommendModel.setPicMeetAddress(recommendModels.get(i).getPicMeetAddress());
            partyRecommendModel.setPicLife(recommendModels.get(i).getPicLife());
            partyRecommendModel.setPicArr(recommendModels.get(i).getPicArr());
            partyRecommendModel.setActiveId(recommendModels.get(i).getActiveId());
            partyRecommendModel.setActiveName(recommendModels.get(i).getActiveName());
            partyRecommendModel.setMeetAddress(recommendModels.get(i).getMeetAddress());
            partyRecommendModel.setMeetGeo(recommendModels.get(i).getMeetGeo());
            partyRecommendModel.setEnrollEndTime(recommendModels.get(i).getEnrollEndTime());
            partyRecommendModel.setMeetTime(recommendModels.get(i).getMeetTime());
            partyRecommendModel.setPublishAddress(recommendModels.get(i).getPublishAddress());
            partyRecommendModel.setMeetStatus(recommendModels.get(i).getMeetStatus());
            partyRecommendModel.setAttendFlag(recommendModels.get(i).getAttendFlag());
            partyRecommendModel.setUserCode(recommendModels.get(i).getUserCode());

            partyRecommendModelList.add(partyRecommendModel);

        }

        // greenDAO's insertOrReplaceInTx writes the whole list inside one transaction and replaces
        // any row whose key is already stored.
        App.instance.getDaoSession().getPartyRecommendModelDao().insertOrReplaceInTx(partyRecommendModelList);

    }
}
