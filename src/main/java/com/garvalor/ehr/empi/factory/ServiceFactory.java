/*
 * Builds one query service and one manager service when the class loads, and returns those same
 * objects to every caller through the singleton.
 */
package com.garvalor.ehr.empi.factory;

import com.garvalor.ehr.empi.service.PersonManagerService;
import com.garvalor.ehr.empi.service.PersonQueryService;
import com.garvalor.ehr.empi.service.impl.PersonManagerServiceImpl;
import com.garvalor.ehr.empi.service.impl.PersonQueryServiceImpl;

public class ServiceFactory extends AbstractFactory
{

  private static final String PERSON_QUERY_SERVICE = "personQueryService";
  private static final String PERSON_MANAGER_SERVICE = "personManagerService";

  /**
   * Created eagerly at class load; the inherited constructor runs first and replaces the static
   * map that all factory subclasses share, and only then are the two services added.
   */
  private static ServiceFactory factory = new ServiceFactory();

  private ServiceFactory()
  {
    beans.put(PERSON_QUERY_SERVICE, new PersonQueryServiceImpl());
    beans.put(PERSON_MANAGER_SERVICE, new PersonManagerServiceImpl());
  }

  public static ServiceFactory getInstance()
  {
    return factory;
  }

  /**
   * Returns the cached instance from the map, not a new one, so every caller shares the same
   * service object.
   */
  public PersonManagerService createPersonManagerService()
  {

    return (PersonManagerService) beans.get(PERSON_MANAGER_SERVICE);
  }

  public PersonQueryService createPersonQueryService()
  {
    return (PersonQueryService) beans.get(PERSON_QUERY_SERVICE);
  }

}
