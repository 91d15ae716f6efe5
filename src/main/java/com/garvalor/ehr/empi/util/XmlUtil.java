package com.garvalor.ehr.empi.util;

import org.w3c.dom.Node;

/**
 * XML工具类
 */
public class XmlUtil {

	/**
	 * The value of the node's attribute, or null when the node has no such attribute.
	 */
	public static String getAttributeValue(Node node, String name) {
		if (node.getAttributes() == null) {
			return null;
		}
		Node attribute = node.getAttributes().getNamedItem(name);
		return attribute == null ? null : attribute.getNodeValue();
	}
}
