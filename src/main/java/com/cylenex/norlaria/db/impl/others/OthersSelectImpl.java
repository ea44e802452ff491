/*
 * Reads back every stored home-page recommendation row, as written by OthersAddImpl, through the
 * PartyRecommendModelDao from App.instance's DaoSession.
 */
package com.cylenex.norlaria.db.impl.others;

import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.others.OthersSelectService;
import com.cylenex.norlaria.model.base.PartyRecommendModel;
import com.cylenex.norlaria.model.dao.PartyRecommendModelDao;

import java.util.ArrayList;
import java.util.List;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.others
 * 文件描述：查询返回活动List
 **************************************************/
public class OthersSelectImpl implements OthersSelectService {
    /**
     * 首页推荐列表数据返回
     */
    @Override
    public List<PartyRecommendModel> PartyRecommendList() {

        List<PartyRecommendModel> partyRecommendModelList = new ArrayList<>();

        PartyRecommendModelDao partyRecommendModelDao = App.instance.getDaoSession().getPartyRecommendModelDao();
        // loadAll returns every row in the table, or an empty list when none are stored, and that
        // list is what the caller receives.
        partyRecommendModelList = partyRecommendModelDao.loadAll();

        return partyRecommendModelList;

    }
}
