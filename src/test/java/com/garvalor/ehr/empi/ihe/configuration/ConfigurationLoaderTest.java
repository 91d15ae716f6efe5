package com.garvalor.ehr.empi.ihe.configuration;

import static org.junit.Assert.assertTrue;

import com.garvalor.ehr.empi.TestEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ConfigurationLoaderTest {

	@Test
	public void shippedActorsListenUntilReset() throws Exception {
		TestEnvironment.start();
		assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PIX_PORT, true));
		assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PDQ_PORT, true));

		ConfigurationLoader.getInstance().resetAllBrokers();
		try {
			assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PIX_PORT, false));
			assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PDQ_PORT, false));
		} finally {
			ConfigurationLoader.getInstance().loadConfiguration(TestEnvironment.ACTOR_FILE, true);
		}
		assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PIX_PORT, true));
		assertTrue(TestEnvironment.awaitAccepting(TestEnvironment.PDQ_PORT, true));
	}

	@Test(expected = IheConfigurationException.class)
	public void actorFileThatIsNotXmlIsRejected() throws Exception {
		File file = File.createTempFile("actors", ".xml");
		Files.write(file.toPath(), "PixManager localhost 3600".getBytes());
		ConfigurationLoader.getInstance().loadConfiguration(file.getPath(), false);
	}

	@Test(expected = IheConfigurationException.class)
	public void missingActorFileIsRejected() throws Exception {
		ConfigurationLoader.getInstance().loadConfiguration(new File("no-such-actors.xml").getPath(), false);
	}
}
