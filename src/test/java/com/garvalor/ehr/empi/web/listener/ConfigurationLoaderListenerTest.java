package com.garvalor.ehr.empi.web.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvalor.ehr.common.env.EHRENV;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.matching.Matcher;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.junit.Test;

public class ConfigurationLoaderListenerTest {

	private static void assertRefused() {
		ServletContext context = (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
				new Class<?>[] { ServletContext.class }, (proxy, method, args) -> null);
		try {
			new ConfigurationLoaderListener().contextInitialized(new ServletContextEvent(context));
			fail("the application started without a licence");
		} catch (Error refused) {
			assertTrue(refused.getMessage().contains("license"));
		}
	}

	@Test
	public void startIsRefusedWithoutAValidLicence() throws Exception {
		// no licence file at all
		assertRefused();

		// a licence file in the platform's folder of the application
		File root = Files.createTempDirectory("ehr").toFile();
		new File(root, "empi").mkdir();
		Files.write(new File(root, "empi/license.lrc").toPath(), "licence".getBytes());
		System.setProperty(EHRENV.CFG_PATH_PROPERTY, root.getPath());
		try {
			assertRefused();
		} finally {
			System.clearProperty(EHRENV.CFG_PATH_PROPERTY);
		}
	}

	private static URL location(Class<?> type) {
		return type.getProtectionDomain().getCodeSource().getLocation();
	}

	@Test
	public void settingsAreReadWhenTheApplicationPathHasASpace() throws Exception {
		// the application's classes and settings, installed in a folder with a space in its name
		Path classes = Paths.get(location(SystemConstants.class).toURI());
		Path installed = Files.createTempDirectory(Paths.get("").toAbsolutePath(), "installed empi ");
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, installed.resolve(classes.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		URL[] path = { installed.toUri().toURL(), location(Logger.class), location(StringUtils.class) };
		try (URLClassLoader loader = new URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
			Class<?> constants = loader.loadClass(SystemConstants.class.getName());
			assertEquals(SystemConstants.SYSTEM_UNIVERSAL_ID, constants.getField("SYSTEM_UNIVERSAL_ID").get(null));
			constants.getField("AUTOMERGE").set(null, true);
			Class<?> matcher = loader.loadClass(Matcher.class.getName());
			assertEquals(true, matcher.getMethod("loadConfiguration").invoke(matcher.getMethod("getInstance").invoke(null)));
		}
	}
}
