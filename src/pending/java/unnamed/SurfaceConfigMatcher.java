package unnamed;

import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matches an incoming list of {@link SurfaceConfig} against the configs added to this matcher.
 *
 * <p>To assign a config to each of the incoming surfaces, the algorithm is as follows:
 *
 * <ol>
 *   <li>Check if the new incoming list of surface configs is of the same size of the list of
 *       current ones being used.
 *   <li>Generate all possible permutations of the current list of surface configs where the
 *       lists returned would produce a 1:1 mapping of each config to each surface index.
 *   <li>Check if their config sizes fit and their config types are the same.
 * </ol>
 */
public final class SurfaceConfigMatcher {

    public final ArrayList surfaceConfigs = new ArrayList<>();
    /**
     * Add a new {@link SurfaceConfig} to the pre-defined configuration
     */
    public final void addSurfaceConfig(androidx.camera.core.impl.f SurfaceConfig) {
        this.surfaceConfigs.add(SurfaceConfig);
    }

    /**
     * Find all the permutations of the current list of surface configs to see if there are any
     * permutations that matches the incoming list of {@link SurfaceConfig surface configs}.
     *
     * @param surfaceConfigs a new list of {@link SurfaceConfig surface configs} to match.
     * @return all of the {@link SurfaceConfig} in this list in the order of this permutation in the
     * input list of surface configs, or null if no permutation matches.
     */
    public final List<SurfaceConfig> findMatchingConfigs(List<SurfaceConfig> surfaceConfigs) {
        // An empty request always matches and yields an empty list, even when configs have been
        // added.
        if (surfaceConfigs.isEmpty()) {
            return new ArrayList<>();
        }

        // Only equal sizes are compared, so every candidate is a full one-to-one mapping; any size
        // difference returns null.
        if (surfaceConfigs.size() != this.surfaceConfigs.size()) {
            return null;
        }

        // Generate all possible permutations for a list of numbers between 0 and size - 1
        ArrayList<int[]> permutations = new ArrayList<>();
        // All size! permutations are built before any check; for example, 3 stored configs give 6
        // arrays and 5 give 120.
        generatePermutations(permutations, this.surfaceConfigs.size(),
                new int[this.surfaceConfigs.size()], 0);
        // Indexed by incoming position. A matching permutation writes every slot, overwriting
        // anything left by an earlier failed one.
        SurfaceConfig[] surfaceConfigArray = new SurfaceConfig[surfaceConfigs.size()];
        boolean matchFound = false;
        for (int[] permutation : permutations) {
            boolean isMatch = true;
            // Check the config list for each permutation and see if they match
            for (int i = 0; i < this.surfaceConfigs.size(); i++) {
                if (permutation[i] >= surfaceConfigs.size()) {
                    continue;
                }
                // Stored config i is tried against the incoming config at permutation[i].
                SurfaceConfig surfaceConfig1 = (SurfaceConfig) this.surfaceConfigs.get(i);
                SurfaceConfig surfaceConfig2 = surfaceConfigs.get(permutation[i]);
                boolean subsetCheckResult = true;

                // check if the size of surfaceConfig2 does not exceed the size of surfaceConfig1
                subsetCheckResult &=
                        surfaceConfig2
                                .b().a <= surfaceConfig1.b().a;
                // check if the ConfigType of the surface configs are the same
                subsetCheckResult &=
                        surfaceConfig2.c()
                                == surfaceConfig1.c();

                // The first failing pair abandons this permutation.
                if (subsetCheckResult) {
                    surfaceConfigArray[permutation[i]] =
                            (SurfaceConfig) this.surfaceConfigs.get(i);
                } else {
                    isMatch = false;
                    break;
                }
            }
            // The first matching permutation wins. Permutations come in lexicographic order, so
            // the identity mapping is tried first.
            if (isMatch) {
                matchFound = true;
                break;
            }
        }

        if (matchFound) {
            return Arrays.asList(surfaceConfigArray);
        } else {
            return null;
        }
    }

    // Generate all possible permutations for a list of numbers between 0 and size - 1
    public static void generatePermutations(ArrayList permutations, int size,
                                             int[] currentPermutation, int currentIndex) {
        // generated a sequence
        if (currentIndex >= currentPermutation.length) {
            // The array is reused and overwritten while backtracking, so each finished permutation
            // must be stored as a copy.
            permutations.add(currentPermutation.clone());
            return;
        }

        // Find all possible numbers that are not previously selected in the current yet incomplete
        // permutation
        for (int i = 0; i < size; i++) {
            // Scans the filled prefix so each value appears once per permutation.
            boolean addToList = true;
            // only add the number if not previously generated
            for (int j = 0; j < currentIndex; j++) {
                if (i == currentPermutation[j]) {
                    addToList = false;
                    break;
                }
            }

            if (addToList) {
                // Trying values in ascending order gives lexicographic output; for example, size 2
                // yields [0,1] then [1,0].
                currentPermutation[currentIndex] = i;
                generatePermutations(permutations, size, currentPermutation, currentIndex + 1);
            }
        }
    }
}
