/*
 * Defines the data-access operations the DAO layer calls. Each is addressed by a mapped statement
 * id, such as the Namespace.statement strings in SystemConstants, and the interface also offers
 * explicit transaction, batch and connection control. Query methods return raw List and Map types,
 * so callers cast the elements themselves. Callers bracket grouped writes with startTransaction,
 * commitTransaction and endTransaction, in that order.
 */
package com.garvalor.ehr.empi.dao.framework;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * 持久化 接口类，对DAO进一步封装
 */
public interface IPersistence {
	/********************************************************************************************************************
	 * 查询方法（批量查询全表）
	 *******************************************************************************************************************/
	public List queryForList(String id) throws SQLException;

	/**
	 * parameterObject supplies the values bound into the statement, for example a model object
	 * whose properties the mapping reads.
	 */
	public List queryForList(String id, Object parameterObject) throws SQLException;

	/**
	 * skip is the number of leading rows dropped, and max is the most rows returned after that:
	 * skip 20, max 10 gives rows 21 to 30 of the full result.
	 */
	public List queryForList(String id, int skip, int max) throws SQLException;

	public List queryForList(String id, Object parameterObject, int skip, int max) throws SQLException;

	/********************************************************************************************************************
	 * 查询方法（批量查询关键字）
	 *******************************************************************************************************************/
	public Object queryForObject(String id) throws SQLException;

	/**
	 * Expected to yield at most one row, and null when there is none.
	 */
	public Object queryForObject(String id, Object parameterObject) throws SQLException;

	/**
	 * Each result row is stored in the map under the value of its keyProp property.
	 */
	public Map queryForMap(String id, Object parameterObject, String keyProp) throws SQLException;

	/**
	 * Same keying, but each map value is the row's valueProp property instead of the whole row.
	 */
	public Map queryForMap(String id, Object parameterObject, String keyProp, String valueProp)
		throws SQLException;

	/********************************************************************************************************************
	 * 新增方法（批量新增）
	 *******************************************************************************************************************/
	public Object insert(String id, Object parameterObject) throws SQLException;

	/**
	 * Returns what the mapping yields as a generated key, which can be null when the statement
	 * defines none.
	 */
	public Object insert(String id) throws SQLException;

	/********************************************************************************************************************
	 * 更新方法
	 *******************************************************************************************************************/
	public int update(String id, Object parameterObject) throws SQLException;

	/**
	 * Returns the number of rows affected; 0 means nothing matched.
	 */
	public int update(String id) throws SQLException;

	/********************************************************************************************************************
	 * 删除方法
	 *******************************************************************************************************************/
	public int delete(String id, Object parameterObject) throws SQLException;

	public int delete(String id) throws SQLException;

	/********************************************************************************************************************
	 * 事务控制
	 *******************************************************************************************************************/
	public void startTransaction() throws SQLException;

	/**
	 * transactionIsolation takes the java.sql.Connection levels, for example
	 * Connection.TRANSACTION_READ_COMMITTED.
	 */
	public void startTransaction(int transactionIsolation) throws SQLException;

	/**
	 * Must run between startTransaction and endTransaction; work is kept only if this runs before
	 * the end.
	 */
	public void commitTransaction() throws SQLException;

	/**
	 * Belongs in a finally block after every startTransaction. In the iBATIS client used by the
	 * implementation, ending without a commit rolls the work back.
	 */
	public void endTransaction() throws SQLException;
	
	/********************************************************************************************************************
	 * endTransaction 执行完才生效
	 *******************************************************************************************************************/
	public void startBatch() throws SQLException;

	/********************************************************************************************************************
	 * execute 并执行事务提交
	 *******************************************************************************************************************/
	public int executeBatch() throws SQLException;

	/**
	 * 获取当前连接
	 * 
	 * @return
	 * @throws SQLException
	 */
	public Connection getCurrentConnection() throws SQLException;

}
