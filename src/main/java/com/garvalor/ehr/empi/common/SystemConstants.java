/*
 * Holds the fixed code values used across the EMPI module: two-character death flags,
 * one-character yes/no flags, sequence keys ending in SEQ, table codes, and iBATIS statement ids
 * of the form Namespace.statement. It also holds runtime settings (universal id and type, pool
 * sizes, and the encrypt and automerge switches). Their defaults sit in their declarations. The
 * static block overwrites them once, when the class is first initialized, from a system.properties
 * file. The non-final settings are public and writable, so any code may still change them after
 * loading.
 */
package com.garvalor.ehr.empi.common;

import com.garvalor.ehr.common.env.EHRENV;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 系统常量配置类
 * 
 * 
 */
public class SystemConstants {
	/** log info */
	public static Logger log = Logger.getLogger(SystemConstants.class);
	
	/************************************************************************************************/
	/**											 系统变量标识										  */
	/************************************************************************************************/
	/** 死亡指示标识：死亡 */
	public static final String FLAG_DEATH_INDICATOR_ENABLE = "01";
	
	/** 死亡指示标识：活着 */
	public static final String FLAG_DEATH_INDICATOR_DISABLE = "00";
	
	/** 主语言标识-（是：1） */
	public static final String FLAG_MAIN_LANGUAGE_ENABLE = "1";
	
	/** 主语言标识-（否：0） */
	public static final String FLAG_MAIN_LANGUAGE_DISABLE = "0";
	
	/** 是否永久性地址（是：1） */
	public static final String FLAG_PERMANENT_ADDRESS_ENABLE = "1";
	/** 是否永久性地址（否：0） */
	public static final String FLAG_PERMANENT_ADDRESS_DISABLE = "0";
	
	/** 逻辑常量——是 1*/
	public static String TRUE_FLAG = "1";
	/** 逻辑常量——否 0*/
	public static String FALSE_FLAG = "0";

	/** identifier的类型 : ISO */
	public static String UNIVERSALID_TYPE = "ISO";
	
	
	/************************************************************************************************/
	/**											 序列标识										   */
	/************************************************************************************************/
	/** AAA001序列 */
	public static final String SEQ_AAA001 = "AAA001SEQ";
	/** AAD002序列 */
	public static final String SEQ_AAD002 = "AAD002SEQ";
	/** ABB001序列 */
	public static final String SEQ_ABB001 = "ABB001SEQ";		
	/** ABE001序列 */
	public static final String SEQ_ABE001 = "ABE001SEQ";
	/** ABI001序列 */
	public static final String SEQ_ABI001 = "ABI001SEQ";
	/** ABN001序列 */
	public static final String SEQ_ABN001 = "ABN001SEQ";
	/** ABP001序列 */
	public static final String SEQ_ABP001 = "ABP001SEQ";
	/** ABR002序列 */
	public static final String SEQ_ABR002 = "ABR002SEQ";
	/** BBC001序列 */
	public static final String SEQ_BBC001 = "BBC001SEQ";
	/** BBD001序列 */
	public static final String SEQ_BBD001 = "BBD001SEQ";
	/** BBF001序列 */
	public static final String SEQ_BBF001 = "BBF001SEQ";
	/** ACA800序列 */
	public static final String SEQ_ACA800 = "ACA800SEQ";
	/** ADA800序列 */
	public static final String SEQ_ADA800 = "ADA800SEQ";
	/** GHP010序列 */
	public static final String SEQ_GHP010 = "GHP010SEQ";

	
	
