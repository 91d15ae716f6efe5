/*
 * Builds one iBATIS SqlMapClient from SqlMapConfig.xml when the class is first initialized. Each
 * getPersistence call wraps that client in a new PersistenceImpl, so all wrappers share it.
 */
package com.garvalor.ehr.empi.dao.framework;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.garvalor.ehr.empi.exception.InitializationException;

import java.io.IOException;
import java.io.Reader;

import org.apache.log4j.Logger;

/**
 * 持久化 管理类
 */
public class PersistenceManager {

	/**
	 * iBATIS JDBC DAO 配置文件名
	 */
	private static final String CONFIG_FILE = "SqlMapConfig.xml";

	/**
	 * logger
	 */
	private static final Logger LOGGER = Logger.getLogger(PersistenceManager.class);

    /**
     * SQLMapClient
     */
    private static SqlMapClient sqlMapConfig = null;

    static {
        // InitializationException must be unchecked to escape this block. It surfaces as
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        loadConfiguration();
    }
    
    /**
     * @return the dao configuration
     */
    public static IPersistence getPersistence() {
    	return new PersistenceImpl(sqlMapConfig);
    }

    /**
     * @return boolean
     */
    private static boolean loadConfiguration() throws InitializationException {

        boolean result = true;

        LOGGER.info("Load sql configuration from file " + "\"" + CONFIG_FILE
                + "\"");

        try {
            // Resources looks the file up through the classpath.
            Reader reader = Resources.getResourceAsReader(CONFIG_FILE);
            sqlMapConfig = SqlMapClientBuilder.buildSqlMapClient(reader);
            reader.close();
        } catch (IOException ioe) {
            throw new InitializationException(ioe.getMessage(), ioe);
        }
        return result;
    }
}
