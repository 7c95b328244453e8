/*
 * Formats byte counts for display, choosing the unit from the base-1024 or base-1000 logarithm of
 * the size and printing two decimals with DecimalFormat("#0.00"). getFileNumberSize and
 * getFileUnit return the number and the unit of getFileSize's result separately, and sizes of zero
 * or less give "0B", "0" or "B".
 */
package com.dorvirix.games.onebooster.utils;

import java.text.DecimalFormat;

public class SizeUtil {
    private static final String TAG = "SizeUtil";

    public static String getFileSize(long size) {

        if (size <= 0) return "0B";
//        1024
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log1024(size)), e.g. 1,572,864 bytes gives index 2 and "1.50
        // MB"; sizes must stay below 1024^5, since "TB" is the last unit.
        int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#0.00").format(size / Math.pow(1024, digitGroup)) + " " + units[digitGroup];
    }

    public static String getFileNumberSize(long size) {

        if (size <= 0) return "0";
//        1024
        int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#0.00").format(size / Math.pow(1024, digitGroup));
    }

    public static String getFileUnit(long size) {

        if (size <= 0) return "B";
//        1024
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
        return units[digitGroup];
    }

    public static String getFileSize1000(long size) {

        if (size <= 0) return "0B";
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Same as getFileSize with powers of 1000, e.g. 1,500,000 bytes prints "1.50 MB".
        int digitGroup = (int) (Math.log10(size) / Math.log10(1000));
        return new DecimalFormat("#0.00").format(size / Math.pow(1000, digitGroup)) + " " + units[digitGroup];
    }


}