	/************************************************************************************************/
	/**											 表名标识										  */
	/************************************************************************************************/
	public static final String TABLE_NAME_AAA001 = "AAA001";
	/**
	 * Table codes are the bare names. Where a sequence key exists for the same table, it is the
	 * code plus SEQ; for example ABB001 here pairs with SEQ_ABB001 = ABB001SEQ.
	 */
	public static final String TABLE_NAME_ABB001 = "ABB001";
	public static final String TABLE_NAME_ABE001 = "ABE001";
	public static final String TABLE_NAME_ABI001 = "ABI001";
	public static final String TABLE_NAME_ABN001 = "ABN001";
	public static final String TABLE_NAME_ABR002 = "ABR002";
	public static final String TABLE_NAME_ABP001 = "ABP001";
	public static final String TABLE_NAME_ACA800 = "ACA800";
	public static final String TABLE_NAME_ADA800 = "ADA800";
	public static final String TABLE_NAME_BBC001 = "BBC001";
	public static final String TABLE_NAME_BBD001 = "BBD001";
	public static final String TABLE_NAME_BBF001 = "BBF001";

		
	/************************************************************************************************/
	/**											 SQL标识											  */
	/************************************************************************************************/
	
	/** AAA001_查询 */
	public static final String SQL_AAA001_SELECT = "AAA001.SQL_AAA001_SELECT";
	/** AAA001_计数查询 */
	public static final String SQL_AAA001_SELECT_COUNT = "AAA001.SQL_AAA001_SELECT_COUNT";
	/** AAA001_查询(BSA0008) */
	public static final String SQL_AAA001_SELECT_VALID_BSA0008 = "AAA001.SQL_AAA001_SELECT_VALID_BSA0008";
	/** AAA001_PIX查询  */
	public static final String SQL_AAA001_PIX_QUERY = "AAA001.SQL_AAA001_PIX_QUERY";
	/** AAA001_查询相关联pid(通过其他pid的link属性) */
	public static final String SQL_AAA001_SELECT_RELATED_PID = "AAA001.SQL_AAA001_SELECT_RELATED_PID";
	/** AAA001_新增  */
	public static final String SQL_AAA001_INSERT = "AAA001.SQL_AAA001_INSERT";
	/** AAA001_删除  */
	public static final String SQL_AAA001_DELETE = "AAA001.SQL_AAA001_DELETE";
	

	/** AAA002_新增  */
	public static final String SQL_AAA002_INSERT_FROM_AAA001 = "AAA002.SQL_AAA002_INSERT_FROM_AAA001";
	
	/** AAD001_查询  */
	public static final String SQL_AAD001_SELECT = "AAD001.SQL_AAD001_SELECT";
	/** AAD002_新增  */
	public static final String SQL_AAD002_INSERT = "AAD002.SQL_AAD002_INSERT";
	
	/** ABB001_查询  */
	public static final String SQL_ABB001_SELECT = "ABB001.SQL_ABB001_SELECT";
	/** ABB001_新增  */
	public static final String SQL_ABB001_INSERT = "ABB001.SQL_ABB001_INSERT";
	

	/** ABE001_查询 */
	public static final String SQL_ABE001_SELECT = "ABE001.SQL_ABE001_SELECT";
	/** ABE001_新增 */
	public static final String SQL_ABE001_INSERT = "ABE001.SQL_ABE001_INSERT";

	
	/** ABI001_新增 */
	public static final String SQL_ABI001_INSERT = "ABI001.SQL_ABI001_INSERT";
	/** ABI001_查询 */
	public static final String SQL_ABI001_SELECT = "ABI001.SQL_ABI001_SELECT";
	
	
	/** ABN001_查询 */
	public static final String SQL_ABN001_SELECT = "ABN001.SQL_ABN001_SELECT";
	/** ABN001_新增 */
	public static final String SQL_ABN001_INSERT = "ABN001.SQL_ABN001_INSERT";
	
	
	/** ABP001_查询 */
	public static final String SQL_ABP001_SELECT = "ABP001.SQL_ABP001_SELECT";
	/** ABP001_新增 */
	public static final String SQL_ABP001_INSERT = "ABP001.SQL_ABP001_INSERT";
	
	
	/** ABR002_查询  */
	public static final String SQL_ABR002_SELECT = "ABR002.SQL_ABR002_SELECT";
	/** ABR002_新增  */
	public static final String SQL_ABR002_INSERT = "ABR002.SQL_ABR002_INSERT";

	
	/** ACA800_查询  */
	public static final String SQL_ACA800_SELECT = "ACA800.SQL_ACA800_SELECT";
	/** ACA800_新增  */
	public static final String SQL_ACA800_INSERT = "ACA800.SQL_ACA800_INSERT";

	
	/** ADA800_查询  */
	public static final String SQL_ADA800_SELECT = "ADA800.SQL_ADA800_SELECT";		
	/** ADA800_新建  */
	public static final String SQL_ADA800_INSERT = "ADA800.SQL_ADA800_INSERT";

	
	/** BBC001_查询  */
	public static final String SQL_BBC001_SELECT = "BBC001.SQL_BBC001_SELECT";
	/** BBC001_新增  */
	public static final String SQL_BBC001_INSERT = "BBC001.SQL_BBC001_INSERT";
	

