/*
 * Checks CombinationUtil.combinations, which lists every ordered arrangement of the given length
 * in the order the items appear, and none when the length exceeds the item count.
 */
package com.quavafen.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CombinationUtilTest {

    @Test
    public void arrangesEachLengthOfDistinctItems() {
        assertArrayEquals(new String[]{"ab", "ac", "ba", "bc", "ca", "cb"}, CombinationUtil.combinations("abc", 2));
        // The results of one call don't leak into the next.
        assertArrayEquals(new String[]{"xy", "yx"}, CombinationUtil.combinations(new String[]{"x", "y"}, 2));
        assertEquals(0, CombinationUtil.combinations("ab", 3).length);
    }

    @Test
    public void countsItemsNotCharactersAndUsesEachPositionOnce() {
        assertArrayEquals(new String[]{"abcd", "cdab"}, CombinationUtil.combinations(new String[]{"ab", "cd"}, 2));
        // The six position orders of "aab" give only three distinct strings, each returned once in
        // the order first found.
        assertArrayEquals(new String[]{"aab", "aba", "baa"}, CombinationUtil.combinations("aab", 3));
    }
}
