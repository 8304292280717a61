/*
 * Builds random strings of a requested length, one kind from lowercase letters, uppercase letters
 * and digits and the other from digits only. Each call uses a fresh java.util.Random and picks one
 * character at a time. A length of zero or less returns an empty string.
 */
package com.nordania.topsportspickapp.utils;

import java.util.Random;

public class RandomUtil {


    public static String generateRandomString(int stringLength) {
        final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder randomString = new StringBuilder();
        Random rand = new Random();
        while (randomString.length() < stringLength) {
            // nextFloat gives a value in [0,1), which is scaled by the 62-character alphabet and
            // truncated by the int cast. For example, 0.5 × 62 = 31, which picks 'F'.
            float index = rand.nextFloat() * chars.length() ;
            randomString.append(chars.charAt((int) index));
        }
        return randomString.toString();

    }


    public static String generateSimpleRandomString(int stringLength) {
        final String chars = "1234567890";
        StringBuilder randomString = new StringBuilder();
        Random rand = new Random();
        while (randomString.length() < stringLength) {
            // The same scaling over ten digits: 0.35 × 10 = 3.5 gives index 3, which is '4'.
            float index = rand.nextFloat() * chars.length() ;
            randomString.append(chars.charAt((int) index));
        }
        return randomString.toString();

    }
}
