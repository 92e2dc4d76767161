/*
 * Pins down the shape of the generated assembly list. There is one leading entry that never
 * recurs, then one run of names ending at the resource-designer assembly, repeated exactly four
 * times. Every entry must be a bare non-empty ".dll" file name with no path separators. The tests
 * also check that the dependency list is empty but present, and that names match only with exact
 * spelling and case.
 */
package mono;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MonoPackageManager_ResourcesTest {
	private static final String RUN_FIRST = "AndHUD.dll";
	private static final String RUN_LAST = "_Microsoft.Android.Resource.Designer.dll";

	@Test
	public void assembliesAreTheAppsOwnThenFourCopiesOfOneRunOfBareDllNames() {
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		List<String> all = Arrays.asList(assemblies);
		assertEquals(1457, assemblies.length);
		assertEquals(365, new HashSet<>(all).size());
		// lastIndexOf returning 0 means the first entry never appears again, so it sits outside
		// the repeated run.
		assertEquals(0, all.lastIndexOf(assemblies[0]));

		assertEquals(RUN_FIRST, assemblies[1]);
		int run = all.indexOf(RUN_LAST);
		assertEquals(364, run);
		// With run at 364, the first copy spans indices 1 to 364, and 1 + 4 * 364 = 1457 is the
		// asserted length; 364 run names plus the leading one give the 365 distinct names.
		assertEquals(1 + 4 * run, assemblies.length);
		String[] first = Arrays.copyOfRange(assemblies, 1, 1 + run);
		for (int copy = 1; copy < 4; copy++) {
			int start = 1 + copy * run;
			assertArrayEquals("copy " + copy, first, Arrays.copyOfRange(assemblies, start, start + run));
		}

		for (String name : assemblies) {
			assertTrue(name, name.endsWith(".dll") && name.length() > ".dll".length());
			assertFalse(name, name.contains("/") || name.contains("\\"));
		}
	}

	@Test
	public void dependenciesAreEmptyAndNotNull() {
		assertNotNull(MonoPackageManager_Resources.Dependencies);
		assertEquals(0, MonoPackageManager_Resources.Dependencies.length);
	}

	@Test
	public void namesAreKeptWholeAndAsWritten() {
		List<String> all = Arrays.asList(MonoPackageManager_Resources.Assemblies);
		for (String name : new String[] {"BrainTreeCore.dll", "BraintreeDropIn.dll", "SQLite-net.dll", RUN_LAST}) {
			assertEquals(name, 4, all.stream().filter(name::equals).count());
		}
		// Near-miss spellings must be absent, so lookups are exact: a case change, a dropped
		// prefix or underscore, or a fragment after a dash counts as a different name.
		for (String variant : new String[] {"BraintreeCore.dll", "BrainTreeDropIn.dll", "SQLite.dll", "net.dll",
				"Microsoft.Android.Resource.Designer.dll"}) {
			assertFalse(variant, all.contains(variant));
		}
	}
}
