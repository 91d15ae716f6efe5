/*
 * Loads matching rules from an XML file into two static pattern sets and uses them to build a
 * pre-query SQL condition and to decide whether two Person objects match. loadConfiguration reads
 * rule patterns under the Preparation and Matching elements. buildPreSQL turns a person's AAA001
 * entries whose AAA8001 is a Preparation pattern into an OR-joined condition, and comparePerson
 * checks the GHP010 fields named by Matching patterns. The sets are static and filled only by
 * loadConfiguration, so it must run before the static methods; until then buildPreSQL returns an
 * empty string and comparePerson returns true.
 */
package com.garvalor.ehr.empi.matching;

import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.exception.InitializationException;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.database.AAA001;
import com.garvalor.ehr.empi.model.database.GHP010;
import com.garvalor.ehr.empi.util.CheckUtil;
import com.garvalor.ehr.empi.util.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 对比策略类
 * 用于对比两个Person对象是否一致
 *
 */
public class Matcher {
	private static final Logger LOGGER = Logger.getLogger(Matcher.class);

	private static final String CONFIG_FILE = "/matching.xml";

	private static final String NODE_MATCHING = "Matching";
	private static final String NODE_PREPARATION = "Preparation";

	private static final String NODE_RULE = "Rule";

	private static final String PATTERN_BIRTHDAY = "birthday";
	private static final String PATTERN_BIRTHPLACE = "birthplace";
	private static final String PATTERN_GENDER = "gender";
	private static final String PATTERN_NAME = "name";

	private static final String ATTR_PATTERN = "pattern";

	private static final String CHAR_BLANK = "";

	/**
	 * 前置查询规则集合，用于部分检索病患者
	 */
	private static Set<String> preQueryRules = new HashSet<String>();

	/**
	 * 对象对比规则集合，用于两个Person对象对比
	 */
	private static Set<String> compareRules = new HashSet<String>();

	/**
	 * Created lazily by getInstance; the rule sets are static, so every caller reads the same
	 * rules whichever instance loaded them.
	 */
	private static Matcher instance = null;

	/**
	 * 防止实力化本类
	 */
	private Matcher() {
	}

	/**
	 * 获取本类的实例 <br>
	 * instance单例模式
	 *
	 * @return
	 */
	public static final Matcher getInstance() {
		if (instance == null) {
			instance = new Matcher();
		}
		return instance;
	}

	/**
	 * 加载默认配置文件
	 *
	 * @return
	 */
	public boolean loadConfiguration() {
		// The leading slash resolves the file from the classpath root; a missing resource gives
		// null, which the String overload turns into false.
		URL url = Matcher.class.getResource(CONFIG_FILE);
		// the URL's path is percent-encoded, its URI gives the file's own path
		return loadConfiguration(url == null ? null : URI.create(url.toString()).getPath());
	}

	/**
	 * 加载配置文件
	 *
	 * @param filePath
	 * @return
	 */
	public boolean loadConfiguration(String filePath) {
		// A null or empty path returns false without logging anything.
		if (filePath == null || filePath.equals("")) {
			return false;
		} else {
			return loadConfiguration(new File(filePath));
		}
	}

	/**
	 * 加载配置文件
	 *
	 * @param file
	 * @return
	 * @throws InitializationException
	 */
	public boolean loadConfiguration(File file) throws InitializationException {
		// With auto merge off, this returns true without reading the file, so the rule sets keep
		// whatever they held before, empty if never loaded.
		if (!SystemConstants.AUTOMERGE) {
			LOGGER.info("Auto merge functionality has been disabled");
			return true;
		}

		if (file == null) {
			LOGGER.error("No file given to configuration loader");
			return false;
		}

		if (!file.exists()) {
			LOGGER.error("The config file \"" + file.getAbsolutePath() + "\" does not exist");
			return false;
		}

		LOGGER.info("Load matching config file \"" + file.getAbsolutePath() + "\"");

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);

		Document mappingsDocument = null;
		try {
			// 禁止解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			mappingsDocument = factory.newDocumentBuilder().parse(file);
		} catch (SAXException e) {
			throw new InitializationException("Invalid XML in configuration file '" + file.getAbsolutePath() + "'");
		} catch (IOException e) {
			throw new InitializationException("Cannot read configuration file '" + file.getAbsolutePath() + "'");
		} catch (ParserConfigurationException e) {
			throw new InitializationException(
					"No XML implementation to process configuration file '" + file.getAbsolutePath() + "'");
		}

		Element root = mappingsDocument.getDocumentElement();
		NodeList tableNodes = root.getChildNodes();