	/** BBD001_查询  */
	public static final String SQL_BBD001_SELECT = "BBD001.SQL_BBD001_SELECT";
	/** BBD001_新增  */
	public static final String SQL_BBD001_INSERT = "BBD001.SQL_BBD001_INSERT";

	
	/** BBF001_查询  */
	public static final String SQL_BBF001_SELECT = "BBF001.SQL_BBF001_SELECT";
	/** BBF001_新增  */
	public static final String SQL_BBF001_INSERT = "BBF001.SQL_BBF001_INSERT";

	
	/** GHP010_查询  */
	public static final String SQL_GHP010_SELECT = "GHP010.SQL_GHP010_SELECT";
	/** GHP010_新增  */
	public static final String SQL_GHP010_INSERT = "GHP010.SQL_GHP010_INSERT";
	/** GHP010_删除  */
	public static final String SQL_GHP010_DELETE = "GHP010.SQL_GHP010_DELETE";
	

	/** GHP011_新增  */
	public static final String SQL_GHP011_INSERT_FROM_GHP010 = "GHP011.SQL_GHP011_INSERT_FROM_GHP010";


	/** PDQuery查询  */
	public static final String SQL_PDQUERY_SELECT = "Common.SQL_PDQUERY_SELECT";
	/** 自动合并前查询  */
	public static final String SQL_AUTOMERGE_PRE_QUERY = "Common.AUTOMERGE_PRE_QUERY";

	
	/** UPDATE_BSA0008_更新  */
	public static final String SQL_UPDATE_BSA0008 = "Common.UPDATE_BSA0008";
	/** SEQUENCE_查询  */
	public static final String SQL_SEQUENCE_SELECT = "Common.SEQUENCE_SELECT";
	
	/************************************************************************************************/
	/**											 系统变量							   			   	  */
	/************************************************************************************************/
	/** 等同于enable */
	public final static String STR_ENABLE = "enable";
	
	/** HIS id[of system] */
	public static String SYSTEM_UNIVERSAL_ID;
	
	/** HIS的类型 ISO */
	public static String SYSTEM_UNIVERSAL_TYPE;
	
	/** 加密使能 */
	public static boolean ENCRYPT = false;
	
	/** 自动合并使能 */
	public static boolean AUTOMERGE = false;
	
	/** 字符集 */
	public final static String CHARSET_KEY = "ca.uhn.hl7v2.llp.charset";
	
	/** 当消息来时,创建一个新的消息处理的线程,默认值为:1 */
	public static int CORE_POOL_SIZE = 1;
	
	/** max process count,最大消息并发处理数，默认值：最大整形值 */
	public static int MAX_POOL_SIZE = Integer.MAX_VALUE;
	
	/** 无消息情况下, 进程存活时间 */
	public static int KEEP_ALIVE_SECONDS = 60;

	/** 大于维数的消息进入队列，默认值为：最大整形值 */
	public static int QUEUE_CAPACITY = Integer.MAX_VALUE;
	
	/** load system properties */
	private static Properties props = new Properties();
	
	/** 系统管理模块简称 */
	public static String APPLICATION_NAME = "empi";
			
