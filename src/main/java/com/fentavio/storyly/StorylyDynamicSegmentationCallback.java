package com.fentavio.storyly;

import androidx.annotation.Keep;

import java.util.Set;

/**
 * Filters target groups dynamically.
 */
@Keep
public interface StorylyDynamicSegmentationCallback {

    /**
     * Returns whether the given target groups match.
     *
     * @param sourceTargetGroups the target groups of the content.
     * @param userTargetGroups the target groups assigned to the user.
     * @return boolean
     */
    boolean filter(Set<String> sourceTargetGroups, Set<String> userTargetGroups);

    /**
     * Default filtering: matches when the user has every source target group.
     */
    final class SegmentationMatcher {
        /**
         * A null set on either side, or no source groups, always matches. No user groups fails
         * only when the source has groups. The checks must run in this order.
         */
        public static boolean matches(StorylyDynamicSegmentationCallback segmentationCallback, Set<String> sourceTargetGroups, Set<String> userTargetGroups) {
            if (userTargetGroups == null || sourceTargetGroups == null) {
                return true;
            } else if (sourceTargetGroups.isEmpty()) {
                return true;
            } else if (userTargetGroups.isEmpty()) {
                return false;
            }

            // For example, source {a} with user {a, b} matches, but source {a, c} with user {a}
            // does not.
            return userTargetGroups.containsAll(sourceTargetGroups);
        }
    }
}
