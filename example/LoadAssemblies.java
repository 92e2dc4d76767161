/*
 * Checks each assembly name listed in MonoPackageManager_Resources.Assemblies against the folder
 * given as the single argument. It prints present or MISSING for each distinct name, then the raw
 * entry count, the distinct count and the dependency count. Any other argument count exits with
 * status 2.
 */
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import mono.MonoPackageManager_Resources;

/**
 * Does the host's part: reads the assembly list the way the runtime's package manager would and
 * resolves each distinct name once, in first-seen order, against the app's assembly folder.
 * Run on target/classes: java -cp target/classes example/LoadAssemblies.java FOLDER
 */
public class LoadAssemblies {
	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("usage: LoadAssemblies ASSEMBLY_FOLDER");
			System.exit(2);
		}
		File folder = new File(args[0]);
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		// A LinkedHashSet drops repeated names but keeps first-seen order, so a name listed four
		// times is checked and printed only once.
		Set<String> names = new LinkedHashSet<>();
		for (String name : assemblies) {
			names.add(name);
		}
		for (String name : names) {
			File file = new File(folder, name);
			System.out.println((file.isFile() ? "present " : "MISSING ") + file.getPath());
		}
		System.out.println("entries: " + assemblies.length + ", distinct names: " + names.size()
				+ ", dependencies: " + MonoPackageManager_Resources.Dependencies.length);
	}
}