		// Only direct children of the root are scanned, with element names compared
		// case-insensitively; other elements, and Rule elements nested deeper, are ignored.
		for (int nodeIndex = 0; nodeIndex < tableNodes.getLength(); nodeIndex++) {
			Node node = tableNodes.item(nodeIndex);
			if (node instanceof Element) {
				String name = node.getNodeName();
				if (NODE_PREPARATION.equalsIgnoreCase(name)) {
					NodeList rules = node.getChildNodes();

					for (int ruleIndex = 0; ruleIndex < rules.getLength(); ruleIndex++) {
						Node rule = rules.item(ruleIndex);
						if (rule instanceof Element) {
							if (NODE_RULE.equalsIgnoreCase(rule.getNodeName())) {
								String pattern = XmlUtil.getAttributeValue(rule, ATTR_PATTERN);
								// A rule with a missing or empty pattern is logged and skipped;
								// duplicate patterns collapse in the set, and since the sets are
								// never cleared, loading again adds to the earlier rules.
								if (pattern != null && !CHAR_BLANK.equals(pattern)) {
									preQueryRules.add(pattern);
								} else {
									LOGGER.error("Missing attribute 'pattern' in 'Preparation' definition");
								}
							}
						}
					}
				} else if (NODE_MATCHING.equalsIgnoreCase(name)) {
					NodeList rules = node.getChildNodes();

					for (int ruleIndex = 0; ruleIndex < rules.getLength(); ruleIndex++) {
						Node rule = rules.item(ruleIndex);
						if (rule instanceof Element) {
							if (NODE_RULE.equalsIgnoreCase(rule.getNodeName())) {
								String pattern = XmlUtil.getAttributeValue(rule, ATTR_PATTERN);
								// Same handling as for Preparation rules, but filling the set read
								// by comparePerson.
								if (pattern != null && !CHAR_BLANK.equals(pattern)) {
									compareRules.add(pattern);
								} else {
									LOGGER.error("Missing attribute 'pattern' in 'Matching' definition");
								}
							}
						}
					}
				}
			}

		}

		// Returns true even when no rule was found.
		return true;
	}

	/**
	 * 创建预先查询条件
	 *
	 * @param person
	 * @return
	 */
	public static String buildPreSQL(Person person) {
		// Example: with Preparation patterns {"01"} and entries (01, O'Neil) and (02, x), the
		// result is (AAA8001='01' AND  AAA8002='O''Neil'). A second matching entry would be joined
		// with " OR ", and no match gives an empty string.
		StringBuffer buffer = new StringBuffer("");

		List<AAA001> aaa001s = person.getAaa001();
		// Ensures " OR " is written only between terms, never before the first.
		boolean first = true;
		for (AAA001 aaa001 : aaa001s) {
			if (preQueryRules.contains(aaa001.getAAA8001())) {
				if (!first) {
					buffer.append(" OR ");
				}
				buffer.append("(AAA8001='");
				buffer.append(aaa001.getAAA8001());
				buffer.append("' AND ");
				// String.valueOf writes a null AAA8002 as the text null inside the quotes.
				buffer.append(" AAA8002='");
				// 转义单引号，避免SQL注入
				buffer.append(String.valueOf(aaa001.getAAA8002()).replace("'", "''"));
				buffer.append("')");
				first = false;
			}
		}

		return buffer.toString();
	}

	/**
	 * 比较两个Person对象是否匹配
	 *
	 * @param person
	 * @param paramPerson
	 * @return
	 */
	public static boolean comparePerson(Person person, Person paramPerson) {
		// Each enabled rule compares one field with CheckUtil.equal and the first mismatch returns
		// false; patterns other than the four known ones have no effect.
		GHP010 ghp010 = person.getGhp010();
		GHP010 paramGhp010 = paramPerson.getGhp010();
		if (compareRules.contains(PATTERN_NAME) && !CheckUtil.equal(ghp010.getABN8001(), paramGhp010.getABN8001())) {
			return false;
		}
		if (compareRules.contains(PATTERN_GENDER) && !CheckUtil.equal(ghp010.getABS0001(), paramGhp010.getABS0001())) {
			return false;
		}
		if (compareRules.contains(PATTERN_BIRTHDAY) && !CheckUtil.equal(ghp010.getAIA0001(), paramGhp010.getAIA0001())) {
			return false;
		}
		if (compareRules.contains(PATTERN_BIRTHPLACE)
				&& !CheckUtil.equal(ghp010.getAIA0004(), paramGhp010.getAIA0004())) {
			return false;
		}
		// Reached when every enabled rule agrees, or when no rule is enabled.
		return true;
	}

}
