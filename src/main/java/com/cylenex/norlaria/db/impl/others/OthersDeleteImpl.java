/*
 * Empties the local home-page recommendation table through the DAO taken from App.instance's
 * DaoSession, so the next OthersAddImpl insert starts from no rows.
 */
package com.cylenex.norlaria.db.impl.others;

import com.cylenex.norlaria.App;
import com.cylenex.norlaria.db.service.others.OthersDeleteService;
import com.cylenex.norlaria.model.dao.PartyRecommendModelDao;

/**************************************************
 * 包    名：com.cylenex.norlaria.db.impl.others
 * 文件描述：清空首页推荐列表
 **************************************************/
public class OthersDeleteImpl implements OthersDeleteService {
     /**
     * 删除所有的記錄
     */
    @Override
    public void PartyRecommendDeleteAll() {
        PartyRecommendModelDao partyRecommendModelDao = App.instance.getDaoSession().getPartyRecommendModelDao();
        partyRecommendModelDao.deleteAll();

    }
}