	static{
		// Static initializers run in textual order, so log, props and APPLICATION_NAME are already
		// set when this block runs. Any exception stops the block at the failing step. With
		// corePoolSize=abc, Integer.valueOf throws at the CORE_POOL_SIZE line: the universal id
		// and type are already read, but MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, QUEUE_CAPACITY,
		// ENCRYPT and AUTOMERGE keep their defaults.
		try {
			// The leading slash makes getResource resolve the name from the classpath root rather
			// than from this class's package.
			String path = "/system.properties";
			// When EHRENV.exists() is true, the path comes from EHRENV.getCFGString for
			// application empi and is opened directly as a file-system path.
			if(EHRENV.exists()){
				path = EHRENV.getCFGString(APPLICATION_NAME, "system.properties");
			}else{
				// getResource returns null when the resource is absent; url.toString() then throws
				// NullPointerException, which the outer catch logs.
				URL url = SystemConstants.class.getResource(path);
				// The URL's path is percent-encoded (a space is %20), so it is decoded first.
				// FileInputStream opens it only when the resource is a plain file on disk, not an
				// entry inside a jar.
				path = URI.create(url.toString()).getPath();
			}
			// try-with-resources closes the stream even when load throws.
			try (InputStream in = new FileInputStream(path)) {
				// Properties.load(InputStream) reads the bytes as ISO-8859-1, so other characters
				// must be written as backslash-u escapes. Leading whitespace of a value is dropped
				// but trailing whitespace is kept, so corePoolSize=5 followed by a space fails
				// later in Integer.valueOf.
				props.load(in);
			}
			
			// 如果取不到修改 id ,则给系统设置默认id  	
			SYSTEM_UNIVERSAL_ID = load(SYSTEM_UNIVERSAL_ID, "universal_id");
			// Both universal fields start out null, so a missing or empty key leaves them null.
			SYSTEM_UNIVERSAL_TYPE = load(SYSTEM_UNIVERSAL_TYPE, "universal_type");
			// The default is turned into a string and parsed back, so an absent key yields the
			// same number: with corePoolSize missing, load returns "1" and Integer.valueOf gives
			// 1.
			CORE_POOL_SIZE = Integer.valueOf(load(String.valueOf(CORE_POOL_SIZE), "corePoolSize"));
			// A configured value above 2147483647, or one with non-digit characters, throws
			// NumberFormatException and aborts every remaining step.
			MAX_POOL_SIZE = Integer.valueOf(load(String.valueOf(MAX_POOL_SIZE), "maxPoolSize"));
			// The value is stored as parsed with no range check, so 0 or a negative number is kept
			// as given.
			KEEP_ALIVE_SECONDS = Integer.valueOf(load(String.valueOf(KEEP_ALIVE_SECONDS), "keepAliveSeconds"));
			// With no queueCapacity key, the default Integer.MAX_VALUE round-trips unchanged
			// through String.valueOf and Integer.valueOf.
			QUEUE_CAPACITY = Integer.valueOf(load(String.valueOf(QUEUE_CAPACITY), "queueCapacity"));
			
			// 加密使能
			if (STR_ENABLE.equalsIgnoreCase(props.getProperty("encrypt")))
				ENCRYPT = true;
			// 自动合并使能
			if (STR_ENABLE.equalsIgnoreCase(props.getProperty("automerge")))
				AUTOMERGE = true;
		} catch (Exception e) {
			// The class still finishes initializing after this, and every setting not yet read
			// keeps its declared default. ENCRYPT and AUTOMERGE become true only for the value
			// enable in any letter case. A missing key gives getProperty null, which
			// equalsIgnoreCase treats as no match.
			log.error("Can't load system.properties", e);
		}
	}
	
	/**
	 * Returns the property for key when it is present and non-empty, otherwise defaultValue. For
	 * example, with universal_type= in the file, the empty string is ignored and the default
	 * stays.
	 */
	private static String load(String defaultValue, String key){
		String result = defaultValue;
		String buff = props.getProperty(key);
		// The null check must come first, since length() on an absent key's null would throw.
		if(buff != null&& buff.length() != 0)
			result = buff;
		return result;
	}
}
