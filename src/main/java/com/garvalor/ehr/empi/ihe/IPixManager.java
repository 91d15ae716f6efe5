/*
 * Lifecycle contract for a PIX manager that is started, stopped, named and given an adapter.
 */
package com.garvalor.ehr.empi.ihe;

public interface IPixManager {

	/**
	 * 开启PIX
	 */
	public void start();

	/**
	 * 停止PIX
	 */
	public void stop();

	public String getName();

	/**
	 * 注册PIX-manager适配器
	 * 
	 * @param adapter
	 */
	public void registerPixManagerAdapter(IPixManagerAdapter adapter);
}
