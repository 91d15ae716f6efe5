package com.garvalor.ehr.empi.service;

/**
 * 跟Demographics相关PersonService的 基类接口
 * 
 * 
 */
public interface BaseService
{
	
}
