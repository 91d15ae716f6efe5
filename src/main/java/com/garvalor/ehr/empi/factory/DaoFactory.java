/*
 * Each static call returns a new CommonDao or PersonDao implementation, and nothing is put in the
 * inherited bean map.
 */
package com.garvalor.ehr.empi.factory;

import com.garvalor.ehr.empi.dao.CommonDao;
import com.garvalor.ehr.empi.dao.PersonDao;
import com.garvalor.ehr.empi.dao.impl.CommonDaoImpl;
import com.garvalor.ehr.empi.dao.impl.PersonDaoImpl;

public class DaoFactory extends AbstractFactory
{

  public static final String COMMON_DAO = "commonDao";
  public static final String PERSON_DAO = "personDao";

  /**
   * Private, so callers use the static create methods, which never go through the shared map.
   */
  private DaoFactory()
  {

  }

  public static CommonDao createCommonDao()
  {
    return new CommonDaoImpl();
  }

  public static PersonDao createPersonDao()
  {
    return new PersonDaoImpl();
  }

}
