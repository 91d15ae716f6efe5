package com.garvalor.ehr.empi.ihe;

import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.ihe.pdq.PdqResult;
import com.garvalor.ehr.empi.model.MessageHeader;

/**
 * Because this extends IPixPdqAdapter, implementations must also supply domain identifiers per
 * connection, besides answering and cancelling PDQ queries.
 */
public interface IPdSupplierAdapter extends IPixPdqAdapter {

	/**
	 * <p>
	 * 患者信息查询.接受到查询指令后调用本方法,方法返回患者查询的结果数据
	 * <p>
	 * <p>
	 * 指令中可能包含的查询条件定义见<ITI-TF>PDQ Quary messages 3.21.3
	 * </p>
	 * 
	 * @param pdqQuery
	 *            查询参数,内部存有若干查询参数
	 * @param messageHeader 消息头
	 * @return 查询结果
	 */
	PdqResult findPatients(final PdqQuery pdqQuery, final MessageHeader messageHeader) throws PdSupplierException;
	
	/**
	 * QBP^Q23^QBP_Q21 取消患者信息查询请求.<p>
	 * 
	 * @param queryId		查询ID
	 * @param senderId		发送方ID
	 * @throws PdSupplierException
	 */
	void cancelQuery(final String queryId, final String senderId) throws PdSupplierException;
	
}
