/*
 * Lifecycle contract for a patient demographics supplier: start it, stop it, name it, and attach
 * the adapter that answers queries.
 */
package com.garvalor.ehr.empi.ihe;

public interface IPdSupplier
{

  /**
   * 开启PDC
   */
  public void start();

  /**
   * 停止PDC
   */
  public void stop();

  public String getName();

  /**
   * 注册pd-supplier角色适配器
   *
   * @param adapter
   */
  public void registerPdSupplierAdapter(IPdSupplierAdapter adapter);

}
