/*
 * Builds the HL7 actors from an XML actor file, can start them, and keeps them so they can be
 * stopped later. loadConfiguration parses the file with external entities turned off. For each
 * Actor element, getConnection builds the connection and its identifier domains, which are wrapped
 * in a PixManager or PdSupplier with its adapter and appended to the shared lists. resetAllBrokers
 * stops every listed actor and empties the lists. Both methods are synchronized on the single
 * instance, so a load and a reset never interleave, and a second load without a reset adds to the
 * actors already listed.
 */
package com.garvalor.ehr.empi.ihe.configuration;

import com.misyshealthcare.connect.net.ConnectionDescription;
import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.adapter.PdSupplierAdapter;
import com.garvalor.ehr.empi.adapter.PixManagerAdapter;
import com.garvalor.ehr.empi.ihe.IPdSupplier;
import com.garvalor.ehr.empi.ihe.IPixManager;
import com.garvalor.ehr.empi.ihe.impl_v2.PdSupplier;
import com.garvalor.ehr.empi.ihe.impl_v2.PixManager;
import com.garvalor.ehr.empi.util.XmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * IHE Actor配置加载类
 * <p>
 * Reads the actor file: one Actor element per actor (type PixManager or PdSupplier) with the
 * connection it listens on (name, hostname, port) and its Identifier children (type, namespaceId,
 * universalId, universalIdType), such as the identifier domains it accepts.
 */
public class ConfigurationLoader {
	private static final Logger LOGGER = Logger.getLogger(ConfigurationLoader.class);

	private static final String NODE_ACTOR = "Actor";
	private static final String NODE_IDENTIFIER = "Identifier";
	private static final String TYPE_PIX_MANAGER = "PixManager";
	private static final String TYPE_PD_SUPPLIER = "PdSupplier";

	/**
	 * Created eagerly, so getInstance needs no locking and every caller shares the same lists.
	 */
	private static ConfigurationLoader instance = new ConfigurationLoader();

	private final List<IPixManager> pixManagers = new ArrayList<IPixManager>();

	private final List<IPdSupplier> pdSuppliers = new ArrayList<IPdSupplier>();

	/**
	 * Each PixManager actor overwrites it, so with several in one file the last one wins;
	 * resetAllBrokers leaves it set.
	 */
	private IConnectionDescription pixManagerConnection;

	private ConfigurationLoader() {
	}

	public static ConfigurationLoader getInstance() {
		return instance;
	}

	/**
	 * 加载Actor配置文件
	 *
	 * @param actorFile 配置文件路径
	 * @param autoStart true to start the actors
	 */
	public synchronized void loadConfiguration(String actorFile, boolean autoStart) throws IheConfigurationException {
		// isFile rejects a directory as well as a missing path, and a null path gives the same
		// error.
		if (actorFile == null || !new File(actorFile).isFile()) {
			throw new IheConfigurationException("The actor file '" + actorFile + "' does not exist");
		}
		LOGGER.info("Load IHE actor file \"" + actorFile + "\"");
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			document = factory.newDocumentBuilder().parse(new File(actorFile));
		} catch (Exception e) {
			throw new IheConfigurationException("Invalid XML in actor file '" + actorFile + "'", e);
		}

		// getElementsByTagName searches the whole document, so Actor elements are read at any
		// depth, in document order.
		NodeList actors = document.getElementsByTagName(NODE_ACTOR);
		for (int i = 0; i < actors.getLength(); i++) {
			Element actor = (Element) actors.item(i);
			String type = XmlUtil.getAttributeValue(actor, "type");
			// The connection is built before the type is checked, so a bad port fails even for an
			// actor of unknown type.
			IConnectionDescription connection = getConnection(actor, actorFile);
			if (TYPE_PIX_MANAGER.equals(type)) {
				PixManager pixManager = new PixManager(connection);
				pixManager.registerPixManagerAdapter(new PixManagerAdapter());
				// The actor is listed before it is started, so resetAllBrokers can reach it;
				// BaseActor.stop skips an actor that was never started.
				pixManagers.add(pixManager);
				pixManagerConnection = connection;
				if (autoStart) {
					pixManager.start();
				}
			} else if (TYPE_PD_SUPPLIER.equals(type)) {
				PdSupplier pdSupplier = new PdSupplier(connection);
				pdSupplier.registerPdSupplierAdapter(new PdSupplierAdapter());
				pdSuppliers.add(pdSupplier);
				if (autoStart) {
					pdSupplier.start();
				}
			} else {
				// An unknown type ends the load, but actors built from earlier elements stay
				// listed and may already be running.
				throw new IheConfigurationException("Unknown actor type '" + type + "' in '" + actorFile + "'");
			}
		}
	}

	private IConnectionDescription getConnection(Element actor, String actorFile) throws IheConfigurationException {
		ConnectionDescription connection;
		try {
			// A non-numeric port such as "36a0" makes Integer.parseInt throw
			// NumberFormatException, which is reported as a configuration error; "3600" gives port
			// 3600.
			connection = new ConnectionDescription(XmlUtil.getAttributeValue(actor, "name"),
					XmlUtil.getAttributeValue(actor, "hostname"),
					Integer.parseInt(XmlUtil.getAttributeValue(actor, "port")));
		} catch (NumberFormatException e) {
			throw new IheConfigurationException("Invalid port of an actor in '" + actorFile + "'", e);
		}
		// Identifier elements under the actor are found at any depth, and each is added under its
		// type attribute with its three HD parts.
		NodeList identifiers = actor.getElementsByTagName(NODE_IDENTIFIER);
		for (int i = 0; i < identifiers.getLength(); i++) {
			Node node = identifiers.item(i);
			connection.addIdentifier(XmlUtil.getAttributeValue(node, "type"),
					new Identifier(XmlUtil.getAttributeValue(node, "namespaceId"),
							XmlUtil.getAttributeValue(node, "universalId"),
							XmlUtil.getAttributeValue(node, "universalIdType")));
		}
		return connection;
	}

	/**
	 * The connection of the PIX manager last loaded, or null before any was.
	 */
	public IConnectionDescription getPixManagerConnection() {
		return pixManagerConnection;
	}

	/**
	 * 停止所有Actor
	 */
	public synchronized void resetAllBrokers() {
		// Only actors created by loads since the last reset are stopped; pixManagerConnection
		// keeps its value.
		for (IPixManager pixManager : pixManagers) {
			LOGGER.info("Stop " + pixManager.getName());
			pixManager.stop();
		}
		for (IPdSupplier pdSupplier : pdSuppliers) {
			LOGGER.info("Stop " + pdSupplier.getName());
			pdSupplier.stop();
		}
		// Clearing the lists lets the next load start empty instead of appending to stopped
		// actors.
		pixManagers.clear();
		pdSuppliers.clear();
	}
}
