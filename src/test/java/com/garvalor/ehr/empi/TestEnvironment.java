package com.garvalor.ehr.empi;

import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.encrypt.EncryptManager;
import com.garvalor.ehr.empi.ihe.configuration.ConfigurationLoader;
import com.garvalor.ehr.empi.matching.Matcher;
import com.garvalor.ehr.empi.util.SingletonFactory;
import com.garvalor.ehr.empi.validation.impl.DefaultValidation;
import com.garvalor.ehr.empi.web.listener.ConfigurationLoaderListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.cxf.transport.servlet.CXFServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Starts the EMPI once per test run as ConfigurationLoaderListener does after its licence check,
 * which the licence stand-in never passes.
 */
public class TestEnvironment {

	public static final String ACTOR_FILE = ConfigurationLoaderListener.class
			.getResource("/mesatests/actors/IheActors.xml").getFile();

	/** the ports of the PIX manager and the PD supplier in the actor file */
	public static final int PIX_PORT = 3600;
	public static final int PDQ_PORT = 3700;

	private static boolean started;

	private static String services;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		DOMConfigurator.configure(System.getProperty("basedir", ".") + "/src/main/webapp/config/log4j.xml");
		System.setProperty(SystemConstants.CHARSET_KEY, "UTF8");
		System.setProperty("ca.uhn.hl7v2.validation.context_class", DefaultValidation.class.getName());
		SingletonFactory.init(SystemConstants.CORE_POOL_SIZE, SystemConstants.MAX_POOL_SIZE,
				SystemConstants.QUEUE_CAPACITY, SystemConstants.KEEP_ALIVE_SECONDS, null);
		EncryptManager.getInstance().loadConfiguration();
		Matcher.getInstance().loadConfiguration();
		ConfigurationLoader.getInstance().loadConfiguration(ACTOR_FILE, true);
		awaitAccepting(PIX_PORT, true);
		awaitAccepting(PDQ_PORT, true);
		started = true;
	}

	/**
	 * Publishes the SOAP services as web.xml does, with CXFServlet and WEB-INF/cxf-servlet.xml, in
	 * a Jetty on a free loopback port, and returns their base address.
	 */
	public static synchronized String services() throws Exception {
		start();
		if (services == null) {
			Server server = new Server(new InetSocketAddress("localhost", 0));
			ServletContextHandler context = new ServletContextHandler();
			context.setResourceBase(System.getProperty("basedir", ".") + "/src/main/webapp");
			context.addServlet(CXFServlet.class, "/services/*").setInitParameter("config-location",
					"/WEB-INF/cxf-servlet.xml");
			server.setHandler(context);
			server.start();
			services = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/services";
		}
		return services;
	}

	private static boolean accepts(int port) {
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Waits up to 30 seconds for the port to accept (or to refuse) connections; the servers bind
	 * their ports on their own threads.
	 */
	public static boolean awaitAccepting(int port, boolean accepting) throws InterruptedException {
		for (int i = 0; i < 300 && accepts(port) != accepting; i++) {
			Thread.sleep(100);
		}
		return accepts(port) == accepting;
	}

	/**
	 * A value no earlier run has used, for identifiers and names.
	 */
	public static String unique(String prefix) {
		return prefix + Long.toString(System.nanoTime(), 36).toUpperCase();
	}
}
