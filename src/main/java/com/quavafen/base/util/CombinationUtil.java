package com.quavafen.base.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CombinationUtil {

    private static Set<String> results = new TreeSet<>();

    /**
     * Return all distinct arrangements of the given length built from the characters of the given string.
     *
     * @param str String to generate arrangements from.
     * @param len Length of arrangement to generate.
     * @return Array of all arrangements of characters from given string.
     */
    public static String[] combinations(String str,int len){
        return combinations(str.split(""), len);
    }

    /**
     * Return all distinct arrangements of the given length built from the given array items.
     *
     * @param arr Source array.
     * @param len Length of arrangement to generate.
     * @return Array of all arrangements of given array items.
     */
    public static String[] combinations(String[] arr, int len) {
        for (int i = 0; i < arr.length; i++) {
            collect(arr[i], Collections.singletonList(i), arr, len);
        }

        String[] result = new String[results.size()];
        result = results.toArray(result);
        results.clear();
        return result;
    }

    /**
     * Recursive function that combine resulting strings.
     *
     * @param producedString String produced by previous iteration step.
     * @param usedIndexes Indexes of the array items already in the produced string.
     * @param arr Source array.
     * @param len Length of arrangement to generate.
     * @return Set of all possible strings.
     */
    private static Set<String> collect(String producedString, List<Integer> usedIndexes, String[] arr, int len) {
        if (usedIndexes.size() == len) {
            results.add(producedString.replaceAll("", "").trim());
        } else {
            for (int i = 0; i < arr.length; i++) {
                if (!usedIndexes.contains(i)) {
                    List<Integer> nextIndexes = new ArrayList<>(usedIndexes);
                    nextIndexes.add(i);
                    collect(producedString + "" + arr[i], nextIndexes, arr, len);
                }
            }
        }

        return results;
    }

    /**
     * Example of usage method combinations()
     */
    public static void main(String[] args) {
        String[] combinations = combinations(new String[]{}, 3);
        System.out.println(""+combinations.length+""+Arrays.toString(combinations));

        String[] combinations2 = combinations("", 3);
        System.out.println(""+combinations2.length+""+Arrays.toString(combinations2));
    }
}
