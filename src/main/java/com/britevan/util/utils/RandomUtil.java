/*
 * Picks up to count distinct positions from a list at random and returns their elements in draw
 * order.
 */
package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomUtil {

    private static Random random = new Random();

    //从列表中随机取出不重复的若干元素
    public static List pickRandom(List data, int count) {
        Map<Integer, String> keys = new HashMap<>();
        List valueList = new ArrayList<>();
        // count is clamped to the list size so the loop can finish; a count of 0 or less returns
        // an empty list.
        if (data.size() < count) {
            count = data.size();
        }
        while (keys.size() < count) {
            int key = (int) (Math.random() * data.size());
            if (!keys.containsKey(key)) {// 如果已包含key,重新生成
                keys.put(key, "");
                valueList.add(data.get(key));
            }
        }
        return valueList;
    }

}
