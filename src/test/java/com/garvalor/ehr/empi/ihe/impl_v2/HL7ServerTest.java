package com.garvalor.ehr.empi.ihe.impl_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvalor.ehr.empi.TestEnvironment;
import com.garvalor.ehr.empi.factory.ServiceFactory;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7WebServer;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.misyshealthcare.connect.net.Identifier;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PIX and PDQ messages over MLLP to the actors that ConfigurationLoader starts from the shipped
 * actor file.
 */
public class HL7ServerTest {

	private static final String HIS = "HIS&2.16.156.12345.1.1001&ISO";

	@BeforeClass
	public static void start() throws Exception {
		TestEnvironment.start();
	}

	/**
	 * Sends one MLLP framed message and returns the framed answer.
	 */
	static String send(int port, String message) throws Exception {
		try (Socket socket = new Socket("localhost", port)) {
			socket.setSoTimeout(30000);
			OutputStream out = socket.getOutputStream();
			out.write(("\u000b" + message + "\u001c\r").getBytes(StandardCharsets.UTF_8));
			out.flush();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			for (int c = in.read(); c != 0x1c; c = in.read()) {
				if (c == -1) {
					throw new AssertionError("connection closed without an answer");
				}
				if (c != 0x0b) {
					answer.write(c);
				}
			}
			return answer.toString("UTF-8");
		}
	}

	/** The given field of the first segment of that name (MSH-1 is the field separator). */
	public static String field(String message, String segment, int field) {
		for (String line : message.split("\r")) {
			if (line.startsWith(segment + "|")) {
				String[] fields = line.split("\\|", -1);
				int index = segment.equals("MSH") ? field - 1 : field;
				return index < fields.length ? fields[index] : "";
			}
		}
		return null;
	}

	public static String msh(String type, String version) {
		return "MSH|^~\\&|HIS|HOSP|EMPI|EMPI|20261216120000||" + type + "|" + TestEnvironment.unique("M") + "|P|" + version
				+ "\r";
	}

	public static String a01(String event, String pid3, String name) {
		return msh("ADT^" + event + "^ADT_A01", "2.3.1") + "EVN|" + event + "|20261216120000\r" + "PID|||" + pid3 + "||" + name
				+ "||19800102|M|||Chang'an Street 1^^Beijing^BJ^100000^CN^H||(010)123-4567\r" + "PV1||I\r";
	}

	static String q23(String pid, String domains) {
		return msh("QBP^Q23^QBP_Q21", "2.5") + "QPD|IHE PIX Query|" + TestEnvironment.unique("Q") + "|" + pid + "|" + domains
				+ "\rRCP|I\r";
	}

	static String q22(String parameters) {
		return msh("QBP^Q22^QBP_Q21", "2.5") + "QPD|IHE PDQ Query|" + TestEnvironment.unique("Q") + "|" + parameters
				+ "\rRCP|I\r";
	}

	@Test
	public void registeredPatientIsFoundInAnotherDomain() throws Exception {
		String his = TestEnvironment.unique("H");
		String lis = TestEnvironment.unique("L");
		String ack = send(TestEnvironment.PIX_PORT, a01("A01", his + "^^^" + HIS + "~" + lis + "^^^LIS", "Li^Ming"));
		assertEquals("AA", field(ack, "MSA", 1));

		String rsp = send(TestEnvironment.PIX_PORT, q23(lis + "^^^LIS", "^^^HIS"));
		assertEquals("RSP^K23^RSP_K23", field(rsp, "MSH", 9));
		assertEquals("OK", field(rsp, "QAK", 2));
		assertEquals(his + "^^^" + HIS + "^PI", field(rsp, "PID", 3));
	}

	@Test
	public void mergedPatientIsFoundFromTheRetiredIdentifier() throws Exception {
		String survivor = TestEnvironment.unique("H");
		String retired = TestEnvironment.unique("L");
		send(TestEnvironment.PIX_PORT, a01("A04", survivor + "^^^HIS", "Li^Ming"));
		send(TestEnvironment.PIX_PORT, a01("A05", retired + "^^^LIS", "Li^Ming"));

		String merge = msh("ADT^A40^ADT_A39", "2.3.1") + "EVN|A40|20261216120000\rPID|||" + survivor + "^^^HIS||Li^Ming\rMRG|"
				+ retired + "^^^LIS\r";
		assertEquals("AA", field(send(TestEnvironment.PIX_PORT, merge), "MSA", 1));

		String rsp = send(TestEnvironment.PIX_PORT, q23(retired + "^^^LIS", "^^^HIS"));
		assertTrue(field(rsp, "PID", 3).startsWith(survivor + "^^^HIS"));
	}

