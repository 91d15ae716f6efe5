/*
 * Stores, matches and merges person records spread over a family of tables that share the person
 * key BSA0008. addPerson draws a new key and writes every child list plus the GHP010 row in one
 * transaction. getMatchedPerson asks Matcher for candidate keys and returns the first candidate
 * whose GHP010 row compares equal. mergePersonIdentifier adds the new identifiers that are not yet
 * stored to a matched person and reloads its other lists. mergePerson archives a retired person's
 * system identifier and GHP010 row, logs the key change in AAD002 and repoints the child tables to
 * the surviving key; all work goes through an IPersistence from getPersistence, with
 * endTransaction in a finally block.
 */
package com.garvalor.ehr.empi.dao.impl;

import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.dao.PersonDao;
import com.garvalor.ehr.empi.dao.framework.IPersistence;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.matching.Matcher;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.database.AAA001;
import com.garvalor.ehr.empi.model.database.AAD002;
import com.garvalor.ehr.empi.model.database.ABB001;
import com.garvalor.ehr.empi.model.database.ABE001;
import com.garvalor.ehr.empi.model.database.ABI001;
import com.garvalor.ehr.empi.model.database.ABN001;
import com.garvalor.ehr.empi.model.database.ABP001;
import com.garvalor.ehr.empi.model.database.ABR002;
import com.garvalor.ehr.empi.model.database.ACA800;
import com.garvalor.ehr.empi.model.database.ADA800;
import com.garvalor.ehr.empi.model.database.BBC001;
import com.garvalor.ehr.empi.model.database.BBD001;
import com.garvalor.ehr.empi.model.database.BBF001;
import com.garvalor.ehr.empi.model.database.GHP010;
import com.garvalor.ehr.empi.util.DateUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declares no mutable fields of its own; each method fetches an IPersistence from getPersistence
 * and does all of its database work through it.
 */
public class PersonDaoImpl extends BaseDaoImpl implements PersonDao {
    /**
     * Column name recorded in each AAD002 change row written by mergePerson, naming BSA0008 as the
     * column whose value was repointed.
     */
    private static final String COLUMN_BSA0008 = "BSA0008";
    
