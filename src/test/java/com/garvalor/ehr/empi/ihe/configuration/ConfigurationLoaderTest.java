package com.garvalor.ehr.empi.ihe.configuration;

import static org.junit.Assert.assertTrue;

import com.garvalor.ehr.empi.TestEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

public class ConfigurationLoaderTest {

	private static boolean accepts(int port) {
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Waits for the port to accept (or to refuse) connections; the server checks every ten
	 * seconds whether it was stopped.
	 */
	private static boolean awaitAccepting(int port, boolean accepting) throws InterruptedException {
		for (int i = 0; i < 300 && accepts(port) != accepting; i++) {
			Thread.sleep(100);
		}
		return accepts(port) == accepting;
	}

	@Test
	public void shippedActorsListenUntilReset() throws Exception {
		TestEnvironment.start();
		assertTrue(awaitAccepting(TestEnvironment.PIX_PORT, true));
		assertTrue(awaitAccepting(TestEnvironment.PDQ_PORT, true));

		ConfigurationLoader.getInstance().resetAllBrokers();
		try {
			assertTrue(awaitAccepting(TestEnvironment.PIX_PORT, false));
			assertTrue(awaitAccepting(TestEnvironment.PDQ_PORT, false));
		} finally {
			ConfigurationLoader.getInstance().loadConfiguration(TestEnvironment.ACTOR_FILE, true);
		}
		assertTrue(awaitAccepting(TestEnvironment.PIX_PORT, true));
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