	@Test
	public void updateIsAnsweredWithAnError() throws Exception {
		String ack = send(TestEnvironment.PIX_PORT, a01("A08", TestEnvironment.unique("H") + "^^^HIS", "Li^Ming"));
		assertEquals("AE", field(ack, "MSA", 1));
		assertTrue(field(ack, "MSA", 3).contains("not supported"));
	}

	@Test
	public void feedInAnUnknownDomainIsRejected() throws Exception {
		String ack = send(TestEnvironment.PIX_PORT, a01("A01", TestEnvironment.unique("X") + "^^^XYZ&1.2.3&ISO", "Li^Ming"));
		assertEquals("AE", field(ack, "MSA", 1));
		assertTrue(field(ack, "MSA", 3).contains("not accepted"));
	}

	@Test
	public void pixQueryForUnknownIdentifierOrDomain() throws Exception {
		String notFound = send(TestEnvironment.PIX_PORT, q23(TestEnvironment.unique("H") + "^^^HIS", ""));
		assertEquals("AA", field(notFound, "MSA", 1));
		assertEquals("NF", field(notFound, "QAK", 2));
		assertEquals(null, field(notFound, "PID", 3));

		String unknownDomain = send(TestEnvironment.PIX_PORT, q23("1^^^HIS", "^^^XYZ&1.2.3&ISO"));
		assertEquals("AE", field(unknownDomain, "MSA", 1));
		assertEquals("AE", field(unknownDomain, "QAK", 2));
		assertEquals("QPD^1^4", field(unknownDomain, "ERR", 2));
	}

	@Test
	public void pdqFindsByFamilyName() throws Exception {
		String family = TestEnvironment.unique("Zhou");
		String his = TestEnvironment.unique("H");
		send(TestEnvironment.PIX_PORT, a01("A01", his + "^^^HIS", family + "^Ming"));

		String rsp = send(TestEnvironment.PDQ_PORT, q22("@PID.5.1^" + family));
		assertEquals("RSP^K22^RSP_K21", field(rsp, "MSH", 9));
		assertEquals("AA", field(rsp, "MSA", 1));
		assertEquals(family + "^Ming", field(rsp, "PID", 5));
		assertTrue(field(rsp, "PID", 3).contains(his + "^^^" + HIS));
		assertEquals("19800102", field(rsp, "PID", 7));

		String none = send(TestEnvironment.PDQ_PORT, q22("@PID.5.1^" + TestEnvironment.unique("Nobody")));
		assertEquals("AE", field(none, "MSA", 1));

		String cancel = msh("QCN^J01^QCN_J01", "2.5") + "QID|Q1|IHE PDQ Query\r";
		assertEquals("AA", field(send(TestEnvironment.PDQ_PORT, cancel), "MSA", 1));
	}

	@Test
	public void escapedNameIsStoredAsItsCharacters() throws Exception {
		String his = TestEnvironment.unique("H");
		assertEquals("AA", field(send(TestEnvironment.PIX_PORT, a01("A01", his + "^^^HIS", "\\X5F20\\^\\X4E09\\")), "MSA", 1));

		PdqQuery query = new PdqQuery();
		query.setPatientIdentifier(new PatientIdentifier(his, new Identifier(null, "2.16.156.12345.1.1001", "ISO")));
		List<Person> found = ServiceFactory.getInstance().createPersonQueryService().findPersonsByPdqQuery(query);
		assertEquals("\u5f20", found.get(0).getAbn001().get(0).getABN4002());
		assertEquals("\u4e09\u5f20", found.get(0).getGhp010().getABN8001());
	}

	@Test
	public void webServerAnswersTheSameMessages() throws Exception {
		String ack = HL7WebServer.getInstance().processMessage(a01("A01", TestEnvironment.unique("H") + "^^^HIS", "Li^Ming"));
		assertEquals("AA", field(ack, "MSA", 1));
	}
}
