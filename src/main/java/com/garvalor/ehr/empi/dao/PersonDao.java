package com.garvalor.ehr.empi.dao;

import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.model.Person;

/**
 * 人员基本信息管理DAO层相关方法
 * 
 * 
 */
public interface PersonDao extends BaseDao {

	/**
	 * ---------------------------------------------------------------------
	 * 说明：添加Person信息
	 * ---------------------------------------------------------------------
	 * @param person 实例对象
	 * @return Person对象即可
	 * @throws DaoException 数据库异常
	 */
	Person addPerson(Person person) throws DaoException;

	/**
	 * ---------------------------------------------------------------------
	 * 说明：合并患者下附带的病历号
	 * ---------------------------------------------------------------------
	 * @param oldPerson
	 *            旧记录
	 * @param newPerson
	 *            新记录
	 */
	Person mergePersonIdentifier(Person oldPerson, Person newPerson)
			throws DaoException;

	/**
	 * ---------------------------------------------------------------------
	 * 说明：自动配对病人的实例
	 * ---------------------------------------------------------------------
	 * @param matchPerson
	 *            配对对象
	 * @return 配对的实例对象
	 * @throws DaoException 数据库异常
	 */
	Person getMatchedPerson(Person matchPerson) throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据主键自动合并两个对象
	 * ---------------------------------------------------------------------
	 * @param oldPersonId 配对对象的主键ID
	 * @param newPersonId 待配对对象的主键ID
	 * @throws DaoException 数据库异常
	 */
	void mergePerson(Integer oldPersonId, Integer newPersonId)
			throws DaoException;
}
