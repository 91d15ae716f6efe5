package com.garvalor.ehr.empi.util;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.ihe.IPixPdqAdapter;

import java.util.List;

/**
 * 权威机构域Utility.
 * 
 *
 */
public class AssigningAuthorityUtil {
	/**
	 * Checks to see if the authority passed exists in the set returned by the
	 * pix adapter. If it does then the domain identifier returned by the
	 * adapter will include a namespace id and universal id if those fields were
	 * set in the domain identifer's identifier.(which is a more complete
	 * reependsent of the domain
	 * 
	 * @param authority
	 *            the authority we want to test if it is in the set returned by
	 *            the adapter
	 * @param connection
	 *            connection description for connecting to the pix data source
	 * @param adapter
	 *            the adapter that will goto the data source to see if a given
	 *            authority is in the set of authorities it defines.
	 * @return an authority from the adapter's set that is the same as the
	 *         passed authority. It may be same instance, or another. However if
	 *         there is no equivalent authority in the set of aurhorities on the
	 *         pix data source then the same authority instance is returned.
	 */
	public static Identifier reconcileIdentifier(Identifier authority,
			IConnectionDescription connection, IPixPdqAdapter adapter) {
		// The domain list is fetched from the adapter on every call.
		List<Identifier> domainIdentifiers = adapter
				.getDomainIdentifiers(connection);
		for (Identifier identifier : domainIdentifiers) {
			// Returning the adapter's own instance gives the caller its fuller form, which may
			// carry namespace and universal ids the passed one lacks.
			if (identifier.equals(authority)) {
				return identifier;
			}
		}
		// With no equal entry, the passed instance is returned unchanged rather than null.
		return authority;
	}

	/**
	 * 
	 * Determines given the data source the adapter is working on whether an
	 * authority is in the set of authorities known to that data source.
	 * 
	 * @param id
	 *            the identifier that we are interested in testing with the set
	 *            of authorities on the pix data source
	 * @param connection
	 *            connection description used to establish a connection with the
	 *            pix data source
	 * @param adapter
	 *            used to get the set of identifiers from the data source.
	 * @return true if the passed authority is in the set of known authorities
	 *         from the data source. False otherwise.
	 */
	public static boolean validateDomain(Identifier id,
			IConnectionDescription connection, IPixPdqAdapter adapter) {
		// A null id is rejected before the adapter is queried.
		if (id == null) {
			return false;
		}
		List<Identifier> domainIdentifiers = adapter
				.getDomainIdentifiers(connection);
		// Membership is decided by Identifier.equals, the same test reconcileIdentifier uses.
		for (Identifier identifier : domainIdentifiers) {
			if (identifier.equals(id)) {
				return true;
			}
		}
		return false;
	}
}
