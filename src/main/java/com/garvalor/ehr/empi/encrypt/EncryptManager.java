package com.garvalor.ehr.empi.encrypt;

import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.exception.InitializationException;
import com.garvalor.ehr.empi.factory.DaoFactory;
import com.garvalor.ehr.empi.model.database.AAD001;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * 字段加密管理类
 * <p>
 * With encrypt=enable in system.properties, the columns that the AAD001 rows name (BSA0101 the
 * table, BSA0102 the column) are stored encrypted. The cipher is deterministic, so an encrypted
 * query parameter equals the stored value.
 */
public class EncryptManager {
	private static final Logger LOGGER = Logger.getLogger(EncryptManager.class);

	private static final String CONFIG_FILE = "/encrypt-config.xml";

	private static final String NODE_CIPHER = "cipher";
	private static final String NODE_KEY = "key";

	private static EncryptManager instance = new EncryptManager();

	/**
	 * 加密字段: table name to its encrypted columns, both upper case
	 */
	private Map<String, Set<String>> columns = new HashMap<String, Set<String>>();

	private String transformation;

	private SecretKeySpec key;

	private EncryptManager() {
	}

	public static EncryptManager getInstance() {
		return instance;
	}

	/**
	 * 加载默认配置文件
	 */
	public boolean loadConfiguration() {
		URL url = EncryptManager.class.getResource(CONFIG_FILE);
		// the URL's path is percent-encoded, its URI gives the file's own path
		return loadConfiguration(url == null ? null : URI.create(url.toString()).getPath());
	}

	/**
	 * 加载配置文件, then the encrypted columns from AAD001
	 */
	public boolean loadConfiguration(String filePath) throws InitializationException {
		columns = new HashMap<String, Set<String>>();
		if (!SystemConstants.ENCRYPT) {
			LOGGER.info("Encryption functionality has been disabled");
			return true;
		}
		if (filePath == null || !new File(filePath).exists()) {
			LOGGER.error("The encrypt config file \"" + filePath + "\" does not exist");
			return false;
		}
		LOGGER.info("Load encrypt config file \"" + filePath + "\"");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document document = factory.newDocumentBuilder().parse(new File(filePath));
			transformation = document.getElementsByTagName(NODE_CIPHER).item(0).getTextContent().trim();
			byte[] keyBytes = Base64.decodeBase64(document.getElementsByTagName(NODE_KEY).item(0).getTextContent().trim());
			key = new SecretKeySpec(keyBytes, transformation.split("/")[0]);
		} catch (Exception e) {
			throw new InitializationException("Invalid encrypt configuration file '" + filePath + "'", e);
		}

		Map<String, Set<String>> loaded = new HashMap<String, Set<String>>();
		try {
			for (AAD001 aad001 : DaoFactory.createCommonDao().getEncryptionConfiguration()) {
				String table = aad001.getBSA0101().toUpperCase();
				if (!loaded.containsKey(table)) {
					loaded.put(table, new HashSet<String>());
				}
				loaded.get(table).add(aad001.getBSA0102().toUpperCase());
			}
		} catch (DaoException e) {
			throw new InitializationException("Cannot read the encryption configuration (AAD001)", e);
		}
		columns = loaded;
		LOGGER.info("Encrypted columns: " + columns);
		return true;
	}

	/**
	 * 加密: returns an encrypted copy of a model.database object and leaves the argument as it is.
	 * Any other object, and every object while encryption is off, is returned as it is.
	 */
	@SuppressWarnings("unchecked")
	public <T> T encrypt(T obj) {
		Set<String> encrypted = getColumns(obj);
		if (encrypted == null) {
			return obj;
		}
		try {
			T copy = (T) obj.getClass().getDeclaredConstructor().newInstance();
			for (Field field : obj.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(obj);
				if (value instanceof String && encrypted.contains(field.getName().toUpperCase())) {
					value = Base64.encodeBase64String(cipher(Cipher.ENCRYPT_MODE, ((String) value).getBytes(StandardCharsets.UTF_8)));
				}
				field.set(copy, value);
			}
			return copy;
		} catch (ReflectiveOperationException | GeneralSecurityException e) {
			throw new IllegalStateException("Cannot encrypt " + obj.getClass().getName(), e);
		}
	}

	/**
	 * 解密: decrypts the encrypted columns of a model.database object in place and returns it.
	 */
	public <T> T decrypt(T obj) {
		Set<String> encrypted = getColumns(obj);
		if (encrypted == null) {
			return obj;
		}
		try {
			for (Field field : obj.getClass().getDeclaredFields()) {
				if (encrypted.contains(field.getName().toUpperCase())) {
					field.setAccessible(true);
					Object value = field.get(obj);
					if (value instanceof String) {
						field.set(obj, new String(cipher(Cipher.DECRYPT_MODE, Base64.decodeBase64((String) value)), StandardCharsets.UTF_8));
					}
				}
			}
			return obj;
		} catch (ReflectiveOperationException | GeneralSecurityException e) {
			throw new IllegalStateException("Cannot decrypt " + obj.getClass().getName(), e);
		}
	}

	private Set<String> getColumns(Object obj) {
		if (!SystemConstants.ENCRYPT || obj == null) {
			return null;
		}
		return columns.get(obj.getClass().getSimpleName().toUpperCase());
	}

	private byte[] cipher(int mode, byte[] input) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(mode, key);
		return cipher.doFinal(input);
	}
}
