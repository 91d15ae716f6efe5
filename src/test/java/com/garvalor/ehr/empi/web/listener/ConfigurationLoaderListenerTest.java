package com.garvalor.ehr.empi.web.listener;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvalor.ehr.common.env.EHRENV;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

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
}
