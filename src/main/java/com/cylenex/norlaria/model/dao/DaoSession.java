/*
 * Builds one greenDAO session that owns a DAO for each of the five entity types, all sharing one
 * database handle. The constructor clones each DAO's configuration from the supplied map and gives
 * the clone an identity scope of the requested type. It then creates each DAO bound to this
 * session and registers it under its entity class, so that generic session calls reach the right
 * DAO. clear() empties those identity scopes.
 */
package com.cylenex.norlaria.model.dao;

import com.cylenex.norlaria.model.base.AddressSearchModel;
import com.cylenex.norlaria.model.base.DateSearchRecordsModel;
import com.cylenex.norlaria.model.base.PartyRecommendModel;
import com.cylenex.norlaria.model.base.PositioningModel;
import com.cylenex.norlaria.model.base.UserModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-owned clones; their identity scopes cache only entities loaded through
     * this session.
     */
    private final DaoConfig addressSearchModelDaoConfig;
    private final DaoConfig dateSearchRecordsModelDaoConfig;
    private final DaoConfig partyRecommendModelDaoConfig;
    private final DaoConfig positioningModelDaoConfig;
    private final DaoConfig userModelDaoConfig;

    private final AddressSearchModelDao addressSearchModelDao;
    private final DateSearchRecordsModelDao dateSearchRecordsModelDao;
    private final PartyRecommendModelDao partyRecommendModelDao;
    private final PositioningModelDao positioningModelDao;
    private final UserModelDao userModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the five DAO classes; if one is missing, get
        // returns null and the clone call throws NullPointerException. Cloning keeps this
        // session's identity cache separate from other sessions built from the same map.
        addressSearchModelDaoConfig = daoConfigMap.get(AddressSearchModelDao.class).clone();
        addressSearchModelDaoConfig.initIdentityScope(type);

        dateSearchRecordsModelDaoConfig = daoConfigMap.get(DateSearchRecordsModelDao.class).clone();
        dateSearchRecordsModelDaoConfig.initIdentityScope(type);

        partyRecommendModelDaoConfig = daoConfigMap.get(PartyRecommendModelDao.class).clone();
        partyRecommendModelDaoConfig.initIdentityScope(type);

        positioningModelDaoConfig = daoConfigMap.get(PositioningModelDao.class).clone();
        positioningModelDaoConfig.initIdentityScope(type);

        userModelDaoConfig = daoConfigMap.get(UserModelDao.class).clone();
        userModelDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, because each DAO takes its config
        // in its constructor.
        addressSearchModelDao = new AddressSearchModelDao(addressSearchModelDaoConfig, this);
        dateSearchRecordsModelDao = new DateSearchRecordsModelDao(dateSearchRecordsModelDaoConfig, this);
        partyRecommendModelDao = new PartyRecommendModelDao(partyRecommendModelDaoConfig, this);
        positioningModelDao = new PositioningModelDao(positioningModelDaoConfig, this);
        userModelDao = new UserModelDao(userModelDaoConfig, this);

        // Registration ties each entity class to its DAO, so session-level calls on an object of
        // that class go to that DAO; an unregistered entity class has no DAO in this session.
        registerDao(AddressSearchModel.class, addressSearchModelDao);
        registerDao(DateSearchRecordsModel.class, dateSearchRecordsModelDao);
        registerDao(PartyRecommendModel.class, partyRecommendModelDao);
        registerDao(PositioningModel.class, positioningModelDao);
        registerDao(UserModel.class, userModelDao);
    }
    
    /**
     * Empties only the in-memory identity caches and leaves database rows untouched, so later
     * loads build fresh objects from the database.
     */
    public void clear() {
        addressSearchModelDaoConfig.clearIdentityScope();
        dateSearchRecordsModelDaoConfig.clearIdentityScope();
        partyRecommendModelDaoConfig.clearIdentityScope();
        positioningModelDaoConfig.clearIdentityScope();
        userModelDaoConfig.clearIdentityScope();
    }

    public AddressSearchModelDao getAddressSearchModelDao() {
        return addressSearchModelDao;
    }

    public DateSearchRecordsModelDao getDateSearchRecordsModelDao() {
        return dateSearchRecordsModelDao;
    }

    public PartyRecommendModelDao getPartyRecommendModelDao() {
        return partyRecommendModelDao;
    }

    public PositioningModelDao getPositioningModelDao() {
        return positioningModelDao;
    }

    public UserModelDao getUserModelDao() {
        return userModelDao;
    }

}
