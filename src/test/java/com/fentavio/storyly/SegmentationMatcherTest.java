/*
 * Checks SegmentationMatcher.matches, always with null as its first argument. The call passes when
 * every group in the second set is also in the third, the user's groups. It also passes when
 * either set is null or the second set is empty.
 */
package com.fentavio.storyly;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentavio.storyly.StorylyDynamicSegmentationCallback.SegmentationMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SegmentationMatcherTest {
    /**
     * Builds a mutable set from the names, so repeated names collapse into one entry.
     */
    private static Set<String> groups(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    @Test
    public void matchesWhenTheUserHasEverySourceGroup() {
        // {a} lies inside {a, b} and passes; {a, c} fails because c is missing from {a}.
        assertTrue(SegmentationMatcher.matches(null, groups("a"), groups("a", "b")));
        assertFalse(SegmentationMatcher.matches(null, groups("a", "c"), groups("a")));
    }

    @Test
    public void nullSetsAndAnEmptySourceMatch() {
        assertTrue(SegmentationMatcher.matches(null, null, Collections.<String>emptySet()));
        // A null user set matches even a non-empty source, unlike the empty user set in the next
        // test.
        assertTrue(SegmentationMatcher.matches(null, groups("a"), null));
        assertTrue(SegmentationMatcher.matches(null, Collections.<String>emptySet(), Collections.<String>emptySet()));
    }

    @Test
    public void noUserGroupsFailsAgainstSourceGroups() {
        // An empty but non-null user set fails, because {a} is not contained in {}.
        assertFalse(SegmentationMatcher.matches(null, groups("a"), Collections.<String>emptySet()));
    }
}
