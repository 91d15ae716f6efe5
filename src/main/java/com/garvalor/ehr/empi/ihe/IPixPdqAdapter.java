/*
 * Base shared by the supplier and manager adapters: it maps a connection description to the
 * identifier domains that the connection serves.
 */
package com.garvalor.ehr.empi.ihe;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;

import java.util.List;

public interface IPixPdqAdapter {
	/**
	 * 获取指定连接所对应的数据域标识
	 * 
	 * @param targetConnection
	 *            连接描述
	 * @return 数据域标识集合
	 */
	List<Identifier> getDomainIdentifiers(final IConnectionDescription targetConnection);
}
