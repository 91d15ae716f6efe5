/*
 * Wraps an iBATIS SqlMapClient so that every parameterized call passes its parameter through
 * EncryptManager.encrypt before the statement runs. Every returned row or value also passes
 * through decrypt afterwards. Calls without a parameter skip the encrypt step. Transactions,
 * batching and connection access go straight to the client. The wrapper keeps no state besides the
 * client, so all wrappers PersistenceManager builds work on the same client.
 */
package com.garvalor.ehr.empi.dao.framework;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.garvalor.ehr.empi.encrypt.EncryptManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 持久化 接口类实现，对DAO进一步封装
 * 
 * @see com.garvalor.ehr.empi.dao.framework.IPersistence
 */
public class PersistenceImpl implements IPersistence {
	/**
	 * SQLMapClient 类默认为线程安全的，因此可以将此类的实例保存成对象的一个属性，并且在多个线程中 同时使用它
	 */
	private SqlMapClient dao = null;

	/**
	 * 
	 * @param dao
	 *            SQLMapClient 实例
	 */
	public PersistenceImpl(SqlMapClient dao) {
		// The client is kept as given; a null client makes every later call fail with
		// NullPointerException.
		this.dao = dao;
	}

	public void commitTransaction() throws SQLException {
		this.dao.commitTransaction();
	}

	public int delete(String id, Object parameterObject) throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);

		return this.dao.delete(id, parameterObject);
	}
	
	/**
	 * With no parameter, nothing is encrypted and the call goes straight to the client.
	 */
	public int delete(String id) throws SQLException {
		return this.dao.delete(id);
	}

	public void endTransaction() throws SQLException {
		this.dao.endTransaction();
	}

	public Object insert(String id, Object parameterObject) throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);

		return this.dao.insert(id, parameterObject);
	}

	public Object insert(String id) throws SQLException {
		return this.dao.insert(id);
	}

	public List queryForList(String id) throws SQLException {
		// Without a parameter, only the results pass through decrypt.
		List list = this.dao.queryForList(id);
		// 解密
		for (ListIterator iter = list.listIterator(); iter.hasNext();) {
			// ListIterator.set replaces each row in place, so the caller gets the same list object
			// holding decrypted rows. An empty list skips the loop.
			iter.set(EncryptManager.getInstance().decrypt(iter.next()));
		}
		return list;
	}

	public List queryForList(String id, Object parameterObject)
			throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);

		List list = this.dao.queryForList(id, parameterObject);

		// 解密
		for (ListIterator iter = list.listIterator(); iter.hasNext();) {
			iter.set(EncryptManager.getInstance().decrypt(iter.next()));
		}
		return list;
	}

	/**
	 * Paging by skip and max happens in the client first, so only the rows of the requested page
	 * are decrypted.
	 */
	public List queryForList(String id, int skip, int max) throws SQLException {
		List list = this.dao.queryForList(id, skip, max);

		// 解密
		for (ListIterator iter = list.listIterator(); iter.hasNext();) {
			iter.set(EncryptManager.getInstance().decrypt(iter.next()));
		}
		return list;
	}

	public List queryForList(String id, Object parameterObject, int skip,
			int max) throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);

		List list = this.dao.queryForList(id, parameterObject, skip, max);

		// 解密
		for (ListIterator iter = list.listIterator(); iter.hasNext();) {
			iter.set(EncryptManager.getInstance().decrypt(iter.next()));
		}
		return list;
	}

	public Object queryForObject(String id) throws SQLException {
		// When no row is found, decrypt receives null.
		return EncryptManager.getInstance().decrypt(this.dao.queryForObject(id));
	}

	public Object queryForObject(String id, Object parameterObject)
			throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);
		return EncryptManager.getInstance().decrypt(this.dao.queryForObject(id, parameterObject));
	}

	public Map queryForMap(String id, Object parameterObject, String keyProp)
			throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);

		Map map = this.dao.queryForMap(id, parameterObject, keyProp);
		// 解密
		Iterator iter = map.keySet().iterator();
		// Replacing the value of an existing key is not a structural change, so the keySet
		// iterator stays valid. Only values are decrypted; keys stay as the client returned them.
		while (iter.hasNext()) {
			Object key = iter.next();
			map.put(key, EncryptManager.getInstance().decrypt(map.get(key)));
		}
		return map;
	}

	public Map queryForMap(String id, Object parameterObject, String keyProp,
			String valueProp) throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);
		// Here each value is the single valueProp property, decrypted on its own.
		Map map = this.dao.queryForMap(id, parameterObject, keyProp, valueProp);
		Iterator iter = map.keySet().iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			map.put(key, EncryptManager.getInstance().decrypt(map.get(key)));
		}
		return map;
	}

	/**
	 * The transaction is held by the shared client, which iBATIS binds to the calling thread, so
	 * wrappers used on one thread share it.
	 */
	public void startTransaction() throws SQLException {
		this.dao.startTransaction();
	}

	public void startTransaction(int transactionIsolation) throws SQLException {
		this.dao.startTransaction(transactionIsolation);
	}

	public int update(String id, Object parameterObject) throws SQLException {
		// 加密
		parameterObject = EncryptManager.getInstance().encrypt(parameterObject);
		return this.dao.update(id, parameterObject);
	}

	public int update(String id) throws SQLException {
		return this.dao.update(id);
	}

	/**
	 * Returns the client's count of rows updated by the batch.
	 */
	public int executeBatch() throws SQLException {
		return dao.executeBatch();
	}

	public void startBatch() throws SQLException {
		dao.startBatch();
	}

	public Connection getCurrentConnection() throws SQLException {
		return dao.getCurrentConnection();
	}
}
