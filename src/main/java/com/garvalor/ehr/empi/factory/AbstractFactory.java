/*
 * Keeps one static id-to-object map; each constructor call replaces it with a new empty map, and
 * getBean reads from it.
 */
package com.garvalor.ehr.empi.factory;

import java.util.HashMap;
import java.util.Map;

abstract class AbstractFactory
{
  protected static Map<String, Object> beans;

  public AbstractFactory()
  {
    beans = new HashMap<String, Object>();
  }

  public Object getBean(String id)
  {
    return beans.get(id);
  }

}