    /**
     * @see com.garvalor.ehr.empi.dao.PersonDao#addPerson(com.garvalor.ehr.empi.model.Person)
     */
    public Person addPerson(Person person) throws DaoException {
        // Obtained before the try so that the finally block can always call endTransaction on it.
        IPersistence persistence = getPersistence();
        try {
            // One value drawn from the GHP010 sequence becomes the key shared by every row
            // inserted below; its string form is also the value of the system's own identifier.
            Integer bsa0008 = getSequence(SystemConstants.SEQ_GHP010);
            // 系统自身的标识
            AAA001 aaa001 = new AAA001();
            aaa001.setAAA8001(SystemConstants.SYSTEM_UNIVERSAL_ID);
            aaa001.setAAA8002(String.valueOf(bsa0008));
            // Registration date is the current time formatted with PATTERN_YYYYMMDD.
            aaa001.setAAA8003(DateUtil.formatDate(DateUtil.getNow(), DateUtil.PATTERN_YYYYMMDD));
            aaa001.setAAA8005("区域医疗");
            aaa001.setAAA8006("2.16.156.12345.1.1002");
            // The system identifier goes into the list from person.getAaa001(), which the loop
            // below walks, so it is inserted with the same key as the caller's identifiers.
            person.getAaa001().add(aaa001);

            // All twelve child lists and the GHP010 row are written in one transaction; if any
            // insert throws SQLException, the commit is skipped and the finally block still ends
            // the transaction.
            persistence.startTransaction();
            persistence.startBatch();
            for (AAA001 e : person.getAaa001()) {
                e.setBSA0008(bsa0008);
                // Each row gets the shared key plus its own BSA0001 drawn from its table's
                // sequence, so two identifiers for key 57 carry key 57 but different BSA0001
                // values.
                e.setBSA0001(getSequence(SystemConstants.SEQ_AAA001));
                persistence.insert(SystemConstants.SQL_AAA001_INSERT, e);
            }
            // Each table has its own startBatch/executeBatch pair, so inserts for one SQL
            // statement are sent together; the same pattern repeats for the eleven lists below.
            persistence.executeBatch();

            persistence.startBatch();
            for (ABB001 e : person.getAbb001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABB001));
                persistence.insert(SystemConstants.SQL_ABB001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ABE001 e : person.getAbe001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABE001));
                persistence.insert(SystemConstants.SQL_ABE001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ABI001 e : person.getAbi001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABI001));
                persistence.insert(SystemConstants.SQL_ABI001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ABN001 e : person.getAbn001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABN001));
                persistence.insert(SystemConstants.SQL_ABN001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ABP001 e : person.getAbp001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABP001));
                persistence.insert(SystemConstants.SQL_ABP001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ABR002 e : person.getAbr002()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ABR002));
                persistence.insert(SystemConstants.SQL_ABR002_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ACA800 e : person.getAca800()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ACA800));
                persistence.insert(SystemConstants.SQL_ACA800_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (ADA800 e : person.getAda800()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_ADA800));
                persistence.insert(SystemConstants.SQL_ADA800_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (BBC001 e : person.getBbc001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_BBC001));
                persistence.insert(SystemConstants.SQL_BBC001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (BBD001 e : person.getBbd001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_BBD001));
                persistence.insert(SystemConstants.SQL_BBD001_INSERT, e);
            }
            persistence.executeBatch();

            persistence.startBatch();
            for (BBF001 e : person.getBbf001()) {
                e.setBSA0008(bsa0008);
                e.setBSA0001(getSequence(SystemConstants.SEQ_BBF001));
                persistence.insert(SystemConstants.SQL_BBF001_INSERT, e);
            }
            persistence.executeBatch();

            // GHP010 is inserted on its own, outside any batch, and receives only the key;
            // person.getGhp010() must not be null here.
            person.getGhp010().setBSA0008(bsa0008);
            persistence.insert(SystemConstants.SQL_GHP010_INSERT, person.getGhp010());

            // Reached only after every batch has executed without SQLException.
            persistence.commitTransaction();
        } catch (SQLException e) {
            throw new DaoException(e);
        } finally {
            try {
                // Runs on success and on failure; if it throws, its DaoException replaces any
                // DaoException already thrown from the catch block.
                persistence.endTransaction();
            } catch (SQLException e) {
                throw new DaoException(e);
            }
        }

        // Returns the same Person that was passed in, with key and BSA0001 values now set on its
        // rows.
        return person;
    }

    /**
     * @see com.garvalor.ehr.empi.dao.PersonDao#mergePersonIdentifier(com.garvalor.ehr.empi.model.Person, com.garvalor.ehr.empi.model.Person)
     */
    public Person mergePersonIdentifier(Person matchedPerson, Person newPerson) throws DaoException {
        List<AAA001> newIdentifier = newPerson.getAaa001();
        // The matched person must already carry a GHP010 with its key, as a Person returned by
        // getMatchedPerson does.
        Integer bsa0008 = matchedPerson.getGhp010().getBSA0008();
        IPersistence persistence = getPersistence();
        List<AAA001> merge = new ArrayList<AAA001>();
        try {
            // Replaces whatever identifier list matchedPerson held with the rows stored under its
            // key.
            matchedPerson.setAaa001(persistence.queryForList(SystemConstants.SQL_AAA001_SELECT, new AAA001(bsa0008, null)));
            // 只保留尚未存在的标识
            List<AAA001> oldIdentifier = matchedPerson.getAaa001();
            // An identifier is new only if no stored row has the same AAA8001 and AAA8002: with
            // (X, 100) stored, a new (X, 100) is skipped but (X, 101) is kept; entries within
            // newPerson's list are not compared with each other.
            for (AAA001 aaa001 : newIdentifier) {
                boolean isSame = false;
                for (AAA001 e : oldIdentifier) {
                    if (e.getAAA8001().equals(aaa001.getAAA8001())
                            && e.getAAA8002().equals(aaa001.getAAA8002())) {
                        isSame = true;
                        break;
                    }
                }
                if (!isSame) {
                    merge.add(aaa001);
                }
            }

            // A transaction is opened only when at least one identifier is missing.
            if (merge.size() > 0) {
                // No catch here: a SQLException ends the transaction in the finally block and then
                // reaches the outer catch, unless endTransaction itself throws and replaces it.
                try {
                    persistence.startTransaction();

                    persistence.startBatch();
                    for (AAA001 e : merge) {
                        e.setBSA0008(bsa0008);
                        e.setBSA0001(getSequence(SystemConstants.SEQ_AAA001));
                        persistence.insert(SystemConstants.SQL_AAA001_INSERT, e);
                        // Appended to the reloaded list so the returned Person shows the new
                        // identifiers without another query.
                        oldIdentifier.add(e);
                    }
                    persistence.executeBatch();
                    persistence.commitTransaction();
                } finally {
                    persistence.endTransaction();
                }
            }
            // The other eleven lists are reloaded by key outside the transaction; only newPerson's
            // identifiers are written, none of its other data.
            matchedPerson.setAbb001(persistence.queryForList(SystemConstants.SQL_ABB001_SELECT, new ABB001(bsa0008, null)));
            matchedPerson.setAbe001(persistence.queryForList(SystemConstants.SQL_ABE001_SELECT, new ABE001(bsa0008, null)));
            matchedPerson.setAbi001(persistence.queryForList(SystemConstants.SQL_ABI001_SELECT, new ABI001(bsa0008, null)));
            matchedPerson.setAbn001(persistence.queryForList(SystemConstants.SQL_ABN001_SELECT, new ABN001(bsa0008, null)));
            matchedPerson.setAbp001(persistence.queryForList(SystemConstants.SQL_ABP001_SELECT, new ABP001(bsa0008, null)));
            matchedPerson.setAbr002(persistence.queryForList(SystemConstants.SQL_ABR002_SELECT, new ABR002(bsa0008, null)));
            matchedPerson.setAca800(persistence.queryForList(SystemConstants.SQL_ACA800_SELECT, new ACA800(bsa0008, null)));
            matchedPerson.setAda800(persistence.queryForList(SystemConstants.SQL_ADA800_SELECT, new ADA800(bsa0008, null)));
            matchedPerson.setBbc001(persistence.queryForList(SystemConstants.SQL_BBC001_SELECT, new BBC001(bsa0008, null)));
            matchedPerson.setBbd001(persistence.queryForList(SystemConstants.SQL_BBD001_SELECT, new BBD001(bsa0008, null)));
            matchedPerson.setBbf001(persistence.queryForList(SystemConstants.SQL_BBF001_SELECT, new BBF001(bsa0008, null)));
            return matchedPerson;
        } catch (SQLException e) {
            throw new DaoException(e);
        }
    }

    /**
     * @see com.garvalor.ehr.empi.dao.PersonDao#getMatchedPerson(com.garvalor.ehr.empi.model.Person)
     */
    public Person getMatchedPerson(Person person) throws DaoException {
        // An empty fragment means the person has nothing to match on, so null is returned without
        // touching the database.
        String preSQL = Matcher.buildPreSQL(person);
        if (preSQL.length() == 0) {
            return null;
        }
        IPersistence persistence = getPersistence();
        try {

            // The fragment from Matcher is passed as the parameter of the pre-query, which yields
            // candidate person keys.
            List<Integer> personList = persistence.queryForList(SystemConstants.SQL_AUTOMERGE_PRE_QUERY, preSQL);
            // Candidates are tried in the order returned; the first that passes comparePerson wins
            // and null means none did, and the returned Person holds only its GHP010 row.
            for (Integer bsa0008 : personList) {
                Person e = new Person();
                GHP010 ghp010 = (GHP010) persistence.queryForObject(SystemConstants.SQL_GHP010_SELECT, new GHP010(
                        bsa0008));
                e.setGhp010(ghp010);
                if (Matcher.comparePerson(e, person)) {
                    return e;
                }
            }
        } catch (SQLException e) {
            throw new DaoException(e);
        }
        return null;
    }

    /**
     * @see com.garvalor.ehr.empi.dao.PersonDao#mergePerson(java.lang.Integer, java.lang.Integer)
     */
    public void mergePerson(Integer survivingIdentifierId, Integer retiredIdentifierId) throws DaoException {
        // The twelve child tables that addPerson fills; GHP010 is not repointed but archived
        // below.
        String[] tableCollection = {
                SystemConstants.TABLE_NAME_AAA001, SystemConstants.TABLE_NAME_ABB001, SystemConstants.TABLE_NAME_ABE001,
                SystemConstants.TABLE_NAME_ABI001, SystemConstants.TABLE_NAME_ABN001, SystemConstants.TABLE_NAME_ABP001,
                SystemConstants.TABLE_NAME_ABR002, SystemConstants.TABLE_NAME_ACA800, SystemConstants.TABLE_NAME_ADA800,
                SystemConstants.TABLE_NAME_BBC001, SystemConstants.TABLE_NAME_BBD001, SystemConstants.TABLE_NAME_BBF001 };

        IPersistence persistence = getPersistence();
        try {
            // Archiving, deletion, logging and repointing all happen in one transaction.
            persistence.startTransaction();

            // 被合并的系统标识转入 AAA002 后删除
            AAA001 aaa001 = new AAA001();
            aaa001.setAAA8001(SystemConstants.SYSTEM_UNIVERSAL_ID);
            // The lookup uses the system universal id and the retired key as a string, the same
            // pair addPerson writes for a new person.
            aaa001.setAAA8002(String.valueOf(retiredIdentifierId));
            // Copied into AAA002 before the delete so the identifier is kept after removal from
            // AAA001.
            persistence.insert(SystemConstants.SQL_AAA002_INSERT_FROM_AAA001, aaa001);
            persistence.delete(SystemConstants.SQL_AAA001_DELETE, aaa001);

            // 被合并的个人信息转入 GHP011 后删除
            GHP010 ghp010 = new GHP010(retiredIdentifierId);
            // Same copy-then-delete order as above, moving the retired GHP010 row into GHP011.
            persistence.insert(SystemConstants.SQL_GHP011_INSERT_FROM_GHP010, ghp010);
            persistence.delete(SystemConstants.SQL_GHP010_DELETE, ghp010);
            // 记录各表 BSA0008 的变更，再将其指向保留的标识
            AAD002 aad002 = new AAD002();
            aad002.setBSA0102(COLUMN_BSA0008);
            aad002.setBSA0106(retiredIdentifierId);
            // One AAD002 object serves every table; its old key, new key and timestamp are set
            // once, and only BSA0001 and the table name change per row.
            aad002.setBSA0107(survivingIdentifierId);
            aad002.setBSA0108(DateUtil.getNow());
            persistence.startBatch();
            for (String tableName : tableCollection) {
                aad002.setBSA0001(getSequence(SystemConstants.SEQ_AAD002));
                aad002.setBSA0101(tableName);
                persistence.insert(SystemConstants.SQL_AAD002_INSERT, aad002);
            }
            persistence.executeBatch();

            // Change rows are written before the repointing; this second batch reuses the same
            // object, changing only the table name for each update.
            persistence.startBatch();
            for (String tableName : tableCollection) {
                aad002.setBSA0101(tableName);
                persistence.update(SystemConstants.SQL_UPDATE_BSA0008, aad002);
            }
            persistence.executeBatch();
            // Commit follows both batches, so a failure in either leaves the archive rows, deletes
            // and log rows uncommitted.
            persistence.commitTransaction();
        } catch (SQLException e) {
            throw new DaoException(e);
        } finally {
            try {
                persistence.endTransaction();
            } catch (SQLException e) {
                throw new DaoException(e);
            }
        }
    }
}
